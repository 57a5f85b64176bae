/*
 * Takes the share-info reply for the current trade and, when it carries data, opens the share
 * dialog with it; failures and replies without data show nothing.
 */
package app.tab.activity;

import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

import app.admin.ShareHelper;
import app.net.ApiCallback;

public class ShareInfoCallback extends ApiCallback {
    public final TransactionIxneLorDetailActivity activity;

    public ShareInfoCallback(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // doNothing
    }

    @Override
    public void onSuccess(Object result) {
        JBeanShareInfo jBeanShareInfo = (JBeanShareInfo) result;
        // Only the data object is checked; its share info goes to ShareHelper as returned.
        if (jBeanShareInfo.getData() == null) {
            return;
        }
        ShareHelper.showShareDialog(activity.activity, jBeanShareInfo.getData().getShareInfo());
    }
}
