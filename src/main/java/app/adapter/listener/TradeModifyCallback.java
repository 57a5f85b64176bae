/*
 * Handles the reply to a trade price change. On success it closes the loading indicator and the
 * price dialog, toasts the server message or a fixed fallback text, and refreshes the trade tab
 * fragment if one is attached. On failure it only closes the loading indicator and leaves the
 * dialog open.
 */
package app.adapter.listener;

import android.text.TextUtils;

import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.ixnelor.TabMyTradeChildFragment;
import common.ui.ViewUtils;

public class TradeModifyCallback extends ApiCallback {

    public final TradeChangePriceListener priceListener;

    public TradeModifyCallback(TradeChangePriceListener priceListener) {
        this.priceListener = priceListener;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase bean = (JBeanBase) o;
        ViewUtils.dismissLoading();
        // The dialog is the one held by the TradeChangePriceListener given to the constructor.
        priceListener.dialog.dismiss();

        String msg = bean.getMsg();
        ToastUtil.showToast(priceListener.adapter.activity,
                TextUtils.isEmpty(msg) ? "修改成功" : msg);
        TabMyTradeChildFragment tradeChildFragment = priceListener.adapter.childFragment;
        if (null != tradeChildFragment) {
            tradeChildFragment.onRefresh();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
