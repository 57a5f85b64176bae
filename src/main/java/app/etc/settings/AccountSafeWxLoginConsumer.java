/*
 * Receives WeChat auth events for the account safety screen and passes each event's code to
 * AccountSafeActivity.bindWxAccount. A null event is skipped, and a value of another type throws
 * ClassCastException.
 */
package app.etc.settings;

import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.wxyx.gamebox.wxapi.WXEntryActivity;

import io.reactivex.functions.Consumer;

public class AccountSafeWxLoginConsumer implements Consumer {
    public final AccountSafeActivity activity;
    @Override
    public void accept(Object o) throws Exception {
        WXEntryActivity.AuthEvent authEvent = (WXEntryActivity.AuthEvent) o;
        if (authEvent != null) {
            AccountSafeActivity.bindWxAccount(activity, authEvent.code);
        }
    }
    public AccountSafeWxLoginConsumer(AccountSafeActivity activity) {
        this.activity = activity;
    }
}
