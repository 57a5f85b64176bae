/*
 * Starts the account safety screen from the my-self fragment's activity on each click. There is no
 * login check before the screen starts.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class SelfAccountSafeClickListener implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public SelfAccountSafeClickListener(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, AccountSafeActivity.class);
    }
}
