/*
 * Loads one page of the user's orders into TabMyTradeChildFragment's orderAdapter. It uses the
 * same scrollPosition page counter and recyclerView as MyTradeListCallback.
 */
package app.ixnelor.listener;

import app.net.ApiCallback;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.bean.JBeanIxneLorOrder;
import com.a3733.gamebox.ui.ixnelor.TabMyTradeChildFragment;

import java.util.List;

public class MyTradeOrderListCallback extends ApiCallback {

    public final TabMyTradeChildFragment fragment;

    public MyTradeOrderListCallback(TabMyTradeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures after the view is gone are dropped without notifying the list.
        if (fragment.viewDestroyed) return;
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object object) {
        JBeanIxneLorOrder jBean = (JBeanIxneLorOrder) object;
        JBeanIxneLorOrder.DataBean data = jBean.getData();
        // A reply without data leaves the counter unchanged and does not notify the list.
        if (data != null) {
            List<BeanIxneLorOrder> list = data.getList();
            // The adapter gets the first-page flag only while scrollPosition is 1, e.g. true on
            // the first reply and false on the next.
            fragment.orderAdapter.addItems(list, fragment.scrollPosition == 1);
            // Unlike the trade list, no server message is passed, only whether this page had
            // items.
            fragment.recyclerView.onOk(list.size() > 0, null);
            fragment.scrollPosition++;
        }
    }
}
