package client.gamebox.app.ui.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;

/**
 * Keeps the phone clear button in step with the field. After a code was sent and its countdown
 * ended, the same number again offers the voice code; another number resets the button.
 */
public class PhoneTextWatcher implements TextWatcher {

    public final LoginVerifyCodeActivity activity;

    public PhoneTextWatcher(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(activity.verifyPhone)) {
            if (!activity.btnGetCode.isEndSend()) {
                return;
            }
            if (activity.verifyPhone.equals(s.toString())) {
                activity.btnGetCode.setEnableVoiceCode(true);
                activity.btnGetCode.setText("收不到验证码？");
            } else {
                activity.btnGetCode.setEnableVoiceCode(false);
                activity.btnGetCode.setText("获取验证码");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
