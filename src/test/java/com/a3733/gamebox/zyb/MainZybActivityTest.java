/*
 * Tests two flows of the second shell. The first turns off the privacy tip and starts Splash with
 * a link naming MainZybActivity, then follows the started intent into it. The news tab's first
 * game must list two articles and open the first with two comments. The circle tab's first game's
 * hot page must list two posts and open the first with three comments. The second test recreates
 * the activity and checks that, after tapping the circle tab, any news tab fragment is hidden and
 * the circle fragment is visible.
 */
package com.a3733.gamebox.zyb;

import static com.a3733.gamebox.tab.activity.ChooseStrategyActivityTest.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.zyb.circle.CircleZybChildFragment;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;
import com.a3733.gamebox.zyb.circle.CircleZybHotAndNewFragment;
import com.a3733.gamebox.zyb.news.NewsZybChildFragment;
import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;
import com.a3733.gamebox.zyb.news.NewsZybTabFragment;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.session.SettingsStore;

/**
 * C5: the second shell, opened by Splash's activity link: its news tab lists a game's articles (videos left out)
 * and opens one with its comments; its circle tab lists the game's hot posts and opens one's comments, newest first.
 */
public class MainZybActivityTest extends AppTestBase {

    @Test
    public void newsAndCircleTabs() throws Exception {
        // The flag is written before Splash is built, so it is already in place when the
        // activity's setup runs.
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        // The link's activity parameter carries MainZybActivity's full class name, and the test
        // expects Splash to finish after starting that activity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("x://open?activity=" + MainZybActivity.class.getName()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // The next started activity is read only after Splash finishes, so the intent taken is the
        // one Splash forwarded.
        waitFor(splash::isFinishing);
        MainZybActivity main = Robolectric.buildActivity(MainZybActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().visible().get();

        // Item 0 is the news tab's first game page; its adapter is created and filled after that
        // page loads, hence the null check.
        NewsZybChildFragment news = (NewsZybChildFragment) main.newsFragment.pagerAdapter.getItem(0);
        waitFor(() -> news.adapter != null && news.adapter.getItems().size() == 2);
        assertEquals("英雄联盟新版本前瞻：中路改动一览", news.adapter.getItems().get(0).getData().getArticle().getTitle());
        clickItem(news.recyclerView, 0);
        NewsZybDetailActivity article = Robolectric.buildActivity(NewsZybDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> article.commentAdapter.getItems().size() == 2);
        // The title shows that the clicked article, not another, was opened.
        assertEquals("英雄联盟新版本前瞻：中路改动一览", article.tvTitle.getText().toString());

        TextView circleTab = main.findViewById(R.id.rbTab2);
        assertEquals("圈子", circleTab.getText().toString());
        circleTab.performClick();
        // hotPosts returns null until each level has its adapter, so the null check must come
        // before the size read.
        waitFor(() -> hotPosts(main) != null && hotPosts(main).adapter.getItems().size() == 2);
        showScreen("circle", main.getWindow().getDecorView());
        JBeanZybCircle.DataBeanX hot = hotPosts(main).adapter.getItems().get(0);
        assertEquals("今晚排位有人一起吗？", hot.getData().getContent());
        clickItem(hotPosts(main).recyclerView, 0);
        CircleZybCommentsDetailActivity post = Robolectric.buildActivity(CircleZybCommentsDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> post.adapter.getItems().size() == 3);
        assertEquals("八点开黑", ((JBeanZybCircleComment.DataBeanX) post.adapter.getItems().get(1)).getData().getContent());
    }

    /** After the activity is recreated (e.g. rotated), switching tabs hides the restored news tab. */
    @Test
    public void tabSwitchAfterRecreateHidesRestoredTab() throws Exception {
        ActivityController<MainZybActivity> controller = Robolectric.buildActivity(MainZybActivity.class).setup();
        // recreate destroys and rebuilds the activity; the rebuilt fragment manager brings back
        // the news tab fragment, which the tab switch must then hide.
        controller.recreate();
        MainZybActivity main = controller.get();
        tap(main.findViewById(R.id.rbTab2));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Each fragment passes if it is not a news tab, and a news tab passes only while
            // hidden.
            assertTrue(!(f instanceof NewsZybTabFragment) || f.isHidden());
        }
        assertTrue(main.circleFragment.isVisible());
    }

    /** The hot page of the circle tab's first game, once it is built. */
    private static CircleZybHotAndNewFragment hotPosts(MainZybActivity main) {
        // The circle tab builds its pager adapter only after loading, so null here means its games
        // are not in yet.
        if (main.circleFragment.pagerAdapter == null) {
            return null;
        }
        CircleZybChildFragment game = (CircleZybChildFragment) main.circleFragment.pagerAdapter.getItem(0);
        CircleZybHotAndNewFragment hot = game.pagerAdapter == null ? null : (CircleZybHotAndNewFragment) game.pagerAdapter.getItem(0);
        // A hot page whose list adapter is not yet set counts as not ready, so callers can poll
        // until it exists.
        return hot == null || hot.adapter == null ? null : hot;
    }
}
