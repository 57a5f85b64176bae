package app.etc.settings;

import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.wxyx.gamebox.wxapi.WXEntryActivity;

import io.reactivex.functions.Consumer;

public class AccountSafeWxLoginConsumer implements Consumer {
    public final AccountSafeActivity activity;
    @Override
    public void accept(Object o) throws Exception {
        WXEntryActivity.AuthEvent loginFlag = (WXEntryActivity.AuthEvent) o;
        // A null event is ignored; otherwise its code is used to bind the WeChat account.
        if (loginFlag != null) {
            String code = loginFlag.code;
            AccountSafeActivity.bindWxAccount(activity, code);
        }
    }
    public AccountSafeWxLoginConsumer(AccountSafeActivity activity) {
        this.activity = activity;
    }
}
