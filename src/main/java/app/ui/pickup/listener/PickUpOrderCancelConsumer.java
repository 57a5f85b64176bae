/*
 * Handles the cancel or delete action on the pick-up order detail screen, chosen by the type fixed
 * at construction. Type 0 opens the wait-to-pay cancel dialog, and its confirm passes the order
 * either to handleOrder with "2" or to payOrder. Types 1 and 2 ask for confirmation and then call
 * handleOrder with "100". Any other type does nothing.
 */
package app.ui.pickup.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.pickup.PickUpOrderDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class PickUpOrderCancelConsumer implements Consumer<Object> {

    private final PickUpOrderDetailActivity activity;
    private final int type;
    private final String orderId;

    public PickUpOrderCancelConsumer(PickUpOrderDetailActivity activity, int type, String orderId) {
        this.activity = activity;
        this.type = type;
        this.orderId = orderId;
    }

    @Override
    public void accept(Object unit) throws Exception {
        switch (type) {
            case 0:
                new TradeCancelWaitToPayDialog(activity.activity).setUserCancelWaitToPay(new TradeCancelWaitToPayDialog.UserCancelWaitToPayListener() {
                    @Override
                    public void onConfirm(boolean isChoose) {
                        // When isChoose is true the order goes to handleOrder with "2"; when it is
                        // false the order is sent to payOrder instead.
                        if (isChoose) {
                            PickUpOrderDetailActivity.handleOrder(activity, orderId, String.valueOf(2));
                        } else {
                            PickUpOrderDetailActivity.payOrder(activity, orderId);
                        }
                    }
                }).show();
                break;
            case 1:
            case 2:
                // The prompt says deletion can't be undone, and handleOrder runs only when the
                // dialog calls this click listener.
                ViewUtils.showConfirmDialog(activity.activity, null, "删除后无法恢复，确认删除？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PickUpOrderDetailActivity.handleOrder(activity, orderId, String.valueOf(100));
                    }
                });
                break;
            default:
        }
    }

}
