package com.a3733.gamebox.ui.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.DateUtil;
import backend.BackendServer;

/**
 * G8: opening home signed in, the coupon chain lists the newcomer coupons from the stand-in and pops
 * them up; taking them leads on to the day's coupons, which pop up and are taken.
 */
public class MainHomeCouponTest extends AppTestBase {

    @Test
    public void newcomerAndDailyCoupons() throws Exception {
        loginAs("tester", "test123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitFor(() -> shown(IndexFirstReceiveCouponDialog2.class) != null);
        IndexFirstReceiveCouponDialog2 first = shown(IndexFirstReceiveCouponDialog2.class);
        View row = first.llContainer.getChildAt(0);
        assertEquals("满6元可用", ((TextView) row.findViewById(R.id.tvReachMoney)).getText().toString());
        assertEquals("有效期7天", ((TextView) row.findViewById(R.id.tvPeriod)).getText().toString());
        // listing them put none into the account: taking them does
        assertFalse(BackendServer.store().hasCoupon("10001", "4003"));

        // taking them closes the pop-up and moves on to the day's coupons
        tap(first.ivFirstReceiveCouponBg);
        waitFor(() -> shown(GetCouponDialog.class) != null);
        assertFalse(first.isShowing());
        assertTrue(BackendServer.store().hasCoupon("10001", "4003"));
        GetCouponDialog daily = shown(GetCouponDialog.class);
        assertEquals(2, daily.adapter.getItems().size());
        daily.recyclerView.layout(0, 0, 1080, 2000);
        // the row reads its expiry: now plus the coupon's period days
        long expiry = System.currentTimeMillis() / 1000 + 86400L * daily.adapter.getItems().get(0).getPeriod();
        assertEquals("有效期至：" + DateUtil.formatTimestamp(expiry, "yyyy-MM-dd"),
                ((TextView) daily.recyclerView.getChildAt(0).findViewById(R.id.tvTime)).getText().toString());
        tap(daily.btnGet);
        waitFor(() -> !daily.isShowing());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.store().hasCoupon("10001", "4007"));
    }

    /** G8 signed out: a visitor's home shows the newcomer coupons; taking them asks for the sign-in first. */
    @Test
    public void visitorIsOfferedNewcomerCoupons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        waitFor(() -> shown(IndexFirstReceiveCouponDialog2.class) != null);
        IndexFirstReceiveCouponDialog2 first = shown(IndexFirstReceiveCouponDialog2.class);
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        tap(first.ivFirstReceiveCouponBg);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().contains("Login"));
        assertFalse(BackendServer.store().hasCoupon("10001", "4003"));
    }
}
