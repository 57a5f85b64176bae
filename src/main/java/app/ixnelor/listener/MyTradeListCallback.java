/*
 * Loads one page of the user's trades into TabMyTradeChildFragment. The fragment's scrollPosition
 * acts as the page counter: while it is 1 the adapter gets the first-page flag, and each reply
 * that carries data advances it by one.
 */
package app.ixnelor.listener;

import app.net.ApiCallback;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.ixnelor.TabMyTradeChildFragment;

import java.util.List;

public class MyTradeListCallback extends ApiCallback {

    public final TabMyTradeChildFragment fragment;

    public MyTradeListCallback(TabMyTradeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failure is reported to both the list and the empty layout.
        fragment.recyclerView.onNg(code, msg);
        fragment.emptyLayout.onNg(true, null);
    }

    @Override
    public void onSuccess(Object o) {
        JBeanIxneLorTrade jBean = (JBeanIxneLorTrade) o;
        JBeanIxneLorTrade.DataBean data = jBean.getData();
        if (data != null) {
            List<BeanIxneLorTrade> list = data.getList();
            // For example, the first reply with scrollPosition 1 passes true and moves the counter
            // to 2, so the next reply passes false.
            fragment.tradeAdapter.addItems(list, fragment.scrollPosition == 1);
            // The list is told whether this page had any items; an empty page passes false
            // together with the server's message.
            fragment.recyclerView.onOk(list.size() > 0, jBean.getMsg());
            fragment.scrollPosition++;
        }
    }
}
