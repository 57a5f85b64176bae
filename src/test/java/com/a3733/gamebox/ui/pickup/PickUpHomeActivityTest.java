/*
 * Signs in and opens the pick-up list, expecting exactly three items with the third priced at "8".
 * It then opens that item's detail page and buys it through the purchase-notice dialog. The
 * purchase must start WebViewActivity with a url that contains orderType=202.
 */
package com.a3733.gamebox.ui.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** T10: the pick-up list from api/ixnelor/jianlouList; an item's detail (jianlouItem) is bought with createOrderJL: the pay page opens. */
public class PickUpHomeActivityTest extends AppTestBase {

    @Test
    public void listsBargainsAndBuysOne() throws Exception {
        loginAs("tester", "test123");
        PickUpHomeActivity home = Robolectric.buildActivity(PickUpHomeActivity.class).setup().get();
        // The test first waits for any item to appear, then requires the full count of three.
        waitFor(() -> home.fragment.adapter.items.size() > 0);
        showScreen("pick-up", home.getWindow().getDecorView());
        assertEquals(3, home.fragment.adapter.items.size());
        BeanPickUp item = home.fragment.adapter.items.get(2);
        assertEquals("8", item.getRmb());

        // start queues its intent on the list activity, and the detail page is built from that
        // intent.
        PickUpDetailActivity.start(home, item);
        PickUpDetailActivity detail = Robolectric.buildActivity(PickUpDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The test waits until the detail's load has set statusCode to 1 before it reads the
        // server row.
        waitFor(() -> detail.statusCode == 1);
        TextView server = detail.layoutContainer.getChildAt(0).findViewById(R.id.tvServer);
        assertEquals("区服ID：星耀1区", server.getText().toString());
        assertEquals("立即购买", detail.btnBuySell.getText().toString());
        ViewUtils.lastClickTime = 0; // the tap guard keeps a static time, while the test clock restarts with each test
        detail.btnBuySell.performClick();
        // The notice's checkbox is ticked before tvSure is clicked; the test keeps that order.
        detail.buyToKnowDialog.cbCheck.setChecked(true);
        detail.buyToKnowDialog.tvSure.performClick();
        // peekNextStartedActivity leaves the intent in the queue, so the next line can still take
        // it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").contains("orderType=202"));
    }
}
