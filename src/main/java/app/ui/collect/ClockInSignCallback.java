/*
 * Handles the reply to a sign request made for one sign value. Failure code -14 fills and shows a
 * rule dialog offering SVIP recharge, other failures toast the message, and success shows a reward
 * dialog with the returned gold text and a repair button that sends the same sign value back to
 * the activity.
 */
package app.ui.collect;

import android.text.Html;
import android.view.View;

import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.widget.dialog.CommonTopImageDialog;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.session.AnalyticsManager;
import app.util.ToastUtil;

import common.ui.ViewUtils;

public class ClockInSignCallback extends ApiCallback {
    public final ClockInActivity activity;
    public final String sign;

    public ClockInSignCallback(ClockInActivity activity, String sign) {
        this.activity = activity;
        this.sign = sign;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        // -14: offer the SVIP recharge instead of a plain toast
        if (code == -14) {
            // Both dialogs are created once and kept on the activity, so later replies re-fill the
            // same instance; only the rule dialog is built with the true flag.
            if (activity.ruleImageDialog == null) {
                activity.ruleImageDialog = new CommonTopImageDialog(ClockInSignCallback.this.activity, true);
            }
            activity.ruleImageDialog.setMsg(msg);
            activity.ruleImageDialog.setImage(R.mipmap.ic_clock_tip_svip);
            activity.ruleImageDialog.setPositiveBtn("立即开通", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsManager.instance.onEvent(activity.activity, "Sign_in_popup_recharge");
                    AppUtils.openRechargeSvipForResult(ClockInSignCallback.this.activity.activity, 101);
                }
            });
            // If the dialog is already visible its text and button are still updated, but show is
            // not called again.
            if (!activity.ruleImageDialog.isShowing()) {
                activity.ruleImageDialog.show();
            }
        } else {
            ToastUtil.showToast(activity, msg);
        }
    }

    @Override
    public void onSuccess(Object object) {
        JBeanClockIn jBeanClockIn = (JBeanClockIn) object;

        ViewUtils.dismissLoading();
        if (activity.rewardImageDialog == null) {
            activity.rewardImageDialog = new CommonTopImageDialog(ClockInSignCallback.this.activity);
        }
        // The gold text is parsed as HTML, so markup in it renders as styled text.
        activity.rewardImageDialog.setMsg(Html.fromHtml(jBeanClockIn.getData().getGoldNum()));
        activity.rewardImageDialog.setImage(R.mipmap.ic_clock_tip_repair);
        activity.rewardImageDialog.setPositiveBtn("补签", new ClockInRepairClickListener(this));
        if (!activity.rewardImageDialog.isShowing()) {
            activity.rewardImageDialog.show();
        }
    }
}
