/*
 * Exercises the account sale forms against the backend. The first test refuses a price of 5 and
 * then, with 30, moves on to the second form. There it adds three screenshots directly and
 * confirms the seller notice with a fresh SMS code, then checks that the new listing shows up in
 * my trades. The other tests check that a price with a unit is refused without a crash, and that
 * the game search follows a quick second edit. sellingTitles walks the nested tab fragments, and
 * pause lets the repeat-tap guards pass between taps.
 */
package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.wxyx.gamebox.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import common.ui.ViewUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.admin.AppHelper;
import backend.BackendServer;

/** T3: a price under 6 is refused; a valid form with 3 screenshots and the SMS code lists the sub-account, shown in my trades. */
public class AccountSaleIndexActivityTest extends AppTestBase {

    @Test
    public void refusesLowPriceThenListsForSale() throws Exception {
        loginAs("tester", "test123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.saveDeviceIds(host); // the device ids the start screen keeps (the upload form sends the uuid)
        // Opens the first form for game 1001 and sub-account 7001, with no fee data (null).
        AccountSaleIndexActivity.start(host, "1001", "星辰传说", "", "7001", "星辰小号A", false, null);
        AccountSaleIndexActivity form = Robolectric.buildActivity(AccountSaleIndexActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        form.etGameArea.setText("星耀1区");
        // 5 is below the minimum of 6, so the next tap is refused with a toast and no screen
        // starts.
        form.etPrice.setText("5");
        ViewUtils.lastClickTime = 0; // the tap guard keeps a static time, while the test clock restarts with each test
        form.findViewById(R.id.btnNext).performClick();
        assertEquals("售价不能低于6元!", ShadowToast.getTextOfLatestToast());

        // Lets the repeat-tap window pass before the second tap on the same button.
        pause();
        form.etPrice.setText("30");
        form.findViewById(R.id.btnNext).performClick();
        // With a valid price, the next button starts the second form, built here from that intent.
        AccountSaleSecActivity sec = Robolectric.buildActivity(AccountSaleSecActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        sec.etGameTitle.setText("星辰传说满级小号");
        // Three temp files go straight into selectedImages, filling the screenshot count the form
        // needs without opening the gallery.
        for (int i = 0; i < 3; i++) {
            File shot = File.createTempFile("shot", ".png");
            Files.write(shot.toPath(), new byte[]{1, 2, 3});
            sec.selectedImages.add(new GalleryMagic.BeanImage(shot.getPath(), shot.getPath()));
        }
        pause();
        // The sale button opens the seller notice dialog, which the test drives through its
        // fields.
        sec.findViewById(R.id.btnSale).performClick();
        TradeSellToKnowDialog notice = sec.sellerNoticeDialog;
        // The security code is one the backend has just issued for the seller's phone, so it
        // matches what the backend checks.
        notice.etSecurityCode.setText(BackendServer.store().newSmsCode("13800000001"));
        notice.cbCheck.setChecked(true);
        notice.tvSure.performClick();
        // Listing is asynchronous; peeking waits for my trades to start without taking the intent
        // off the queue.
        waitFor(() -> shadowOf(sec).peekNextStartedActivity() != null);
        Intent mine = shadowOf(sec).getNextStartedActivity();
        assertEquals(MyTradeActivity.class.getName(), mine.getComponent().getClassName());

        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class, mine).setup().get();
        // The tabs load their lists asynchronously, so this polls the titles gathered from every
        // tab.
        waitFor(() -> sellingTitles(trades.getSupportFragmentManager()).contains("星辰传说满级小号"));
        showScreen("my trades", trades.getWindow().getDecorView());
    }

    @Test
    public void priceWithUnitIsRefusedWithoutCrash() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With a fee rate of 0.05 and a minimum fee of 50, the form has fee data, so the price tip
        // would have something to show for a valid price.
        JBeanIxneLorPaySum.PaySumBean fees = new JBeanIxneLorPaySum.PaySumBean();
        fees.feeRate = 0.05;
        fees.minFeePtb = 50;
        AccountSaleIndexActivity.start(host, "1001", "星辰传说", "", "7001", "星辰小号A", false, fees);
        AccountSaleIndexActivity form = Robolectric.buildActivity(AccountSaleIndexActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        form.etGameArea.setText("星耀1区");
        // The unit makes the price text non-numeric: the tip stays hidden and the next tap gets
        // the low-price toast instead of throwing.
        form.etPrice.setText("30元");
        assertEquals(View.GONE, form.tvPriceTips.getVisibility());
        // Clears the static click time so the first tap in this test is not taken for a repeat.
        ViewUtils.lastClickTime = 0;
        form.findViewById(R.id.btnNext).performClick();
        assertEquals("售价不能低于6元!", ShadowToast.getTextOfLatestToast());
    }

    /** The titles in the "my listings" tabs shown. */
    private static List<String> sellingTitles(FragmentManager manager) {
        // Collects titles from every TabMyTradeChildFragment whose adapter is set, skipping tabs
        // that have not loaded yet.
        List<String> titles = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            if (f instanceof TabMyTradeChildFragment && ((TabMyTradeChildFragment) f).tradeAdapter != null) {
                for (BeanIxneLorTrade t : ((TabMyTradeChildFragment) f).tradeAdapter.items) {
                    titles.add(t.getTitle());
                }
            }
            // Recursing into each fragment's child manager reaches tabs nested inside a parent
            // fragment.
            titles.addAll(sellingTitles(f.getChildFragmentManager()));
        }
        return titles;
    }

    /** Lets the screens' repeat-tap guards (500 ms) pass. */
    private static void pause() throws InterruptedException {
        // Runs the main looper's tasks for the next second of test time, then sleeps 600 ms of
        // real time, so guards on either clock see the tap as new.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
    }

    /** T3: choosing the game to sell searches the box's last text, also when it changed right after the one before. */
    @Test
    public void gameChoiceFollowsQuickEdit() throws Exception {
        loginAs("tester", "test123");
        AccountSaleChooseGameActivity choose = Robolectric.buildActivity(AccountSaleChooseGameActivity.class).setup().get();
        choose.etSearch.setText("星辰");
        waitFor(() -> choose.adapter.getItems().size() == 1 && "星辰传说".equals(choose.adapter.getItems().get(0).getGameName()));
        // Setting the last click time to now makes the next text change fall inside the guard
        // window, the case this test checks the search still follows.
        ViewUtils.lastClickTime = System.currentTimeMillis(); // the text changed a moment ago
        choose.etSearch.setText("萌宠");
        // The list is known to be non-empty from the wait above, so reading row 0 is safe while
        // the new search runs.
        waitFor(() -> "萌宠物语".equals(choose.adapter.getItems().get(0).getGameName()));
    }
}
