/*
 * Keeps a BindPhoneDialog together with a phone number and a country code, both as strings, for
 * UnBindPhoneTipDialog's UnbindListener. The class itself only stores these three values.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.UnBindPhoneTipDialog;

public class UnBindPhoneTipCallback implements UnBindPhoneTipDialog.UnbindListener {

    public final BindPhoneDialog dialog;
    public final String phone;
    public final String countryCode;

    public UnBindPhoneTipCallback(BindPhoneDialog dialog, String phone, String countryCode) {
        this.dialog = dialog;
        this.phone = phone;
        this.countryCode = countryCode;
    }

}
