/*
 * Follows the path for selling to a named user. The second sale form is filled with a title and
 * three temp screenshots, and its designated-sale button opens the buyer screen. Typed names are
 * checked against the backend. Confirming the seller notice with a fresh SMS code then creates a
 * listing bound to the buyer's member id. The second test checks that editing a confirmed name
 * turns the commit button off again.
 */
package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.magic.GalleryMagic;
import com.google.gson.JsonObject;
import com.wxyx.gamebox.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import common.ui.ViewUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.admin.AppHelper;
import backend.BackendServer;
import backend.Store;

/** T4: a buyer name checked with api/user/checkUserInfo (an unknown one gets the stand-in's message); the listing is sold to that user only. */
public class AccountSaleDesignatedUserActivityTest extends AppTestBase {

    @Test
    public void sellsToNamedBuyer() throws Exception {
        loginAs("tester", "test123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.saveDeviceIds(host); // the device ids the start screen keeps (the upload form sends the uuid)
        // Opens the second sale form straight away, with game 7002, its area and a price of 12,
        // skipping the first form.
        AccountSaleSecActivity.start(host, "7002", "萌宠1区", "", "12", "");
        AccountSaleSecActivity sec = Robolectric.buildActivity(AccountSaleSecActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        sec.etGameTitle.setText("萌宠物语指定出售");
        // Three temp files go straight into selectedImages, so the gallery is never opened.
        for (int i = 0; i < 3; i++) {
            File shot = File.createTempFile("shot", ".png");
            Files.write(shot.toPath(), new byte[]{1, 2, 3});
            sec.selectedImages.add(new GalleryMagic.BeanImage(shot.getPath(), shot.getPath()));
        }
        ViewUtils.lastClickTime = 0; // the tap guard keeps a static time, while the test clock restarts with each test
        // The designated-sale button starts the buyer screen, built below from that intent.
        sec.findViewById(R.id.btnSaleAppointed).performClick();
        AccountSaleDesignatedUserActivity buyer = Robolectric.buildActivity(AccountSaleDesignatedUserActivity.class,
                shadowOf(sec).getNextStartedActivity()).setup().get();

        buyer.etUserName.setText("nobody");
        // The name check is asynchronous, so this polls until its message appears.
        waitFor(() -> buyer.tvMsg.getText().length() > 0);
        assertEquals(View.VISIBLE, buyer.llError.getVisibility());
        assertEquals("该用户不存在", buyer.tvMsg.getText().toString());
        // player2 exists, so once its check returns the commit button is enabled and the name is
        // shown.
        buyer.etUserName.setText("player2");
        waitFor(() -> buyer.btnCommit.isEnabled());
        assertEquals("player2", buyer.tvUserName.getText().toString());

        // Runs a second of main-looper time and sleeps 600 ms, as pause() in
        // AccountSaleIndexActivityTest does, so the commit tap falls outside the repeat-tap
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
        // The commit leads to the sale form's seller notice dialog, which the next lines fill in
        // and confirm.
        buyer.btnCommit.performClick();
        // newSmsCode issues a code for the seller's phone and returns it, so the dialog gets the
        // code the backend now expects.
        sec.sellerNoticeDialog.etSecurityCode.setText(BackendServer.store().newSmsCode("13800000001"));
        sec.sellerNoticeDialog.cbCheck.setChecked(true);
        sec.sellerNoticeDialog.tvSure.performClick();
        List<JsonObject> listings = BackendServer.store().table("listings");
        // The listing is saved asynchronously and appended, so this polls the last row for the new
        // title.
        waitFor(() -> "萌宠物语指定出售".equals(Store.str(listings.get(listings.size() - 1), "title")));
        // 10002 is the member id of player2, the buyer named above.
        assertEquals("10002", Store.str(listings.get(listings.size() - 1), "specify_mem_id"));
    }

    @Test
    public void editedNameWaitsForItsCheck() throws Exception {
        loginAs("tester", "test123");
        AccountSaleDesignatedUserActivity buyer = Robolectric.buildActivity(AccountSaleDesignatedUserActivity.class).setup().get();
        buyer.etUserName.setText("player2");
        waitFor(() -> buyer.btnCommit.isEnabled());
        // One extra character turns commit off at once, with no wait, until the new name has been
        // checked.
        buyer.etUserName.setText("player2x");
        assertFalse(buyer.btnCommit.isEnabled());
    }
}
