/*
 * Loads a trade's detail into the account-sale detail screen, then requests the trade by id. That
 * second request is sent after both success and failure, so it does not depend on this reply.
 */
package app.ixnelor.listener;

import app.net.ApiCallback;
import com.a3733.gamebox.bean.JBeanIxneLorTradeDetail;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

public class TradeDetailCallback extends ApiCallback<JBeanIxneLorTradeDetail> {
    public final AccountSaleDetailActivity activity;

    public TradeDetailCallback(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        AccountSaleDetailActivity.requestTradeById(activity, activity.getTradeId());
    }

    @Override
    public void onSuccess(JBeanIxneLorTradeDetail bean) {
        JBeanIxneLorTradeDetail.DataBean data = bean.getData();
        // If the reply has no data, binding is skipped but the follow-up request is still sent.
        if (data != null) {
            AccountSaleDetailActivity.bindTradeDetail(activity, data);
        }
        AccountSaleDetailActivity.requestTradeById(activity, activity.getTradeId());
    }
}
