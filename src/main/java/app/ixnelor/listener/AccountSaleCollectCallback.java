/*
 * Handles the reply to a collect request on the account-sale detail screen by copying the returned
 * collection status into the selected state of the screen's collection icon; a failure leaves the
 * icon as it was.
 */
package app.ixnelor.listener;

import app.net.ApiCallback;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

public class AccountSaleCollectCallback extends ApiCallback<JBeanGameStars> {
    public final AccountSaleDetailActivity activity;

    public AccountSaleCollectCallback(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // 不用处理
    }

    @Override
    public void onSuccess(JBeanGameStars bean) {
        // Only a status of exactly 1 selects the icon, and any other value clears it.
        activity.ivCollection.setSelected(bean.getData().getCollectionStatus() == 1);
    }

}
