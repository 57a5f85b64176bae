/*
 * Fills the rebate form's QQ field from the user info response. When there is no user or no QQ,
 * the activity's tip dialog is shown instead. A failed request shows a new GetQQTipDialog
 * directly.
 */
package app.listener.fanli;

import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;

import app.net.ApiCallback;
import common.ui.ViewUtils;

public class RebateQqCallback extends ApiCallback {
    public final CheckRebateActivity activity;

    public RebateQqCallback(CheckRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUserEx bean = (JBeanUserEx) data;
        ViewUtils.dismissLoading();
        BeanUserEx user = bean.getData();
        // A missing user and an empty QQ both end in the tip dialog.
        if (user == null) {
            activity.showQQTipDialog(true);
            return;
        }

        String qq = user.getQq();
        if (TextUtils.isEmpty(qq)) {
            activity.showQQTipDialog(true);
        } else {
            // A non-empty QQ is written into the input field.
            activity.inputQQ.setText(qq);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // On failure the dialog is created and shown here, not through the activity's
        // showQQTipDialog.
        ViewUtils.dismissLoading();
        GetQQTipDialog dialog = new GetQQTipDialog(activity.activity);
        dialog.show();
    }
}
