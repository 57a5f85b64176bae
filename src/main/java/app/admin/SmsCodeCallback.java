package app.admin;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.GetCodeButton;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

/**
 * Answer of api/sms/send. Sent: the server's message is shown while the countdown runs. Refused:
 * the countdown stops so the code can be asked for again.
 */
public class SmsCodeCallback extends ApiCallback {
    public final GetCodeButton getCodeButton;
    public final Activity activity;

    public SmsCodeCallback(GetCodeButton getCodeButton, Activity activity) {
        this.getCodeButton = getCodeButton;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase jBeanBase = (JBeanBase) o;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity, jBeanBase.getMsg());
        // A voice code is asked for once; the next request sends a text message again.
        getCodeButton.setSendVoiceCode(false);
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        getCodeButton.reset();
    }
}
