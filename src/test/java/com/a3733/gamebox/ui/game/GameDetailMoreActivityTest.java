/*
 * Opens the game's more page from the detail page's activity row and checks its two tabs: rebates
 * grouped by time type with a link to past rebates, and guides. Rows are opened by real touch
 * events at their on-screen spot, so the click goes to whichever clickable view holds that point.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** D4: the detail's activity row opens the game's rebates (grouped by time type), past rebates and guides; a row opens its page. */
public class GameDetailMoreActivityTest extends AppTestBase {

    /**
     * Maps items to their titles, keeping their order so lists can be compared directly.
     */
    private static List<String> titles(List<BeanNews> items) {
        List<String> out = new ArrayList<>();
        for (BeanNews n : items) {
            out.add(n.getTitle());
        }
        return out;
    }


    /** Touches the window where the view shows, as a finger does: the touch goes to the clickable view holding that spot. */
    private static void touch(View view) throws InterruptedException {
        // Waits half a second before reading the view's position in the window.
        Thread.sleep(500);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch lands at the view's centre in window coordinates: a view at (100, 300) sized
        // 200 by 60 is touched at (200, 330).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root view lets normal hit testing pick the target, which may be the
        // row holding the text rather than the text view.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view runs its click by posting it on ACTION_UP, so the main looper is drained before
        // the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch on a row's title opens the row's news in a web page. */
    private static void assertRowOpensNews(GameDetailMoreActivity more, String title, String newsId) throws InterruptedException {
        // findText returns the view showing the title; its row is what receives the touch.
        touch(findText(more.getWindow().getDecorView(), title));
        Intent page = shadowOf(more).getNextStartedActivity();
        assertNotNull("touching the row of " + title + " opened nothing", page);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(newsId, page.getStringExtra("newsId"));
    }

    @Test
    public void rebatesPastRebatesAndGuides() throws Exception {
        GameDetailActivity detail = GameDetailActivityTest.open("1001");
        tap(detail.gameActivityLayout.tvMore);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        GameDetailMoreActivity more = Robolectric.buildActivity(GameDetailMoreActivity.class, intent).setup().get();
        showScreen("game more", more.getWindow().getDecorView());

        // Pager item 0 is the rebates fragment, item 1 the guides fragment.
        GameDetailFanliItemFragment rebates = (GameDetailFanliItemFragment) more.pagerAdapter.getItem(0);
        waitFor(() -> rebates.adapter != null && rebates.adapter.getItems().size() == 2);
        assertEquals(List.of("货币返利", "长期活动"), titles(rebates.adapter.getItems()));
        // The first group, 货币返利, holds one news item, the one touched next.
        assertEquals(List.of("首充返利双倍"), titles(rebates.adapter.getItems().get(0).getBeanNewsList()));
        assertRowOpensNews(more, "首充返利双倍", "9101");

        tap(rebates.getView().findViewById(R.id.tvHistory));
        PreviousRebateActivity past = Robolectric.buildActivity(PreviousRebateActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        waitFor(() -> past.adapter.getItems().size() == 1);
        assertEquals("开服七日狂欢", past.adapter.getItems().get(0).getBeanNewsList().get(0).getTitle());

        // Switching without smooth scrolling makes the guides page current at once, so its
        // fragment starts loading.
        more.viewPager.setCurrentItem(1, false);
        GameDetailNewsItemFragment guides = (GameDetailNewsItemFragment) more.pagerAdapter.getItem(1);
        waitFor(() -> guides.adapter != null && guides.adapter.getItems().size() == 1);
        assertEquals("新手升级路线", ((BeanNews) guides.adapter.getItems().get(0)).getTitle());
        assertRowOpensNews(more, "新手升级路线", "9104");
    }
}
