/*
 * An RxJava Consumer for the account-safety screen that opens CertificationActivity from the
 * host's activity field whenever it receives an item; the emitted value itself is ignored.
 */
package app.etc.settings;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;

import io.reactivex.functions.Consumer;

public class CertificationStartConsumer implements Consumer<Object> {
    public final AccountSafeActivity activity;

    public CertificationStartConsumer(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(activity.activity, CertificationActivity.class);
    }
}
