/*
 * Drives the strategy (info) tab of MainTabActivity under Robolectric. The first test reads the
 * category pager and the first category's list, opens an article from that list and then opens the
 * search screen; each new screen is built from the intent the previous one recorded as started.
 * The second test types two keywords in a row into the search box. After a pause and a drained
 * main looper, it checks that the list still holds only the results for the second keyword.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import static com.a3733.gamebox.tab.activity.ChooseStrategyActivityTest.clickItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.tab.activity.StrategyDetailActivity;
import com.a3733.gamebox.tab.activity.StrategySearchActivity;
import com.wxyx.gamebox.R;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;



/** C3: the info tab has the stand-in's categories; a category lists its articles; one opens with its related ones; search by title. */
public class StrategyTabFragmentTest extends AppTestBase {

    @Test
    public void categoriesArticleAndSearch() throws Exception {
        // The tab style is set before buildActivity, so it is already in place when setup() runs.
        oneTabStyle("glnews");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().visible().get();
        StrategyTabFragment info = main.strategyTabAltFragment;
        // The page count is checked through waitFor rather than asserted at once, because the
        // categories arrive after setup; once there are three, index 1 is the second category.
        waitFor(() -> info.pagerAdapter.getCount() == 3);
        assertEquals("进阶", info.pagerAdapter.getPageTitle(1).toString());
        StrategyPageFragment beginner = (StrategyPageFragment) info.pagerAdapter.getItem(0);
        waitFor(() -> beginner.adapter != null && beginner.adapter.getItems().size() == 2);
        assertEquals("龙之谷战记新手职业选择", ((JBeanStrategyList.StrategyBean) beginner.adapter.getItems().get(0)).getTitle());

        // The click only records a started intent on the activity's shadow; the detail screen
        // exists only once it is built from getNextStartedActivity() below.
        clickItem(beginner.recyclerView, 0);
        StrategyDetailActivity detail = Robolectric.buildActivity(StrategyDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> "龙之谷战记新手职业选择".equals(detail.tvTitle.getText().toString()));
        // lvRecommend holds the article's related entries, and exactly one is expected here.
        assertEquals(1, detail.lvRecommend.getAdapter().getCount());

        info.getView().findViewById(R.id.btnSearch).performClick();
        StrategySearchActivity search = Robolectric.buildActivity(StrategySearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        search.etSearch.setText("新手");
        // No submit is performed; the results are awaited after setText alone, and the second of
        // the two matches is checked by title.
        waitFor(() -> search.adapter.getItems().size() == 2);
        assertEquals("星辰传说新手必看十件事", ((JBeanStrategyList.StrategyBean) search.adapter.getItems().get(1)).getTitle());
    }

    @Test
    public void searchShowsOnlyTheLastKeyword() throws Exception {
        StrategySearchActivity.start(RuntimeEnvironment.getApplication(), true);
        StrategySearchActivity search = Robolectric.buildActivity(StrategySearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        // the user changes the keyword before the first reply lands
        search.etSearch.setText("进阶");
        // The second keyword is set without waiting on the first, so replies for both may be
        // outstanding at once.
        search.etSearch.setText("新手");
        waitFor(() -> search.adapter.getItems().size() >= 2);
        // The sleep and the looper idle give a late reply for the first keyword time to arrive and
        // run its main-thread callbacks before the list is checked again.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // Two items, with the second keyword's article still at index 1, show that no reply for
        // the earlier keyword replaced the list.
        assertEquals(2, search.adapter.getItems().size());
        assertEquals("星辰传说新手必看十件事", ((JBeanStrategyList.StrategyBean) search.adapter.getItems().get(1)).getTitle());
    }
}
