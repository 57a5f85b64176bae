/*
 * Starts MessageCenterActivity from the fragment's host activity. This happens only when
 * MainMineSjwFragment.checkLogin(fragment, true) returns true.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.user.MessageCenterActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MessageCenterListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public MessageCenterListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A failed login check makes accept return at once, so the click has no effect.
        if (!MainMineSjwFragment.checkLogin(fragment, true))
            return;

        ActivityUtils.startActivity(fragment.activity, MessageCenterActivity.class);
    }
}
