package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanNews;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** D4: the detail's activity row opens the game's rebates (grouped by time type), past rebates and guides. */
public class GameDetailMoreActivityTest extends AppTestBase {

    private static List<String> titles(List<BeanNews> items) {
        List<String> out = new ArrayList<>();
        for (BeanNews n : items) {
            out.add(n.getTitle());
        }
        return out;
    }

    @Test
    public void rebatesPastRebatesAndGuides() throws Exception {
        GameDetailActivity detail = GameDetailActivityTest.open("1001");
        tap(detail.gameActivityLayout.tvMore);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        GameDetailMoreActivity more = Robolectric.buildActivity(GameDetailMoreActivity.class, intent).setup().get();
        showScreen("game more", more.getWindow().getDecorView());

        GameDetailFanliItemFragment rebates = (GameDetailFanliItemFragment) more.pagerAdapter.getItem(0);
        waitFor(() -> rebates.adapter != null && rebates.adapter.getItems().size() == 2);
        assertEquals(List.of("货币返利", "长期活动"), titles(rebates.adapter.getItems()));
        assertEquals(List.of("首充返利双倍"), titles(rebates.adapter.getItems().get(0).getBeanNewsList()));

        tap(rebates.getView().findViewById(R.id.tvHistory));
        PreviousRebateActivity past = Robolectric.buildActivity(PreviousRebateActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        waitFor(() -> past.adapter.getItems().size() == 1);
        assertEquals("开服七日狂欢", past.adapter.getItems().get(0).getBeanNewsList().get(0).getTitle());

        more.viewPager.setCurrentItem(1);
        GameDetailNewsItemFragment guides = (GameDetailNewsItemFragment) more.pagerAdapter.getItem(1);
        waitFor(() -> guides.adapter != null && guides.adapter.getItems().size() == 1);
        assertEquals("新手升级路线", ((BeanNews) guides.adapter.getItems().get(0)).getTitle());
    }
}
