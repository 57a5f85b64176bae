/*
 * When the extended user info arrives, this copies the non-empty real name and ID number into the
 * photo-ID form and shows the server's note if there is one. It then sets the commit button's
 * label and enabled state from the auth status. It only writes to views held by the
 * AuthStatusActivity it was given, so those views must exist before the answer comes. A failed
 * request leaves the form as it was.
 */
package account.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.account.AuthStatusActivity;

import app.net.ApiCallback;

/**
 * Fills the photo-ID form from the extended user info: name, document number, the server's note,
 * and the commit button for the current status (1 under review, 2 certified: locked).
 */
public class AuthStatusFillCallback extends ApiCallback {

    public final AuthStatusActivity activity;

    public AuthStatusFillCallback(AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        BeanUserEx bean = ((JBeanUserEx) data).getData();
        // A missing data object leaves every field untouched.
        if (bean == null) {
            return;
        }
        // Empty values skip setText, so text the user already typed is not wiped.
        if (!TextUtils.isEmpty(bean.getRealName())) {
            activity.etRealName.setText(bean.getRealName());
        }
        if (!TextUtils.isEmpty(bean.getIdCard())) {
            activity.etIdCard.setText(bean.getIdCard());
        }
        // The tips view is only ever made visible here; an empty note leaves it in whatever state
        // it had.
        if (!TextUtils.isEmpty(bean.getAuthMsg())) {
            activity.tvAuthTips.setVisibility(View.VISIBLE);
            activity.tvAuthTips.setText(bean.getAuthMsg());
        }
        // Status 3 re-enables the button with a "re-certify" label. Any other unlisted value, such
        // as 0, falls to the plain submit label.
        switch (bean.getAuthStatus()) {
            case 1:
                activity.tvCommit.setText("审核中");
                activity.tvCommit.setEnabled(false);
                break;
            case 2:
                activity.tvCommit.setText("已认证");
                activity.tvCommit.setEnabled(false);
                break;
            case 3:
                activity.tvCommit.setText("重新认证");
                activity.tvCommit.setEnabled(true);
                break;
            default:
                activity.tvCommit.setText("提交认证");
                activity.tvCommit.setEnabled(true);
                break;
        }
    }

    /**
     * Failure is ignored, so the form keeps whatever it showed.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
