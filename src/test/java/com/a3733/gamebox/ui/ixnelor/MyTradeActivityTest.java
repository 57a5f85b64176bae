package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.TradeAdapter;
import com.a3733.gamebox.widget.dialog.TradeChangePriceDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** T5: my listings from api/ixnelor/myTradeList; a price under 6 is refused, a new price (api/ixnelor/editTradePrice) shows after the refresh; the daily refresh puts it on top. */
public class MyTradeActivityTest extends AppTestBase {

    @Test
    public void changesPriceOfMyListing() throws Exception {
        TabMyTradeChildFragment list = openMyListings();
        showScreen("my listings", list.getActivity().getWindow().getDecorView());
        assertEquals("江湖侠客令元老小号", list.tradeAdapter.items.get(0).getTitle());

        TradeAdapter.MyTradeHolder row = row(list, 0);
        assertEquals("改价", row.tvEdit.getText().toString());
        row.tvEdit.performClick();
        TradeChangePriceDialog dialog = (TradeChangePriceDialog) ShadowDialog.getLatestDialog();
        dialog.etPrice.setText("5");
        dialog.tvSureChange.performClick();
        assertEquals("售价最低为6元", ShadowToast.getTextOfLatestToast());

        Thread.sleep(600);
        dialog.etPrice.setText("20");
        dialog.etSecurityCode.setText(BackendServer.store().newSmsCode("13800000001"));
        dialog.tvSureChange.performClick();
        waitFor(() -> list.tradeAdapter.items.get(0).getPrice() == 20f);
        assertTrue(!dialog.isShowing());

        // the daily refresh (api/ixnelor/polishTrade) puts the listing back on top of the trade list
        JsonObject listing = BackendServer.store().find("listings", "id", "5006");
        long shown = listing.get("show_time").getAsLong();
        assertEquals("擦亮", row(list, 0).tvPolish.getText().toString());
        row(list, 0).tvPolish.performClick();
        waitFor(() -> "擦亮成功，小号已排到交易列表顶部".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(listing.get("show_time").getAsLong() > shown);
    }

    /** A price with cents (the backend keeps two decimals) is submitted, not a crash. */
    @Test
    public void changesPriceWithCents() throws Exception {
        TabMyTradeChildFragment list = openMyListings();
        row(list, 0).tvEdit.performClick();
        TradeChangePriceDialog dialog = (TradeChangePriceDialog) ShadowDialog.getLatestDialog();
        dialog.etPrice.setText("20.5");
        dialog.etSecurityCode.setText(BackendServer.store().newSmsCode("13800000001"));
        dialog.tvSureChange.performClick();
        waitFor(() -> list.tradeAdapter.items.get(0).getPrice() == 20.5f);
    }

    /** Signed in as tester: the all-listings tab of my listings. */
    private static TabMyTradeChildFragment openMyListings() throws Exception {
        loginAs("tester", "test123");
        MyTradeActivity screen = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        screen.viewPager.setCurrentItem(1);
        waitFor(() -> allListings(screen.getSupportFragmentManager()) != null);
        return allListings(screen.getSupportFragmentManager());
    }

    /** A row of the list; the tab's page is off screen under the test host, so its list is laid out to bind the rows. */
    private static TradeAdapter.MyTradeHolder row(TabMyTradeChildFragment list, int position) {
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 1920);
        return (TradeAdapter.MyTradeHolder) list.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** The "all" tab of my listings, once its rows are in. */
    static TabMyTradeChildFragment allListings(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof TabMyTradeChildFragment && ((TabMyTradeChildFragment) f).tabType == 4
                    && ((TabMyTradeChildFragment) f).tradeAdapter.items.size() > 0) {
                return (TabMyTradeChildFragment) f;
            }
            TabMyTradeChildFragment inner = allListings(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
