/*
 * Loads one batch of trade orders into the pick-up trade list. A successful response adds its list
 * to the adapter, tells the list view whether any items came back and advances scrollPosition. A
 * failure shows the error unless the fragment's view is already destroyed.
 */
package app.ui.pickup.listener;

import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.bean.JBeanIxneLorOrder;
import com.a3733.gamebox.ui.pickup.PickUpTradeChildFragment;

import java.util.List;

import app.net.ApiCallback;

public class PickUpTradeListCallback extends ApiCallback {

    private final PickUpTradeChildFragment fragment;

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorOrder bean = (JBeanIxneLorOrder) result;
        JBeanIxneLorOrder.DataBean dataBean = bean.getData();
        if (dataBean != null) {
            List<BeanIxneLorOrder> list = dataBean.getList();
            // The second argument is true only while scrollPosition is 1; every later batch passes
            // false.
            fragment.adapter.addItems(list, fragment.scrollPosition == 1);
            fragment.recyclerView.onOk(list.size() > 0, null);
            // The counter advances only when data is present, so a response without data leaves
            // scrollPosition unchanged.
            fragment.scrollPosition++;
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Once the fragment's view is destroyed, the error display is skipped.
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.recyclerView.onNg(code, msg);
    }

    public PickUpTradeListCallback(PickUpTradeChildFragment fragment) {
        this.fragment = fragment;
    }
}
