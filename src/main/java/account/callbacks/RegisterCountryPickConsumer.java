/*
 * Tap consumer for the register screen: it launches the country code picker, and an anonymous
 * callback writes the chosen code into the activity's countryCode field and its label.
 */
package account.callbacks;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.a3733.gamebox.ui.account.RegisterActivity;

import io.reactivex.functions.Consumer;

/**
 * Opens the country code picker; a picked country replaces the code sent with SMS and register.
 */
public class RegisterCountryPickConsumer implements Consumer<Object> {

    public final RegisterActivity activity;

    public RegisterCountryPickConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        CountryCodeActivity.start(activity.activity, new CountryCodeActivity.CountrySelectCallback() {
            @Override
            public void onCountrySelected(BeanCountry beanCountry) {
                // A null country leaves the earlier code and label as they were.
                if (beanCountry != null) {
                    activity.countryCode = beanCountry.getCountryCode();
                    // The label adds a plus in front of the stored code, so a code of 86 shows as
                    // "+86".
                    activity.tvCountryCode.setText("+" + activity.countryCode);
                }
            }
        });
    }
}
