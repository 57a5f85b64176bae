/*
 * Handles the reply to a real-name certification submit. On success it toasts the server message
 * and shows a CertificationCommitDialog built from the same response. Closing is left to that
 * dialog's listener, and a failure only hides the loading indicator.
 */
package account.callbacks;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.widget.dialog.CertificationCommitDialog;

import common.ui.ViewUtils;

public class CertificationCallback extends ApiCallback {

    public final CertificationActivity activity;

    public CertificationCallback(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUserCertification jBeanUserCertification = (JBeanUserCertification) data;
        // Success shows a toast and the commit dialog. Whether the screen closes is decided by
        // CertificationCommitCloseListener.
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, jBeanUserCertification.getMsg());
        // The dialog gets the whole response bean so it can show what the server returned.
        CertificationCommitDialog certificationCommitDialog = new CertificationCommitDialog(activity.activity,
                jBeanUserCertification);
        // The listener is handed this callback, not the activity, and reaches the screen through
        // its activity field.
        certificationCommitDialog.setOnCertificationCommit(new CertificationCommitCloseListener(this))
                .show();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

}
