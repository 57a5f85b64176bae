/*
 * Maps a send-code trigger to an Observable. With a stored mobile number, it sends an SMS code to
 * that number using the account's country code and returns an Observable of true. Without one, it
 * returns an empty Observable that emits no item.
 */
package app.dialog.listener;

import android.text.TextUtils;

import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import app.admin.AppHelper;
import app.session.AccountManager;

public class TradeRecycleSendCodeFunction implements Function {

    private final TradeRecycleDialog dialog;

    public TradeRecycleSendCodeFunction(TradeRecycleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        String mobile = AccountManager.instance.getMobile2();
        if (TextUtils.isEmpty(mobile)) {
            return Observable.empty();
        } else {
            int countryCode = AccountManager.instance.getCountryCode();
            // The dialog's activity and get-code button are passed along with the number and the
            // country code as text.
            AppHelper.sendSmsCode(dialog.activity, mobile, "7",
                    String.valueOf(countryCode), dialog.btnGetCode);
            return Observable.just(true);
        }
    }
}
