/*
 * Starts the profile screen from the my-self fragment's activity. This happens only after the
 * fragment's checkLogin(true) returns true; otherwise the click stops without opening anything.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class SelfProfileEditListener implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public SelfProfileEditListener(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!fragment.checkLogin(true)) {
            return;
        }

        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
