/*
 * Reports the result of a trade-list request. On success it toasts the server message and
 * refreshes the adapter's trade tab fragment when one is attached. On failure it toasts the error
 * message.
 */
package app.adapter.listener;

import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.adapter.TradeAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.ixnelor.TabMyTradeChildFragment;

public class TradeAdapterCallback extends ApiCallback {

    public final TradeAdapter adapter;

    public TradeAdapterCallback(TradeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase bean = (JBeanBase) o;
        ToastUtil.showToast(adapter.activity, bean.getMsg());
        TabMyTradeChildFragment tradeChildFragment = adapter.childFragment;
        // childFragment can be null, so the refresh is skipped instead of being called on a
        // missing fragment.
        if (null != tradeChildFragment) {
            tradeChildFragment.onRefresh();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(adapter.activity, msg);
    }
}
