/*
 * Refund entry in an order's popup: it closes the popup, then calls AppUtils.contactKefu with the
 * adapter's activity, and sends no refund request itself.
 */
package app.adapter.listener;

import android.view.View;

import app.net.AppUtils;

import com.a3733.gamebox.adapter.OrderMyAdapter;

public class OrderRefundClickListener implements View.OnClickListener {

    public final OrderMyAdapter.MyOrderHolder holder;

    public OrderRefundClickListener(OrderMyAdapter.MyOrderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.morePopup.dismiss();
        AppUtils.contactKefu(holder.adapter.activity);
    }
}
