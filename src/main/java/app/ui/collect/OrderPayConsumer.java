/*
 * Opens the current order's pay URL through WebViewActivity.startByOrder, passing 1 as the last
 * argument.
 */
package app.ui.collect;

import android.text.TextUtils;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

import io.reactivex.functions.Consumer;

public class OrderPayConsumer implements Consumer<Object> {
    public final MyOrderDetailActivity activity;

    public OrderPayConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The URL comes from the static MyOrderDetailActivity.order, not from the emitted value.
        String payUrl = MyOrderDetailActivity.order.getPayUrl();
        // Nothing happens when the URL is null or empty.
        if (!TextUtils.isEmpty(payUrl)) {
            WebViewActivity.startByOrder(activity.activity, payUrl, 1);
        }
    }
}
