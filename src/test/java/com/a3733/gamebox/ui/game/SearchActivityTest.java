/*
 * Exercises the search screen from four starting points: typed text, a hot-word tag reached
 * through the splash deep link, a keyword with no match, and an intent asking for a given tab.
 * Results are read straight from the fragments the pager adapter returns by position. In these
 * tests position 0 is the games tab and position 3 the guides tab. Each test builds its own
 * activity, and every check on data loaded in the background is guarded by waitFor before
 * asserting.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.wxyx.gamebox.R;

import cn.melsavio.libraries.widget.TagGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.session.SettingsStore;

/**
 * D9: typing shows the stand-in's title hints; searching lists its matching games and keeps the keyword in history;
 * the guides tab finds games' guides.
 */
public class SearchActivityTest extends AppTestBase {

    @Test
    public void keywordShowsHintsResultsAndHistory() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Setting the text alone, with no search action, is what fills quickSearchAdapter, and the
        // expected hint list settles at exactly one game.
        search.etSearch.setText("龙");
        waitFor(() -> search.quickSearchAdapter.getItems().size() == 1);
        assertEquals("龙之谷战记", ((BeanGame) search.quickSearchAdapter.getItems().get(0)).getTitle());

        // Firing IME_ACTION_SEARCH on the field runs the search and records the keyword, which the
        // history DAO then returns first.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultFragment games = (SearchResultFragment) search.pagerAdapter.getItem(0);
        waitFor(() -> games.gameAdapter.getItems().size() > 0);
        List<?> found = games.gameAdapter.getItems();
        assertEquals(1, found.size());
        assertEquals("龙之谷战记", ((BeanGame) found.get(0)).getTitle());
        assertEquals("龙", search.historyDao.loadAll().get(0).getSearchKey());

        // the guides tab finds a game's guide by a word of its title
        search.viewPager.setCurrentItem(3);
        // The tab was switched before this keyword is submitted, so the search runs while the
        // guides page is current.
        search.etSearch.setText("加点");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultFragment guides = (SearchResultFragment) search.pagerAdapter.getItem(3);
        waitFor(() -> guides.newsAdapter.getItems().size() == 1
                && "战士加点推荐".equals(((BeanNews) guides.newsAdapter.getItems().get(0)).getTitle()));
    }

    /** D9: the start config's hot words show as tags; tapping one searches for it. */
    @Test
    public void hotWordTagSearches() throws Exception {
        // The privacy-tips flag is set false first so that the splash screen can run through to
        // finishing.
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        // The deep link names the target activity by its full class name in the activity query
        // parameter, and the splash screen is expected to start that activity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("x://open?activity=" + SearchActivity.class.getName()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        waitFor(splash::isFinishing);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        TagGroup hot = search.searchTagLayout.tagHot;
        // Two hot words are expected, and index 1, the second tag, gives the keyword used from
        // here on.
        assertEquals(2, hot.getChildCount());
        assertEquals("三国", ((TextView) hot.getChildAt(1)).getText().toString());

        // Tapping a tag both fills the field with its word and runs the search, so no editor
        // action is sent here.
        tap(hot.getChildAt(1));
        assertEquals("三国", search.etSearch.getText().toString());
        SearchResultFragment games = (SearchResultFragment) search.pagerAdapter.getItem(0);
        waitFor(() -> games.gameAdapter.getItems().size() > 0);
        assertEquals("三国志略", ((BeanGame) games.gameAdapter.getItems().get(0)).getTitle());
    }

    /** D9: a keyword nothing matches shows the empty state with the stand-in's message; its wish link opens the wish form. */
    @Test
    public void noResultShowsEmptyStateAndWishLink() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.etSearch.setText("不存在的游戏");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultFragment games = (SearchResultFragment) search.pagerAdapter.getItem(0);
        TextView message = games.getView().findViewById(R.id.tvEmptyMsg);
        // contentEquals compares the CharSequence returned by getText directly, without turning it
        // into a String.
        waitFor(() -> "没有找到相关内容".contentEquals(message.getText()));
        assertTrue(message.isShown());
        // The wish button is looked up inside the results fragment's own view, and the start it
        // causes is read from the application's record of started activities.
        tap(games.getView().findViewById(R.id.btnMakeWish));
        assertEquals(MakeWishActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** D9: opened on the gifts tab, that tab is the one drawn enlarged. */
    @Test
    public void openedTabIsEnlarged() throws Exception {
        // The type extra "101" is expected to select pager position 1, the gifts tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", "101");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        assertEquals(1, search.viewPager.getCurrentItem());
        // The selected tab is drawn at scale 1.2 while the others stay at 1.0; the 0.001 delta
        // absorbs float rounding.
        assertEquals(1.2f, search.tabLayout.getTabAt(1).view.getScaleX(), 0.001f);
        assertEquals(1.0f, search.tabLayout.getTabAt(0).view.getScaleX(), 0.001f);
    }
}
