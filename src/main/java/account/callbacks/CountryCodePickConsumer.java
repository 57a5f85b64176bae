/*
 * Opens the country-code picker from the WeChat phone-binding screen. When a country is chosen, it
 * stores that country's code as the activity's bindType and shows it with a leading plus sign.
 * Later the SMS request and the login submit send bindType as a string.
 */
package account.callbacks;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

public class CountryCodePickConsumer implements Consumer<Object> {

    public final WxLoginBindPhoneActivity activity;

    public CountryCodePickConsumer(WxLoginBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        CountryCodeActivity.start(activity.activity, new CountryCodeActivity.CountrySelectCallback() {
            @Override
            public void onCountrySelected(BeanCountry beanCountry) {
                // A null selection changes neither bindType nor the label, so the previous code
                // stays in effect.
                if (beanCountry != null) {
                    activity.bindType = beanCountry.getCountryCode();
                    // The label is "+" followed by the code, so a code of 44 shows "+44".
                    activity.tvCountryCode.setText(TextBuilder.create("+").append(activity.bindType).toString());
                }
            }
        });
    }

}
