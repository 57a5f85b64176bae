/*
 * Opens MessageCenterActivity from the mine fragment, but only after
 * MainMineFragment.checkLogin(fragment, true) returns true. On false, the click ends here.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.user.MessageCenterActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MainMineMessageConsumer implements Consumer<Object> {
    private final MainMineFragment fragment;

    public MainMineMessageConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The true argument is simply passed to checkLogin. What happens on a failed check is
        // decided there.
        if (!MainMineFragment.checkLogin(fragment, true)) return;
        ActivityUtils.startActivity(fragment.activity, MessageCenterActivity.class);
    }
}
