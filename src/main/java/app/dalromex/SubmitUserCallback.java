/*
 * Prefills the submit screen's QQ field from the user's extended data. When no QQ is known, the
 * screen's own tip dialog is shown. A request failure builds a GetQQTipDialog directly instead.
 */
package app.dalromex;

import android.text.TextUtils;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.dalromex.DalromexSubmitActivity;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;

import app.net.ApiCallback;

public class SubmitUserCallback extends ApiCallback {

    public final DalromexSubmitActivity activity;

    public SubmitUserCallback(DalromexSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanUserEx jBeanUserEx = (JBeanUserEx) result;
        BeanUserEx data = jBeanUserEx.getData();
        // Missing data and a blank QQ both end in the tip.
        if (null == data) {
            activity.showGetQQTipDialog(true);
        } else {
            String qq = data.getQq();
            if (TextUtils.isEmpty(qq)) {
                activity.showGetQQTipDialog(true);
            } else {
                // A non-empty QQ only fills the input, and no tip appears.
                activity.inputQQ.setText(qq);
            }
        }

    }

    @Override
    public void onFailure(int code, String msg) {
        // This path bypasses showGetQQTipDialog and uses the screen's activity as the host.
        new GetQQTipDialog(activity.activity).show();
    }
}
