/*
 * Handles the reply to a phone-binding request by toasting the server's message and then fetching
 * fresh user info. BindPhoneSuccessCallback handles that second request, saves the user and closes
 * the screen.
 */
package account.callbacks;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.BindPhoneActivity;

import common.ui.ViewUtils;

public class BindPhoneCallback extends ApiCallback {

    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanBase jBeanBase = (JBeanBase) data;
        ToastUtil.showToast(activity.activity, jBeanBase.getMsg());
        // Loading is not dismissed here because the follow-up callback dismisses it, so the
        // indicator stays up across both requests.
        GameBoxApi.instance.getUserInfo(true, activity.activity, new BindPhoneSuccessCallback(activity));
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

}
