/*
 * Handles an action event on the order detail screen. Type 0 requests a payment URL for the order
 * with code 201 and hands the reply to OrderPayUrlCallback. Type 1 shows the trade login tip
 * dialog, and any other type does nothing.
 */
package app.ixnelor.listener;

import android.text.TextUtils;

import com.a3733.gamebox.ui.ixnelor.IxneLorOrderDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;

import app.net.GameBoxApi;
import io.reactivex.functions.Consumer;

public class OrderDetailActionConsumer implements Consumer<Object> {
    private final IxneLorOrderDetailActivity orderActivity;
    private final int actionType;
    private final String orderId;

    public OrderDetailActionConsumer(IxneLorOrderDetailActivity orderActivity, int actionType, String orderId) {
        this.orderActivity = orderActivity;
        this.actionType = actionType;
        this.orderId = orderId;
    }

    @Override
    public void accept(Object o) throws Exception {
        switch (actionType) {
            case 0:
                // A null or empty orderId stops here, before any network call.
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                // OrderPayUrlCallback opens the returned URL in a web view or shows the error.
                GameBoxApi.instance.getPayUrl(orderActivity.activity, orderId, "201", new OrderPayUrlCallback(orderActivity));
                break;
            case 1:
                new TradeLoginTipDialog(orderActivity.activity).show();
                break;
        }
    }
}
