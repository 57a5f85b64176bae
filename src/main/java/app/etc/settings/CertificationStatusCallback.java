/*
 * Shows the certification state on the account-safety screen once the extended user info request
 * returns. Success and failure both end the loading state first. On success with non-null data,
 * the certification item's right-hand text and color are set from the auth status.
 */
package app.etc.settings;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.wxyx.gamebox.R;

public class CertificationStatusCallback extends ApiCallback {
    public final AccountSafeActivity activity;

    public CertificationStatusCallback(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object jo) {
        JBeanUserEx jBeanUserEx = (JBeanUserEx) jo;
        AccountSafeActivity.finishUserInfoLoading(activity);
        BeanUserEx data = jBeanUserEx.getData();
        if (data != null) {
            // The color is reset to gray before the switch, so only status 3 ends up red, even if
            // an earlier response had set it red.
            activity.itemCertification.getTvRight().setTextColor(activity.getResources().getColor(R.color.gray100));
            switch (data.getAuthStatus()) {
                case 1:
                    activity.itemCertification.setRightText("审核中");
                    break;
                case 2:
                    activity.itemCertification.setRightText("已认证");
                    break;
                case 3:
                    activity.itemCertification.setRightText("审核不通过");
                    activity.itemCertification.getTvRight().setTextColor(activity.getResources().getColor(R.color.red_normal));
                    break;
                // Any status other than 1, 2 or 3, for example 0, shows the prompt to start
                // certification.
                default:
                    activity.itemCertification.setRightText("前往认证");
                    break;
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        AccountSafeActivity.finishUserInfoLoading(activity);
    }
}
