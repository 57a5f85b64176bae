package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** G9: the orders list shows the stand-in's orders (payment stays unpaid); cancelling one closes it there. */
public class MyOrderTabActivityTest extends AppTestBase {

    @Test
    public void listsOrdersAndCancelsUnpaid() throws Exception {
        loginAs("tester", "test123");
        MyOrderTabActivity page = Robolectric.buildActivity(MyOrderTabActivity.class).setup().get();
        MyOrderTabFragment all = (MyOrderTabFragment) page.pagerAdapter.getItem(0);
        waitFor(() -> all.orderAdapter != null && all.orderAdapter.getItems().size() == 3);
        JBeanMyOrder.BeanMyOrderList unpaid = (JBeanMyOrder.BeanMyOrderList) all.orderAdapter.getItems().get(0);
        assertEquals("P202612160001", unpaid.getOrderId());
        all.recyclerView.measure(0, 0);
        all.recyclerView.layout(0, 0, 1080, 4000);
        OrderMyAdapter.MyOrderHolder holder = (OrderMyAdapter.MyOrderHolder) all.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("待付款", holder.tvStatus.getText().toString());

        tap(holder.tvCancel);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btnCommit));
        waitFor(() -> unpaid.getClosed() == 1);
        all.recyclerView.layout(0, 0, 1080, 4000);
        assertEquals("交易关闭", holder.tvStatus.getText().toString());
        assertEquals(1, BackendServer.store().find("pays", "order_no", "P202612160001").get("closed").getAsInt());
    }
}
