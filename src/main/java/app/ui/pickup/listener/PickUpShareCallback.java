/*
 * Shows the share dialog on the pick-up detail screen using the share info from a successful
 * response. Failures are ignored, so neither a dialog nor a message appears.
 */
package app.ui.pickup.listener;

import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;

import app.admin.ShareHelper;
import app.net.ApiCallback;

public class PickUpShareCallback extends ApiCallback {
    private final PickUpDetailActivity activity;

    @Override
    public void onSuccess(Object result) {
        JBeanShareInfo info = (JBeanShareInfo) result;
        ShareHelper.showShareDialog(activity.activity, info.getData().getShareInfo());
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    public PickUpShareCallback(PickUpDetailActivity activity) {
        this.activity = activity;
    }
}
