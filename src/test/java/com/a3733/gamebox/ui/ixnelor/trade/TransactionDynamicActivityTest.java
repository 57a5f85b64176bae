package com.a3733.gamebox.ui.ixnelor.trade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.ixnelor.BargainDynamicFragment;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** T6: the recent deals feed (sold listings from api/ixnelor/tradeList, isDone 1), opened from the trading screen. */
public class TransactionDynamicActivityTest extends AppTestBase {

    @Test
    public void showsSoldListings() throws Exception {
        AccountTransactionActivity trading = Robolectric.buildActivity(AccountTransactionActivity.class).setup().get();
        ViewUtils.lastClickTime = 0; // the tap guard keeps a static time, while the test clock restarts with each test
        trading.findViewById(R.id.llDynamic).performClick();
        TransactionDynamicActivity feed = Robolectric.buildActivity(TransactionDynamicActivity.class,
                shadowOf(trading).getNextStartedActivity()).setup().get();
        BargainDynamicFragment deals = (BargainDynamicFragment) feed.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> deals.bargainAdapter.getItems().size() > 0);
        showScreen("recent deals", feed.getWindow().getDecorView());
        assertEquals(1, deals.bargainAdapter.getItems().size());
        assertEquals("星辰传说战士号已售", deals.bargainAdapter.getItems().get(0).getTitle());
    }
}
