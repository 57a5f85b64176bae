/*
 * Opens the profile screen from the my-self fragment's activity. This happens only when the
 * fragment's checkLogin(true) passes; a false result ends the click without starting anything.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class SelfEditProfileClickListener implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public SelfEditProfileClickListener(MainMySelfFragment fragment) {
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
