/*
 * Drives the account sale form through its refusals in turn: a short title, too few screenshots,
 * an unticked seller notice, then a wrong SMS code. After all four, the listings table in the
 * backend store must have the same row count as before. The form is started through its static
 * start helper from a bare host activity, and the test then writes the title and screenshot
 * entries straight into the form's fields. sale and pause wait out the form's repeat-tap guard
 * before each tap. addShots adds real temporary files, so between taps only the screenshot count
 * changes.
 */
package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.wxyx.gamebox.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.admin.AppHelper;
import backend.BackendServer;

/** T3: the sale form's own checks (title, screenshots, the seller notice) and the stand-in's SMS code check stop a listing. */
public class AccountSaleSecActivityTest extends AppTestBase {

    @Test
    public void formChecksStopTheListing() throws Exception {
        loginAs("tester", "test123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.saveDeviceIds(host); // the device ids the start screen keeps (the upload form sends the uuid)
        // Starting through the helper builds the intent the form expects; the host's shadow then
        // hands over that started intent so the real activity can be built from it.
        AccountSaleSecActivity.start(host, "7002", "萌宠1区", "", "12", "");
        AccountSaleSecActivity sec = Robolectric.buildActivity(AccountSaleSecActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Row count taken before any tap; the last assertion compares against it, so the test
        // holds whatever the seed data contains.
        int listings = BackendServer.store().table("listings").size();

        // Three characters, under the five the title toast asks for.
        sec.etGameTitle.setText("萌宠号");
        sale(sec);
        assertEquals("标题不能少于5个字!", ShadowToast.getTextOfLatestToast());
        // Seven characters pass the title check, but two screenshots are still one short of three.
        sec.etGameTitle.setText("萌宠物语全图鉴");
        addShots(sec, 2);
        sale(sec);
        assertEquals("游戏截图不能少于3张!", ShadowToast.getTextOfLatestToast());

        // A third shot brings the count to 3, so the tap gets past the form checks and the seller
        // notice dialog opens on the activity's field.
        addShots(sec, 1);
        sale(sec);
        TradeSellToKnowDialog notice = sec.sellerNoticeDialog;
        // A code is typed but the box is left unticked, so the notice stops at the read-and-tick
        // reminder.
        notice.etSecurityCode.setText("000000");
        notice.tvSure.performClick();
        assertEquals("请认真阅读卖家须知，并勾选", ShadowToast.getTextOfLatestToast());
        notice.cbCheck.setChecked(true);
        pause();
        notice.tvSure.performClick();
        // The code check answers later, so the test polls for the wrong-code toast instead of
        // asserting at once.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(listings, BackendServer.store().table("listings").size());
    }

    /**
     * Each shot is a new three-byte temporary file whose path fills both arguments of the image
     * bean before it joins the form's selected images.
     */
    private static void addShots(AccountSaleSecActivity sec, int n) throws Exception {
        for (int i = 0; i < n; i++) {
            File shot = File.createTempFile("shot", ".png");
            Files.write(shot.toPath(), new byte[]{1, 2, 3});
            sec.selectedImages.add(new GalleryMagic.BeanImage(shot.getPath(), shot.getPath()));
        }
    }

    /** Taps "sell" once the screen's repeat-tap guards (500 ms) have passed. */
    private static void sale(AccountSaleSecActivity sec) throws InterruptedException {
        pause();
        sec.findViewById(R.id.btnSale).performClick();
    }

    /**
     * Moves both the looper's clock (one second) and the wall clock (600 ms), each past the 500 ms
     * guard.
     */
    private static void pause() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
    }
}
