/*
 * Handles the server reply to a request whose result is a JBeanPolishSaleAccount, made from the
 * trade list. On success it closes the loading indicator and toasts the reply message, or a fixed
 * fallback text when that message is empty. It then refreshes the adapter's trade tab fragment if
 * one is attached and posts "refresh_buy_list" on the app EventBus. On failure it only closes the
 * loading indicator.
 */
package app.adapter.listener;

import android.text.TextUtils;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.adapter.TradeAdapter;
import com.a3733.gamebox.bean.JBeanPolishSaleAccount;
import com.a3733.gamebox.ui.ixnelor.TabMyTradeChildFragment;
import common.ui.ViewUtils;

public class PolishSaleCallback extends ApiCallback {

    public final TradeAdapter adapter;

    public PolishSaleCallback(TradeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanPolishSaleAccount bean = (JBeanPolishSaleAccount) o;
        ViewUtils.dismissLoading();
        String msg = bean.getMsg();
        ToastUtil.showToast(adapter.activity,
                TextUtils.isEmpty(msg) ? "今日擦亮小号成功" : msg);
        TabMyTradeChildFragment tradeChildFragment = adapter.childFragment;
        if (null != tradeChildFragment) {
            tradeChildFragment.onRefresh();
        }

        EventBus.SingletonHolder.INSTANCE.bus.accept("refresh_buy_list");
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
