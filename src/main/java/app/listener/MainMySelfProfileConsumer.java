/*
 * Opens MyProfileActivity from the self fragment, but only after the fragment's own
 * checkLogin(true) returns true. On false, the click ends here.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MainMySelfProfileConsumer implements Consumer<Object> {
    private final MainMySelfFragment fragment;

    public MainMySelfProfileConsumer(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {

        // Uses the instance checkLogin, with true passed through. What a failed check triggers is
        // decided there.
        if (!fragment.checkLogin(true)) return;
        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
