/*
 * Opens the profile screen from the my-self fragment's activity on a click. This happens only when
 * the fragment's checkLogin(true) returns true; a false result ends the click.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class SelfProfileClickListener implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public SelfProfileClickListener(MainMySelfFragment fragment) {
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
