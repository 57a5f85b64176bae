/*
 * Runs one action on the pick-up order detail screen, chosen by the type fixed at construction.
 * Type 0 requests a pay URL for the order and lets the pay URL callback handle the reply. Type 1
 * shows the trade login tip dialog, and any other type does nothing.
 */
package app.ui.pickup.listener;

import android.text.TextUtils;
import com.a3733.gamebox.ui.pickup.PickUpOrderDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;

import app.net.GameBoxApi;

import io.reactivex.functions.Consumer;

public class PickUpOrderActionConsumer implements Consumer<Object> {

    private final PickUpOrderDetailActivity activity;
    private final int type;
    private final String orderId;

    public PickUpOrderActionConsumer(PickUpOrderDetailActivity activity, int type, String orderId) {
        this.activity = activity;
        this.type = type;
        this.orderId = orderId;
    }

    @Override
    public void accept(Object unit) throws Exception {
        switch (type) {
            case 0:
                // A null or empty order id skips the request without any message.
                if (!TextUtils.isEmpty(orderId)) {
                    GameBoxApi.instance.getPayUrl(activity.activity, orderId, "202", new PickUpPayUrlCallback(activity));
                }
                break;
            case 1:
                new TradeLoginTipDialog(activity.activity).show();
                break;
            default:
        }
    }

}
