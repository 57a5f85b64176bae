/*
 * Holds the adapter, the trade and the price dialog for one change-price action.
 * TradeModifyCallback reads the dialog so it can dismiss it, and the adapter for its activity and
 * trade tab fragment.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.TradeAdapter;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.widget.dialog.TradeChangePriceDialog;

public class TradeChangePriceListener implements TradeChangePriceDialog.UserChangePriceListener {
    public final TradeAdapter adapter;
    public final BeanIxneLorTrade trade;
    public final TradeChangePriceDialog dialog;

    public TradeChangePriceListener(TradeAdapter adapter, BeanIxneLorTrade trade, TradeChangePriceDialog dialog) {
        this.adapter = adapter;
        this.trade = trade;
        this.dialog = dialog;
    }
}
