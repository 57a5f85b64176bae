/*
 * Covers editing one of my listings. The second page of the my-trades screen is opened, and its
 * all-listings fragment is found with MyTradeActivityTest.allListings. The list is laid out by
 * hand so row 1 is bound, and that row's edit button starts the edit activity, which is built from
 * the started intent. After a new title and price, the seller notice is confirmed with a freshly
 * issued SMS code. The test waits for the activity to finish, then reads the listing row back from
 * the backend store. A second test builds the edit screen with no extras and types a price with a
 * unit.
 */
package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;


import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.TradeAdapter;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.google.gson.JsonObject;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;
import backend.Store;

/** T5: a taken-down listing of my trades is edited (api/ixnelor/editTrade): the backend row takes the new title and price and goes back to review. */
public class IxneLorEditTradeActivityTest extends AppTestBase {

    @Test
    public void editsMyListing() throws Exception {
        loginAs("tester", "test123");
        MyTradeActivity screen = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        // allListings returns null until a tab-type-4 fragment has rows, so the wait also covers
        // the load.
        screen.viewPager.setCurrentItem(1);
        waitFor(() -> MyTradeActivityTest.allListings(screen.getSupportFragmentManager()) != null);
        TabMyTradeChildFragment list = MyTradeActivityTest.allListings(screen.getSupportFragmentManager());
        // the tab's page is off screen under the test host: lay its list out to bind the rows
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 1920);
        // Position 1, not 0: in MyTradeActivityTest the row at position 0 offers 改价 (change
        // price), not 编辑 (edit).
        TradeAdapter.MyTradeHolder row = (TradeAdapter.MyTradeHolder) list.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("编辑", row.tvEdit.getText().toString());
        row.tvEdit.performClick();

        IxneLorEditTradeActivity edit = Robolectric.buildActivity(IxneLorEditTradeActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("江湖侠客令挂机小号", edit.etGameTitle.getText().toString());
        edit.etGameTitle.setText("江湖侠客令挂机满级号");
        edit.etPrice.setText("15");
        ViewUtils.lastClickTime = 0; // the tap guard keeps a static time, while the test clock restarts with each test
        edit.findViewById(R.id.btnBuy).performClick();
        TradeSellToKnowDialog notice = edit.sellToKnowDialog;
        // newSmsCode issues a code for this phone number in the backend store, so the notice's
        // code check can pass.
        notice.etSecurityCode.setText(BackendServer.store().newSmsCode("13800000001"));
        notice.cbCheck.setChecked(true);
        notice.tvSure.performClick();
        // Finishing marks the end of a successful save round trip.
        waitFor(edit::isFinishing);

        JsonObject listing = BackendServer.store().find("listings", "id", "5007");
        assertEquals("江湖侠客令挂机满级号", Store.str(listing, "title"));
        // A price typed as 15 comes back stored with two decimals as 15.00, and status 0 is the
        // back-to-review state the class comment names.
        assertEquals("15.00", Store.str(listing, "price"));
        assertEquals("0", Store.str(listing, "status"));
        // The stored images still include an existing screenshot, so editing the text keeps the
        // old images.
        assertTrue(Store.str(listing, "images").contains("5007-3.png"));
    }

    @Test
    public void priceWithUnitDoesNotCrash() {
        IxneLorEditTradeActivity edit = Robolectric.buildActivity(IxneLorEditTradeActivity.class).setup().get();
        // Text with a unit suffix must not throw; the price tips line stays GONE.
        edit.etPrice.setText("15元");
        assertEquals(View.GONE, edit.tvPriceTips.getVisibility());
    }
}
