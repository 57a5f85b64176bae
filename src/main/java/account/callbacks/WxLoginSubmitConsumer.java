/*
 * Submits the WeChat phone-binding login. It checks the phone number and then the SMS code,
 * stopping at the first empty one with focus and an error on it. Otherwise it shows loading and
 * logs in with the phone, code, country code and WeChat info id. MobileLoginCallback passes the
 * result to WxLoginCallback.
 */
package account.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.MobileLoginCallback;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class WxLoginSubmitConsumer implements Consumer<Object> {

    public final WxLoginBindPhoneActivity activity;

    public WxLoginSubmitConsumer(WxLoginBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        String phone = activity.getTrimmedText(activity.etPhone);
        if (TextUtils.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            // A ColorDrawable of 0 is transparent, so the error text shows without a visible error
            // icon, unlike the code field below.
            activity.etPhone.setError("请输入手机号", new ColorDrawable(0));
            return;
        }

        String code = activity.getTrimmedText(activity.etSecurityCode);
        if (TextUtils.isEmpty(code)) {
            activity.etSecurityCode.requestFocus();
            activity.etSecurityCode.setError("请输入验证码");
            return;
        }

        BasicActivity basicActivity = activity.activity;
        // bindType holds the country code chosen in the picker and is sent as its decimal string.
        String bindType = String.valueOf(activity.bindType);
        String wxInfoId = activity.wxInfoId;
        WxLoginCallback callback = new WxLoginCallback(activity);
        ViewUtils.showLoading(basicActivity, "请稍等……");
        // Only phone, code, bindType and wxInfoId are supplied. Every other credential slot is
        // null.
        GameBoxApi.instance.loginWithCredentials(basicActivity, null, null, phone, code, null, bindType, null, wxInfoId,
                new MobileLoginCallback(AccountManager.instance, callback, basicActivity));
    }

}
