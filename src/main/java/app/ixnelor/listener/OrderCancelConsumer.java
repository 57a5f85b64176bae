/*
 * Handles a cancel or delete event on the order detail screen, choosing the dialog by the
 * actionType fixed at construction. For type 0, a wait-to-pay dialog either cancels the order with
 * change code 2 or, when the user does not cancel, starts payment for the same order. Types 1 and
 * 2 show a confirm dialog warning that deletion cannot be undone, then send change code 100. Any
 * other type does nothing.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.ixnelor.IxneLorOrderDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;

import common.ui.ViewUtils;
import io.reactivex.functions.Consumer;

public class OrderCancelConsumer implements Consumer<Object> {
    private final IxneLorOrderDetailActivity orderActivity;
    private final int actionType;
    private final String orderId;

    public OrderCancelConsumer(IxneLorOrderDetailActivity orderActivity, int actionType, String orderId) {
        this.orderActivity = orderActivity;
        this.actionType = actionType;
        this.orderId = orderId;
    }

    @Override
    public void accept(Object o) throws Exception {
        switch (actionType) {
            case 0:
                new TradeCancelWaitToPayDialog(orderActivity.activity)
                        .setUserCancelWaitToPay(new TradeCancelWaitToPayDialog.UserCancelWaitToPayListener() {
                            @Override
                            public void onConfirm(boolean cancel) {
                                // A true answer sends the change request, and false goes to
                                // payOrder, both with the orderId captured in this consumer.
                                if (cancel) {
                                    IxneLorOrderDetailActivity.changeOrder(orderActivity, orderId, String.valueOf(2));
                                } else {
                                    IxneLorOrderDetailActivity.payOrder(orderActivity, orderId);
                                }
                            }
                        }).show();
                break;
            // Types 2 and 1 fall through to the same delete path.
            case 2:
            case 1:
                ViewUtils.showConfirmDialog(orderActivity.activity, null, "删除后无法恢复，确认删除？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The change request is sent only after the user presses the confirm
                        // button.
                        IxneLorOrderDetailActivity.changeOrder(orderActivity, orderId, String.valueOf(100));
                    }
                });
                break;
        }
    }
}
