/*
 * An RxJava Function for CloseAccountDialog's get-code action. It sends an SMS code to the
 * account's stored mobile number and returns an Observable of true. When no number is stored it
 * returns an empty Observable, which emits no item.
 */
package app.dialog.listener;

import app.session.AccountManager;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.widget.dialog.CloseAccountDialog;

import app.admin.AppHelper;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class CloseAccountCodeFunction implements Function {

    public final CloseAccountDialog dialog;
    public final Activity activity;

    public CloseAccountCodeFunction(CloseAccountDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        String phone = AccountManager.instance.getMobile2();
        Observable observable;
        // TextUtils.isEmpty covers both null and "", so no SMS is sent without a number.
        if (TextUtils.isEmpty(phone)) {
            observable = Observable.empty();
        } else {
            int countryCode = AccountManager.instance.getCountryCode();
            // The country code is passed as a decimal string, e.g. 86 becomes "86", and btnGetCode
            // is also handed to AppHelper.
            AppHelper.sendSmsCode(activity, phone, "9", String.valueOf(countryCode), dialog.btnGetCode);
            observable = Observable.just(true);
        }
        return observable;
    }
}
