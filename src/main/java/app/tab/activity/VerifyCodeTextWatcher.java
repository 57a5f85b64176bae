package app.tab.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.a3733.gamebox.tab.activity.TransactionLoginVerifyCodeActivity;

public class VerifyCodeTextWatcher implements TextWatcher {
    public final TransactionLoginVerifyCodeActivity activity;

    public VerifyCodeTextWatcher(TransactionLoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is hidden while the field is empty.
        activity.btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(activity.phoneNumber)) {
            // The button text and voice-code state are left alone until btnGetCode reports
            // isEndSend.
            if (!activity.btnGetCode.isEndSend()) return;
            // Voice code is offered only when the typed text equals the stored phoneNumber. Any
            // other input restores the normal get-code text.
            if (activity.phoneNumber.equals(s.toString())) {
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
