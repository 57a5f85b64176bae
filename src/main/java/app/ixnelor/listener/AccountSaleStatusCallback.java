/*
 * Handles a status-change reply on the account-sale detail screen. The returned status sets the
 * collection icon's selected state, and the server message is shown as a toast.
 */
package app.ixnelor.listener;

import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import common.ui.ViewUtils;

public class AccountSaleStatusCallback extends ApiCallback<JBeanGameStars> {
    public final AccountSaleDetailActivity activity;

    public AccountSaleStatusCallback(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

    @Override
    public void onSuccess(JBeanGameStars bean) {
        // The icon is selected only when the status equals 1.
        activity.ivCollection.setSelected(bean.getData().getStatus() == 1);
        ToastUtil.showToast(activity.activity, bean.getMsg());
    }

}
