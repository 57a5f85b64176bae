/*
 * Handles the account-closing request's response. A returned code equal to 1 opens
 * CloseAccountSuccessActivity; any other code does nothing. A failed request shows the server
 * message as a toast.
 */
package app.etc.settings;

import app.net.ApiCallback;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.etc.CloseAccountActivity;
import com.a3733.gamebox.ui.etc.CloseAccountSuccessActivity;

public class CloseAccountCallback extends ApiCallback {
    public final CloseAccountActivity activity;

    public CloseAccountCallback(CloseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase bean = (JBeanBase) o;
        if (bean.getCode() == 1) {
            ActivityUtils.startActivity(activity.activity, CloseAccountSuccessActivity.class);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }
}
