/*
 * Prefills the certification form from the user-info response. It fills the hint texts, the stored
 * real name and ID number, and then locks or unlocks the inputs and the OK button by auth status.
 * A null payload or a failure leaves the form untouched.
 */
package account.callbacks;

import android.text.TextUtils;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.account.CertificationActivity;

public class CertificationDataCallback extends ApiCallback {

    public final CertificationActivity activity;

    public CertificationDataCallback(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUserEx jBeanUserEx = (JBeanUserEx) data;
        BeanUserEx beanUserEx = jBeanUserEx.getData();
        if (beanUserEx != null) {
            String hint1 = beanUserEx.getHint1();
            // Hints are replaced only when non-empty, so an empty or null hint keeps the text the
            // layout already shows.
            if (!TextUtils.isEmpty(hint1)) {
                activity.tvHint1.setText(hint1);
            }
            String hint2 = beanUserEx.getHint2();
            if (!TextUtils.isEmpty(hint2)) {
                activity.tvHint2.setText(hint2);
            }
            // Name and ID are written in every case, so a pending or approved record shows its
            // submitted values in the locked fields.
            activity.etRealName.setText(beanUserEx.getRealName());
            activity.etIdCard.setText(beanUserEx.getIdCard());
            switch (beanUserEx.getAuthStatus()) {
                case 1:
                    activity.etRealName.setEnabled(false);
                    activity.etIdCard.setEnabled(false);
                    activity.btnOk.setEnabled(false);
                    activity.btnOk.setText("审核中");
                    break;
                case 2:
                    activity.etRealName.setEnabled(false);
                    activity.etIdCard.setEnabled(false);
                    activity.btnOk.setEnabled(false);
                    activity.btnOk.setText("已认证");
                    break;
                // This form has no case 3, so a status of 3 lands here like 0 does. The fields
                // become editable and the button reads "提交认证".
                default:
                    activity.etRealName.setEnabled(true);
                    activity.etIdCard.setEnabled(true);
                    // setEnabled does not restore focusability by itself, so focus is turned back
                    // on in both the normal and the touch mode so the fields can be typed into.
                    activity.etRealName.setFocusable(true);
                    activity.etIdCard.setFocusable(true);
                    activity.etRealName.setFocusableInTouchMode(true);
                    activity.etIdCard.setFocusableInTouchMode(true);
                    activity.btnOk.setEnabled(true);
                    activity.btnOk.setText("提交认证");
                    break;
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }

}
