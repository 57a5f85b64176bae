package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.wxyx.gamebox.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.net.EnvConfig;
import backend.BackendServer;

/** G9: the orders list shows the stand-in's orders (payment stays unpaid); cancelling one closes it there. */
public class MyOrderTabActivityTest extends AppTestBase {

    /** Each test starts from the stand-in's seeded orders (one test closes the unpaid order the other pays). */
    @Before
    public void freshBackend() throws Exception {
        String host = System.getProperty("gamebox.host");
        BackendServer.start(Integer.parseInt(host.substring(host.indexOf(':') + 1)));
    }

    @Test
    public void listsOrdersAndCancelsUnpaid() throws Exception {
        MyOrderTabActivity page = openOrders();
        MyOrderTabFragment all = (MyOrderTabFragment) page.pagerAdapter.getItem(0);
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

    /** Deleting two paid orders one after the other from the same row deletes both: the row's menu acts on the order it shows now. */
    @Test
    public void deletesTwoOrdersFromOneRow() throws Exception {
        MyOrderTabActivity page = openOrders();
        MyOrderTabFragment all = (MyOrderTabFragment) page.pagerAdapter.getItem(0);
        deleteRow(all, 1);
        waitFor(() -> all.orderAdapter.getItems().size() == 2);
        deleteRow(all, 1);
        waitFor(() -> all.orderAdapter.getItems().size() == 1);
        assertEquals(1, BackendServer.store().find("pays", "order_no", "P202612150001").get("delstatus").getAsInt());
        assertEquals(1, BackendServer.store().find("pays", "order_no", "P202612140001").get("delstatus").getAsInt());
    }

    static void deleteRow(MyOrderTabFragment all, int position) throws Exception {
        all.recyclerView.measure(0, 0);
        all.recyclerView.layout(0, 0, 1080, 4000);
        OrderMyAdapter.MyOrderHolder holder = (OrderMyAdapter.MyOrderHolder) all.recyclerView.findViewHolderForAdapterPosition(position);
        tap(holder.tvMore);
        tap(holder.morePopup.getContentView().findViewById(R.id.tvOrderDel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit));
    }

    /** Pay opens the stand-in's pay page; its Alipay link is taken by the pay stand-in, whose unpaid answer leaves the page and order as they were. */
    @Test
    public void payLinkGoesToPayStandInWhichAnswersUnpaid() throws Exception {
        MyOrderTabActivity page = openOrders();
        MyOrderTabFragment all = (MyOrderTabFragment) page.pagerAdapter.getItem(0);
        all.recyclerView.measure(0, 0);
        all.recyclerView.layout(0, 0, 1080, 4000);
        tap(((OrderMyAdapter.MyOrderHolder) all.recyclerView.findViewHolderForAdapterPosition(0)).tvPay);

        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String payPage = EnvConfig.AppConfig.baseUrl + "h5/pay/order?orderId=P202612160001";
        assertEquals(payPage, shadowOf(web.webView).getLastLoadedUrl());
        // the page's script sends it to the Alipay cashier (Robolectric runs no script: the client is handed the link)
        String cashier = "https://mclient.alipay.com/cashier/mobilepay.htm?out_trade_no=P202612160001";
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, cashier));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(payPage, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(1, BackendServer.store().find("pays", "order_no", "P202612160001").get("status").getAsInt());
    }

    /** A search on the first tab lists only the orders whose title holds the keyword. */
    @Test
    public void searchOnFirstTabFilters() throws Exception {
        MyOrderTabActivity page = openOrders();
        MyOrderTabFragment all = (MyOrderTabFragment) page.pagerAdapter.getItem(0);
        page.searchKeyword("月卡");
        waitFor(() -> all.orderAdapter.getItems().size() == 1);
        assertEquals("P202612140001", ((JBeanMyOrder.BeanMyOrderList) all.orderAdapter.getItems().get(0)).getOrderId());
    }

    /** Signed in as tester: the orders screen with its first tab's three orders listed. */
    private static MyOrderTabActivity openOrders() throws Exception {
        loginAs("tester", "test123");
        MyOrderTabActivity page = Robolectric.buildActivity(MyOrderTabActivity.class).setup().get();
        MyOrderTabFragment all = (MyOrderTabFragment) page.pagerAdapter.getItem(0);
        waitFor(() -> all.orderAdapter != null && all.orderAdapter.getItems().size() == 3);
        return page;
    }
}
