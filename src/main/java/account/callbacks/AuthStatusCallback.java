package account.callbacks;

import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.ui.account.AuthStatusActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

/**
 * Result of api/user/imgCertification: success shows the server message and closes the screen;
 * failure keeps the form and drops the uploaded urls, so the next submit uploads both photos again.
 */
public class AuthStatusCallback extends ApiCallback {

    public final AuthStatusActivity activity;

    public AuthStatusCallback(AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUserCertification result = (JBeanUserCertification) data;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, result.getMsg());
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        activity.uploadedImageUrls.clear();
        activity.pendingUploads = 0;
    }
}
