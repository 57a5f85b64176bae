/*
 * Signs in, opens my pick-up orders, finds the tab whose list has rows, and cancels its first,
 * unpaid order. After the cancel, that order must have status 2 and show the cancelled label.
 * allOrders searches the whole fragment tree, since the tab fragment can sit in a child fragment
 * manager of another fragment.
 */
package com.a3733.gamebox.ui.pickup;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.pickup.PickUpOrderAdapter;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** T11: my pick-up orders from api/ixnelor/myOrderListJL; cancelling the unpaid one (changeOrderStatusJL) shows it cancelled. */
public class PickUpTradeActivityTest extends AppTestBase {

    @Test
    public void listsAndCancelsMyOrder() throws Exception {
        loginAs("tester", "test123");
        PickUpTradeActivity screen = Robolectric.buildActivity(PickUpTradeActivity.class).setup().get();
        // allOrders returns null until some tab has rows, so waitFor keeps polling, and the test
        // calls it again to get the fragment.
        waitFor(() -> allOrders(screen.getSupportFragmentManager()) != null);
        PickUpTradeChildFragment list = allOrders(screen.getSupportFragmentManager());
        showScreen("my pick-up orders", screen.getWindow().getDecorView());
        // the page is laid out by hand under the test host to bind its rows
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // RecyclerView binds no holders until it has been measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition would return null.
        list.recyclerView.layout(0, 0, 1080, 1920);
        PickUpOrderAdapter.MyOrderHolder row = (PickUpOrderAdapter.MyOrderHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("待支付", row.tvResult.getText().toString());

        // tvChange on the unpaid row opens the cancel dialog, whose cancel-pay button sends the
        // status change.
        row.tvChange.performClick();
        ((TradeCancelWaitToPayDialog) ShadowDialog.getLatestDialog()).tvCancelPay.performClick();
        // The row's data changes only after the server answers, so the test polls until the first
        // item's status becomes 2.
        waitFor(() -> list.adapter.items.get(0).getStatus() == 2);
        assertEquals("已取消", list.adapter.items.get(0).getStatusInfo().getStr());
    }

    /** The "all" tab once its rows are in. */
    private static PickUpTradeChildFragment allOrders(FragmentManager manager) {
        // Depth-first search: each fragment is checked first, then its child manager, and the
        // first match is returned.
        for (Fragment f : manager.getFragments()) {
            if (f instanceof PickUpTradeChildFragment && ((PickUpTradeChildFragment) f).adapter != null
                    && ((PickUpTradeChildFragment) f).adapter.items.size() > 0) {
                return (PickUpTradeChildFragment) f;
            }
            // Recursing into each child manager reaches tabs nested at any depth.
            PickUpTradeChildFragment inner = allOrders(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        // Null means no tab has rows yet, which waitFor treats as not ready.
        return null;
    }
}
