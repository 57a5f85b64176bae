/*
 * Shows the order detail screen's more-options popup below its tvMore view. The popup is built
 * once and cached in activity.popupWindow, and later calls reuse it. Each call then sets the
 * refund entry's text, makes it visible, and hides the delete entry before showing the popup.
 */
package app.ui.collect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.util.CommonPopupWindowUtils;

import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

public class OrderMoreMenuConsumer implements Consumer<Object> {
    public final MyOrderDetailActivity activity;

    public OrderMoreMenuConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        final JBeanMyOrder.BeanMyOrderList orderItem = MyOrderDetailActivity.order;
        TextView anchorView = activity.tvMore;

        // Only the first call builds the popup. The order given to the listener is whatever
        // MyOrderDetailActivity.order held at that moment, and it stays with the cached popup.
        if (activity.popupWindow == null) {
            CommonPopupWindowUtils.Builder builder = new CommonPopupWindowUtils.Builder(activity.activity);
            builder.setView(R.layout.popup_order_more);
            builder.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setAnimationStyle(R.style.AnimDown);
            builder.setBackgroundLevel(1f);
            // The listener passes each child view to the activity's initPopupView.
            builder.listener = new OrderMoreClickListener(activity, orderItem);
            builder.params.touchable = true;
            activity.popupWindow = builder.create();
        }

        // These view changes run on every call rather than only at build time, so each show starts
        // from the same entry state.
        TextView tvOrderRefund = activity.popupWindow.getContentView().findViewById(R.id.tvOrderRefund);
        tvOrderRefund.setText("联系客服退款");
        tvOrderRefund.setVisibility(View.VISIBLE);

        activity.popupWindow.getContentView().findViewById(R.id.tvOrderDel).setVisibility(View.GONE);

        activity.popupWindow.showAsDropDown(anchorView);
    }
}
