/*
 * An RxJava Consumer for the account-safety screen that opens CloseAccountActivity from the host's
 * activity field whenever it receives an item; the emitted value is ignored.
 */
package app.etc.settings;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.CloseAccountActivity;

import io.reactivex.functions.Consumer;

public class CloseAccountStartConsumer implements Consumer<Object> {
    public final AccountSafeActivity activity;

    public CloseAccountStartConsumer(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(activity.activity, CloseAccountActivity.class);
    }
}
