/*
 * Watches the phone input field. The delete button shows only while there is text. Once a code
 * send has ended, the get-code button switches between voice-code help and the plain get-code
 * label, depending on whether the input matches the number from getPhoneNumber, which subclasses
 * supply.
 */
package app.tab.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.a3733.gamebox.widget.GetCodeButton;

public abstract class VerifyCodeTextWatcher implements TextWatcher {
    public final ImageView btnDeletePhone;
    public final GetCodeButton btnGetCode;

    public VerifyCodeTextWatcher(ImageView btnDeletePhone, GetCodeButton btnGetCode) {
        this.btnDeletePhone = btnDeletePhone;
        this.btnGetCode = btnGetCode;
    }

    /**
     * The number the last code was sent to.
     */
    public abstract String getPhoneNumber();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        String phoneNumber = getPhoneNumber();
        // Until a number is known (null or empty), only the delete button reacts.
        if (!TextUtils.isEmpty(phoneNumber)) {
            // While a send has not ended, the button is left alone so its state is not
            // overwritten.
            if (!btnGetCode.isEndSend()) return;
            // Example: if the last number was "123" and the field reads "123", voice code is
            // enabled with "收不到验证码？"; typing "1234" disables it and shows "获取验证码".
            if (phoneNumber.equals(s.toString())) {
                btnGetCode.setEnableVoiceCode(true);
                btnGetCode.setText("收不到验证码？");
            } else {
                btnGetCode.setEnableVoiceCode(false);
                btnGetCode.setText("获取验证码");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
