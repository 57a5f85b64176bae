/*
 * Confirm handler for the order-cancel dialog on the trade detail screen. It reads activity.order
 * at click time, so that field must be set before the dialog can be clicked.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.net.GameBoxApi;
import common.ui.ViewUtils;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

/**
 * Sends status "2" for the current order behind a loading dialog. AccountSaleDetailCallback
 * handles the reply.
 */
public class AccountSaleOrderCancelClickListener implements DialogInterface.OnClickListener {

    public final AccountSaleDetailActivity activity;

    public AccountSaleOrderCancelClickListener(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String orderId = String.valueOf(activity.order.getOrderId());
        // The loading dialog appears only when a request is actually sent. An empty ID makes the
        // click do nothing.
        if (!TextUtils.isEmpty(orderId)) {
            ViewUtils.showLoading(activity.activity, "请稍等……");
            GameBoxApi.instance.changeOrderStatus(activity.activity, orderId,
                    "2", new AccountSaleDetailCallback(activity));
        }
    }
}
