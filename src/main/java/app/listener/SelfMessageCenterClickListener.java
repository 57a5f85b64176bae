/*
 * Opens the message center through its start method, passing true, from the my-self fragment. This
 * happens only when the fragment's checkLogin(true) returns true.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.user.MessageCenterActivity;

import io.reactivex.functions.Consumer;

public class SelfMessageCenterClickListener implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public SelfMessageCenterClickListener(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!fragment.checkLogin(true)) {
            return;
        }
        MessageCenterActivity.start(fragment.activity, true);
    }
}
