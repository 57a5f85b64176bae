package com.a3733.gamebox.ui.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.admin.CouponManager;
import backend.BackendServer;

/**
 * G8: opening home signed in, the coupon chain gets the newcomer coupons from the stand-in (the
 * update dialog of the stand-in's newer version goes first); the day's coupons pop up and are taken.
 */
public class MainHomeCouponTest extends AppTestBase {

    @Test
    public void newcomerAndDailyCoupons() throws Exception {
        loginAs("tester", "test123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> BackendServer.store().hasCoupon("10001", "4003"));
        Dialog update = main.getAppVersionMagic().updateDialog;
        if (update != null) {
            update.dismiss();
        }

        CouponManager.requestCouponList(CouponManager.getInstance(), main);
        waitFor(() -> shownCouponDialog() != null);
        GetCouponDialog daily = shownCouponDialog();
        assertEquals(2, daily.adapter.getItems().size());
        tap(daily.btnGet);
        waitFor(() -> !daily.isShowing());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.store().hasCoupon("10001", "4007"));
    }

    private static GetCouponDialog shownCouponDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof GetCouponDialog && d.isShowing()) {
                return (GetCouponDialog) d;
            }
        }
        return null;
    }
}
