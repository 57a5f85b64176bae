/*
 * Loads the coupon centre's first tab, checks which coupon comes first, and takes coupon 4004 from
 * its row. The server's remaining count must drop by exactly one and the item must be marked
 * taken. A second tap on the same row must be refused on the phone, leaving the count unchanged.
 */
package com.a3733.gamebox.ui.coupon.all;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** G7: the coupon centre lists the stand-in's coupons, most taken first; taking one marks it and uses a copy. */
public class AllCouponActivityTest extends AppTestBase {

    @Test
    public void listsCouponsAndTakesOne() throws Exception {
        loginAs("tester", "test123");
        AllCouponActivity page = Robolectric.buildActivity(AllCouponActivity.class).setup().get();
        AllCouponFragment hot = (AllCouponFragment) page.pagerAdapter.getItem(0);
        // Six is the number of coupons the backend holds; the adapter is null until the first
        // answer arrives.
        waitFor(() -> hot.adapter != null && hot.adapter.getItems().size() == 6);
        showScreen("coupon centre", page.getWindow().getDecorView());
        assertEquals(4006, hot.adapter.getItems().get(0).getId());

        RecyclerView list = hot.recyclerView;
        list.measure(0, 0);
        // A tall 4000-pixel layout makes the list bind a holder for each of the six rows, so
        // findViewHolderForAdapterPosition below returns one.
        list.layout(0, 0, 1080, 4000);
        // The position is found by id because the sort decides where 4004 lands; if it were
        // missing, index would stay -1 and the holder lookup would fail.
        int index = -1;
        for (int i = 0; i < hot.adapter.getItems().size(); i++) {
            if (hot.adapter.getItems().get(i).getId() == 4004) {
                index = i;
            }
        }
        TextView action = list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.tvAction);
        assertEquals("领取", action.getText().toString());
        tap(action);
        waitFor(() -> "领取成功，请前往'我的-代金券'查看~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(49, (int) BackendServer.store().find("coupons", "id", "4004").get("remain").getAsInt());
        assertEquals(true, hot.adapter.getItems().get(index).isTakeStatus());

        // a coupon already taken is refused on the row, without a second request
        list.layout(0, 0, 1080, 4000);
        // The pause lets the one-click-a-second limit pass, so the "已领取" toast comes from the
        // taken check and not from a dropped click.
        Thread.sleep(1000);
        tap(list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.tvAction));
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
        // An unchanged 49 shows that no second take request reached the server.
        assertEquals(49, (int) BackendServer.store().find("coupons", "id", "4004").get("remain").getAsInt());
    }
}
