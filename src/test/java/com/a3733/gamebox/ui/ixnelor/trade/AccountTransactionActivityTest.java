package com.a3733.gamebox.ui.ixnelor.trade;

import static org.junit.Assert.assertEquals;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** T1: the listed accounts from api/ixnelor/tradeList, Android ones, then sorted cheapest first, then the iOS ones by the filter. */
public class AccountTransactionActivityTest extends AppTestBase {

    @Test
    public void listsAndSortsListings() throws Exception {
        AccountTransactionActivity screen = Robolectric.buildActivity(AccountTransactionActivity.class).setup().get();
        AccountTransactionFragment list = (AccountTransactionFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> list.listLoaded);
        showScreen("account trading", screen.getWindow().getDecorView());
        // the screen asks for Android listings (deviceFrom 11): the iOS and the sold one are left out
        assertEquals(3, list.listAdapter.items.size());

        ViewUtils.lastClickTime = 0; // the tap guard keeps a static time, while the test clock restarts with each test
        screen.findViewById(R.id.llPutOn).performClick();
        list.flPutOnType.findViewById(R.id.rbTwoType).performClick();
        waitFor(() -> "全套橙装侠客".equals(list.listAdapter.items.get(0).getTitle()));
        assertEquals("价格最低", list.tvPutOn.getText().toString());

        // the filter's platform goes out as deviceFrom: iOS gives the two iOS listings, still cheapest first
        ViewUtils.lastClickTime = 0;
        screen.findViewById(R.id.llFilter).performClick();
        TransactionFilterDialog filter = (TransactionFilterDialog) ShadowDialog.getLatestDialog();
        filter.rbIOS.setChecked(true);
        filter.btnConfirm.performClick();
        waitFor(() -> list.listAdapter.items.size() == 2);
        assertEquals("萌宠物语全图鉴小号", list.listAdapter.items.get(0).getTitle());
    }
}
