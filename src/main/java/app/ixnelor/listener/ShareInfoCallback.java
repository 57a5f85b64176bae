/*
 * Opens the share dialog with the share info from the server's reply on the trade detail screen. A
 * reply without data, or any failure, shows nothing.
 */
package app.ixnelor.listener;

import app.admin.ShareHelper;
import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;

public class ShareInfoCallback extends ApiCallback {

    public final IxneLorDetailActivity activity;

    public ShareInfoCallback(IxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanShareInfo jBeanShareInfo = (JBeanShareInfo) response;
        // Nothing is shown when the server returns no data.
        if (jBeanShareInfo.getData() == null) {
            return;
        }
        // The share info is passed as is, so how a null value is handled depends on ShareHelper.
        ShareHelper.showShareDialog(activity.activity, jBeanShareInfo.getData().getShareInfo());
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
