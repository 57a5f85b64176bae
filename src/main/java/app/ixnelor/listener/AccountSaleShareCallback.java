/*
 * Handles the share-info reply on the account-sale detail screen by opening the share dialog with
 * the returned share info; a failure is ignored.
 */
package app.ixnelor.listener;

import app.admin.ShareHelper;
import app.net.ApiCallback;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

public class AccountSaleShareCallback extends ApiCallback<JBeanShareInfo> {
    public final AccountSaleDetailActivity activity;

    public AccountSaleShareCallback(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // 不用处理
    }

    @Override
    public void onSuccess(JBeanShareInfo bean) {
        // A reply without data returns early, so no dialog opens.
        if (bean.getData() == null) {
            return;
        }
        ShareHelper.showShareDialog(activity.activity, bean.getData().getShareInfo());
    }

}
