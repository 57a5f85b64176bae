/*
 * Updates the identity-verification screen from a user-info response, using the auth status to set
 * the commit button's label and whether the button and both photo frames can be used. Statuses 1
 * and 2 lock everything, and 3 and any other value unlock it. Failures change nothing on screen.
 */
package account.callbacks;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.account.AuthenticationActivity;

public class AuthenticationCallback extends ApiCallback {

    public final AuthenticationActivity activity;

    public AuthenticationCallback(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUserEx jBeanUserEx = (JBeanUserEx) data;
        // A null payload leaves the screen exactly as it was, so the controls keep whatever state
        // they had before.
        BeanUserEx bean = jBeanUserEx.getData();
        if (bean != null) {
            switch (bean.getAuthStatus()) {
                // Status 1 shows "审核中" and disables the button and both photo pickers, so nothing
                // can be resubmitted while a review is pending.
                case 1:
                    activity.tvCommit.setText("审核中");
                    activity.tvCommit.setEnabled(false);
                    activity.flPhotoFace.setEnabled(false);
                    activity.flPhotoCountry.setEnabled(false);
                    break;
                case 2:
                    activity.tvCommit.setText("已认证");
                    activity.tvCommit.setEnabled(false);
                    activity.flPhotoFace.setEnabled(false);
                    activity.flPhotoCountry.setEnabled(false);
                    break;
                case 3:
                    // The retry label is only shown the first time a rejected status arrives
                    if (!activity.authInProgress) {
                        // The flag is set on the first status-3 response and never cleared here,
                        // so every later status-3 response falls to the else branch.
                        activity.authInProgress = true;
                        activity.tvCommit.setText("重新认证");
                    } else {
                        activity.tvCommit.setText("提交认证");
                    }
                    activity.tvCommit.setEnabled(true);
                    activity.flPhotoFace.setEnabled(true);
                    activity.flPhotoCountry.setEnabled(true);
                    break;
                // Any status other than 1, 2 or 3, such as 0, is treated as not yet submitted: the
                // submit label with all controls enabled.
                default:
                    activity.tvCommit.setText("提交认证");
                    activity.tvCommit.setEnabled(true);
                    activity.flPhotoFace.setEnabled(true);
                    activity.flPhotoCountry.setEnabled(true);
                    break;
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

}
