/*
 * Puts InfoChildFragment in guide mode onto a tab shell with only the glnews tab. It checks the
 * loaded lists, and also what happens when the fragment is removed before its list request
 * answers. commitNow adds the fragment at once, so its views exist before any wait begins.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import static com.a3733.gamebox.tab.activity.ChooseStrategyActivityTest.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.tab.MainTabActivity;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;



/** C4: the guides page lists the stand-in's guides with the games they cover; a game opens its own guides. */
public class InfoChildFragmentTest extends AppTestBase {

    @Test
    public void guidesAndGameGuides() throws Exception {
        MainTabActivity main = shell();
        // TYPE_METHOD selects the guide list.
        InfoChildFragment guides = InfoChildFragment.newInstance(InfoChildFragment.TYPE_METHOD);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, guides).commitNow();
        // The main list holds three guides; a hot-games heading and a head grid of two games are
        // checked after it.
        waitFor(() -> guides.commonAdapter.getItems().size() == 3);
        assertEquals("星辰传说副本速通", ((BeanNewsMessage) guides.commonAdapter.getItems().get(0)).getTitle());
        assertEquals("热门游戏攻略", guides.tvHotTitle.getText().toString());
        assertEquals(2, guides.headAdapter.getItems().size());

        // Grid position 1 is the second game; its detail screen lists one guide.
        clickItem(guides.rvGrid, 1);
        InfoMethodDetailActivity game = Robolectric.buildActivity(InfoMethodDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> game.adapter.getItems().size() == 1);
        assertEquals("龙之谷战记连招表", ((BeanNewsMessage) game.adapter.getItems().get(0)).getTitle());
    }

    /** A guides page closed before its list answers drops the answer: no request failure is shown for it. */
    @Test
    public void closedBeforeAnswer() throws Exception {
        MainTabActivity main = shell();
        InfoChildFragment guides = InfoChildFragment.newInstance(InfoChildFragment.TYPE_METHOD);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, guides).commitNow();
        // Removed right after being added, before the list request can answer.
        main.getSupportFragmentManager().beginTransaction().remove(guides).commitNow();
        Thread.sleep(1000);
        // The sleep gives the answer time to arrive, and the idle runs any callback posted to the
        // main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The network-failure message must not be the latest toast after the late answer is
        // processed.
        assertNotEquals("网络请求失败，请检查后重试~", ShadowToast.getTextOfLatestToast());
    }

    private static MainTabActivity shell() {
        // Configures the glnews tab alone, then builds a visible shell to host the fragment.
        oneTabStyle("glnews");
        return Robolectric.buildActivity(MainTabActivity.class).setup().visible().get();
    }
}
