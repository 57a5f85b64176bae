/*
 * RxJava step behind the get-code button. It moves focus to the code field, and if the phone is
 * empty it puts focus and an error back on the phone field and emits nothing. Otherwise it sends
 * an SMS code and emits one TRUE.
 */
package account.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import app.admin.AppHelper;

import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class WxPhoneCodeFunction implements Function {

    public final WxLoginBindPhoneActivity activity;

    public WxPhoneCodeFunction(WxLoginBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        Observable observable;
        String phone = activity.getTrimmedText(activity.etPhone);
        // Focus is moved to the code field first so the user can type the code while the SMS is on
        // its way.
        activity.etSecurityCode.setFocusable(true);
        activity.etSecurityCode.setFocusableInTouchMode(true);
        activity.etSecurityCode.requestFocus();
        if (TextUtils.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            activity.etPhone.setError("请输入手机号", new ColorDrawable(0));
            // An empty Observable emits no item, so nothing downstream runs for a missing phone
            // number.
            observable = Observable.empty();
        } else {
            // The send gets the phone, the fixed type "3", the country code as a string and the
            // button, which AppHelper receives for its own use.
            AppHelper.sendSmsCode(activity.activity, phone, "3", String.valueOf(activity.bindType), activity.btnGetCode);
            observable = Observable.just(Boolean.TRUE);
        }

        return observable;
    }

}
