/*
 * Opens the user's profile screen from the profile page, only after the fragment's login check
 * passes.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MyProfileClickConsumer implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public MyProfileClickConsumer(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The check is called with true; a failed check returns without starting the screen.
        if (!fragment.checkLogin(true)) return;
        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
