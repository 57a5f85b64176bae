/*
 * Walks from my orders list to an order's detail and on to payment, and separately opens the
 * detail with only an order id. The first test finds the all-orders fragment with allOrders and
 * lays its list out by hand so row 0 is bound. It taps that row's game area and builds the detail
 * activity from the intent that tap started. Tapping the pay action must start WebViewActivity
 * with a pay url for that order, while the order's status in the backend stays 0. The second test
 * passes a bean holding only an order id through the order_bean extra.
 */
package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.OrderAdapter;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** T5: an order of my trades (api/ixnelor/myOrderList) opens its detail; paying opens the pay page and the order stays unpaid. */
public class IxneLorOrderDetailActivityTest extends AppTestBase {

    @Test
    public void showsMyOrderAndPays() throws Exception {
        loginAs("tester", "test123");
        MyTradeActivity screen = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        // allOrders returns null until the tab-type-1 fragment has rows, so this wait covers both
        // its creation and its load.
        waitFor(() -> allOrders(screen.getSupportFragmentManager()) != null);
        TabMyTradeChildFragment list = allOrders(screen.getSupportFragmentManager());
        // the tab's page is off screen under the test host: lay its list out to bind the rows
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Exact 1080x1920 specs give the off-screen list a size; without a layout,
        // findViewHolderForAdapterPosition finds no bound rows.
        list.recyclerView.layout(0, 0, 1080, 1920);
        OrderAdapter.MyOrderHolder row = (OrderAdapter.MyOrderHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, row.tvPtbTips.getVisibility()); // a bought order shows no seller's earnings line
        // The tap starts the detail screen; getNextStartedActivity below takes that intent off the
        // shadow's queue.
        row.rlGame.performClick();

        IxneLorOrderDetailActivity detail = Robolectric.buildActivity(IxneLorOrderDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        showScreen("order detail", detail.getWindow().getDecorView());
        assertEquals("T90001", detail.tvOrderId.getText().toString());
        assertEquals("星辰传说VIP8法师号", detail.tvContent.getText().toString());
        assertEquals("待支付", detail.tvCurrentState.getText().toString());

        assertEquals("支付", detail.tvAction.getText().toString());
        detail.tvAction.performClick();
        // peek looks for the started intent without removing it, so the next line can still take
        // it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").contains("h5/pay?orderId=T90001"));
        // Opening the pay page leaves the order unchanged: its trade_orders status is still 0.
        assertEquals("0", Store.str(BackendServer.store().find("trade_orders", "order_id", "T90001"), "status"));
    }

    @Test
    public void opensOrderWithoutSnapshot() {
        // Only the order id is set; the detail must still show it and hide the trade id row.
        BeanIxneLorOrder order = new BeanIxneLorOrder();
        order.setOrderId("T90009");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IxneLorOrderDetailActivity.class)
                .putExtra("order_bean", order);
        IxneLorOrderDetailActivity detail = Robolectric.buildActivity(IxneLorOrderDetailActivity.class, intent).setup().get();
        assertEquals("T90009", detail.tvOrderId.getText().toString());
        assertEquals(View.GONE, detail.llTradeIdItem.getVisibility());
    }

    /** The "all" tab of my orders, once its rows are in. */
    private static TabMyTradeChildFragment allOrders(FragmentManager manager) {
        // Depth-first search over each fragment and its child manager. A match needs tab type 1
        // and a non-empty order adapter, so null means the tab is either not created or not loaded
        // yet.
        for (Fragment f : manager.getFragments()) {
            if (f instanceof TabMyTradeChildFragment && ((TabMyTradeChildFragment) f).tabType == 1
                    && ((TabMyTradeChildFragment) f).orderAdapter.items.size() > 0) {
                return (TabMyTradeChildFragment) f;
            }
            TabMyTradeChildFragment inner = allOrders(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
