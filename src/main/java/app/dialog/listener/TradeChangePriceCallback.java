/*
 * Loads the fee settings for the price change dialog. A successful reply copies the fee rate,
 * minimum fee and fee text into the dialog's fields, and a failed one writes fixed defaults
 * instead.
 */
package app.dialog.listener;

import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.a3733.gamebox.widget.dialog.TradeChangePriceDialog;

import common.ui.ViewUtils;

import app.net.ApiCallback;

public class TradeChangePriceCallback extends ApiCallback {

    private final TradeChangePriceDialog dialog;

    public TradeChangePriceCallback(TradeChangePriceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorPaySum jBeanIxneLorPaySum = (JBeanIxneLorPaySum) result;
        ViewUtils.dismissLoading();

        JBeanIxneLorPaySum.PaySumBean paySumBean = jBeanIxneLorPaySum.getData();
        // A successful reply with no data leaves the dialog's fields as they were.
        if (paySumBean != null) {
            dialog.feeRate = paySumBean.getFeeRate();
            dialog.minProfit = paySumBean.getMinFeePtb();
            dialog.feeDesc = paySumBean.getText1();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        // Failure defaults are a rate of 0.05, a minimum of 50 and empty description text.
        dialog.feeRate = 0.05d;
        dialog.minProfit = 50;
        dialog.feeDesc = "";
    }
}
