/*
 * Drives the second shell end to end. A view link to SplashActivity carrying the MainSjwActivity
 * class name is followed to MainSjwActivity. The test then checks the featured page, clicks its
 * carousel, loads a second page and opens the trade tab. Each step waits on state that the one
 * before it fills: first the pager adapter, then the featured items, then the laid-out rows.
 */
package com.a3733.gamebox.sjw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.sjw.activity.action.BtnCrackGameSjwListActivity;
import com.a3733.gamebox.sjw.tabfragment.MainIxneLorSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment;
import com.a3733.gamebox.ui.SplashActivity;
import com.wxyx.gamebox.R;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.SettingsStore;

/**
 * S5: the second shell, opened by Splash's activity link: its featured page lists api/index/index (a carousel
 * action code opens its list), its trade tab the listings.
 */
public class MainSjwActivityTest extends AppTestBase {

    @Test
    public void featuredPageAndTradeTab() throws Exception {
        // Sets the privacy-and-permission-tips preference to false before Splash is built, so the
        // splash flow can reach its hand-off and finish; the tab shell tests take the same step
        // before Splash.
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        // The activity query parameter carries the full class name, and the intent Splash starts
        // is expected to name that same class.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("x://open?activity=" + MainSjwActivity.class.getName()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        waitFor(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainSjwActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the very intent Splash started, so the shell gets the same extras as in the
        // app; visible() attaches the window so the recycler views below can measure and lay out.
        MainSjwActivity main = Robolectric.buildActivity(MainSjwActivity.class, intent).setup().visible().get();

        // The pager adapter is filled in after setup, so reading getItem(0) before this wait would
        // hit a null adapter.
        waitFor(() -> main.gameFragment.pagerAdapter != null);
        TabJingxuanSjwFragment featured = (TabJingxuanSjwFragment) main.gameFragment.pagerAdapter.getItem(0);
        // page 1: the grid and carousel rows, then the six most downloaded games
        waitFor(() -> featured.adapter.getItems().size() == 8);
        showScreen("featured", main.getWindow().getDecorView());
        // Row 0 is the grid with four actions, row 1 the carousel with two entries, and rows 2 to
        // 7 the six games, so 2 rows plus 6 games make 8 items, and item 2 is the first game.
        assertEquals(2, featured.bannerList.size());
        assertEquals(4, ((BeanGame) featured.adapter.getItems().get(0)).getGridAction().size());
        assertEquals("消消乐园", ((BeanGame) featured.adapter.getItems().get(2)).getTitle());
        // the carousel row's action code 1002 with class 40 opens the crack games list
        featured.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        // RecyclerView creates its child views only after measure and layout; at 1080 by 6000 px
        // the carousel row is laid out and is child 1.
        featured.recyclerView.layout(0, 0, 1080, 6000);
        ConvenientBanner<?> carousel = featured.recyclerView.getChildAt(1).findViewById(R.id.convenientBanner);
        // The click on the carousel's first page starts the activity straight away, so the next
        // started intent is read without waiting.
        carousel.viewPager.getChildAt(0).performClick();
        Intent crack = shadowOf(main).getNextStartedActivity();
        assertEquals(BtnCrackGameSjwListActivity.class.getName(), crack.getComponent().getClassName());
        assertEquals("40", crack.getStringExtra("game_class_id"));

        // Page 2 adds four games, taking the list from 8 to 12 items; index 11 is the last of
        // them.
        featured.onLoadMore();
        waitFor(() -> featured.adapter.getItems().size() == 12);
        assertEquals("萌宠物语", ((BeanGame) featured.adapter.getItems().get(11)).getTitle());

        // The label is checked before the tap, so a reordered tab bar fails here and not at the
        // cast below.
        assertEquals("交易", main.rbTab2.getText().toString());
        tap(main.rbTab2);
        MainIxneLorSjwFragment trade = (MainIxneLorSjwFragment) main.currentFragment;
        waitFor(() -> trade.buyFragment.buyAdapter != null && !trade.buyFragment.buyAdapter.getItems().isEmpty());
        // The trade fragment reports three tabs once its buy list has loaded.
        assertEquals(3, trade.tabLayout.getTabCount());
    }
}
