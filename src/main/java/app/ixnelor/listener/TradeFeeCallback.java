/*
 * Loads the fee settings for the trade-edit screen and recomputes the price tips from the trade's
 * current price. Both outcomes close the loading indicator, and a failure falls back to built-in
 * defaults.
 */
package app.ixnelor.listener;

import app.net.ApiCallback;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;
import common.ui.ViewUtils;

public class TradeFeeCallback extends ApiCallback<JBeanIxneLorPaySum> {
    public final IxneLorEditTradeActivity activity;

    public TradeFeeCallback(IxneLorEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        // The fallback values are a rate of 0.05 and a minimum fee of 50, with empty tip text.
        activity.feeRate = 0.05;
        activity.minFee = 50;
        activity.feeTip = "";
        activity.updatePriceTips(activity.formatNetPrice(activity.trade.getPrice()));
    }

    @Override
    public void onSuccess(JBeanIxneLorPaySum bean) {
        ViewUtils.dismissLoading();
        JBeanIxneLorPaySum.PaySumBean data = bean.getData();
        // If the reply has no data, the fee fields and price tips stay as they were.
        if (data != null) {
            activity.feeRate = data.getFeeRate();
            activity.minFee = data.getMinFeePtb();
            activity.feeTip = data.getText1();
            activity.updatePriceTips(activity.formatNetPrice(activity.trade.getPrice()));
        }
    }
}
