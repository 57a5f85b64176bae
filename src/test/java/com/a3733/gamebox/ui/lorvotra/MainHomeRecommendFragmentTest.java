package com.a3733.gamebox.ui.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.homepage.BeanHomeSubscribeGame;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.MainActivityTest;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.session.SettingsStore;
import backend.BackendServer;

/** H1: the recommended home feed shows the stand-in's banners and sections, its notice, a tapped quick action's screen, and page 2 on more. */
public class MainHomeRecommendFragmentTest extends AppTestBase {

    @Test
    public void showsSectionsNoticeAndMore() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MainHomeRecommendFragment feed = homeFeed(main);
        waitFor(() -> feed.banners != null && MainActivityTest.shows(feed.recyclerView, "热门推荐"));
        showScreen("home feed", main.getWindow().getDecorView());
        assertEquals(2, feed.banners.size());
        // first section: the most downloaded games; the tab actions come first
        assertEquals(3, feed.gameList.get(0).getTabAction().size());
        assertEquals("消消乐园", feed.gameList.get(1).getGameList().get(0).getTitle());
        assertTrue(SettingsStore.INSTANCE.prefs.getString(MainHomeRecommendFragment.MAIN_HOME_DATA, "").contains("编辑精选"));

        // the server's notice pops up (other start dialogs may come up beside it)
        waitFor(() -> MainActivityTest.dialogShowing("本地测试服务器已连接") != null);
        MainActivityTest.dialogShowing("本地测试服务器已连接").dismiss();

        // a tapped quick action is handled as every action row's (1002: the BT game list)
        MainHomeAdapter.TransformersHolder actions = (MainHomeAdapter.TransformersHolder) feed.recyclerView.findViewHolderForAdapterPosition(0);
        Intent bt = opened(main, actions.transformersLayout.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(BtnBtGameListActivity.class.getName(), bt.getComponent().getClassName());
        assertEquals("1", bt.getStringExtra("game_class_id"));

        int before = feed.homeAdapter.getItemCount();
        feed.onLoadMore();
        waitFor(() -> feed.homeAdapter.getItemCount() == before + 2);
        assertEquals("H5即点即玩", feed.gameList.get(feed.gameList.size() - 1).getHeaderTitle());
    }

    /** The recommended feed of the main screen's home tab, once the tab has made its pages. */
    public static MainHomeRecommendFragment homeFeed(MainActivity main) throws Exception {
        MainHomeTabFragment home = (MainHomeTabFragment) main.homeFragment;
        waitFor(() -> home.pagerAdapter != null);
        return (MainHomeRecommendFragment) home.pagerAdapter.getItem(0);
    }

    /** H1: the banner header lies above the first row and scrolls away with the list. */
    @Test
    public void headerScrollsWithList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeRecommendFragment feed = homeFeed(main);
        waitFor(() -> feed.banners != null && feed.recyclerView.getChildCount() > 1);
        View first = feed.recyclerView.getLayoutManager().findViewByPosition(0);
        int gap = first.getTop() - feed.header.getBottom();
        assertTrue(feed.header.getHeight() > 0 && gap >= 0);

        feed.recyclerView.scrollBy(0, 40);
        waitFor(() -> feed.header.getTranslationY() < 0);
        assertEquals(gap, first.getTop() - (feed.header.getBottom() + (int) feed.header.getTranslationY()));
    }

    /**
     * H2: a returning user (last sign-in long ago) gets the come-back dialog at start and, closed, its floating button
     * reopens it (api/user/isRegression); the real-name button checks api/user/infoEx; service and SVIP open their pages.
     */
    @Test
    public void floatingButtons() throws Exception {
        loginAs("tester", "test123");
        BackendServer.store().find("users", "username", "tester").addProperty("last_login_time", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeRecommendFragment feed = homeFeed(main);
        waitFor(() -> shown(OldUserComeBackDialog.class) != null);
        tap(shown(OldUserComeBackDialog.class).ivClose);
        assertEquals(View.VISIBLE, feed.ivUserRegression.getVisibility());
        tap(feed.ivUserRegression);
        waitFor(() -> shown(OldUserComeBackDialog.class) != null);
        shown(OldUserComeBackDialog.class).dismiss();

        tap(feed.ivLimitWelfareCertification);
        waitFor(() -> shown(CertificationCheckDialog.class) != null);
        assertEquals(View.GONE, feed.ivLimitWelfareCertification.getVisibility());
        // the dialog shows the start configuration's image (idcard_img)
        waitFor(() -> shown(CertificationCheckDialog.class).ivUserCertification.getDrawable() != null);
        shown(CertificationCheckDialog.class).dismiss();

        assertTrue(opened(main, feed.fabService).getStringExtra("url").contains("#/kefu"));
        assertTrue(opened(main, feed.ivSvipBtn).getStringExtra("url").endsWith("/h5/svip/index"));
    }

    static Intent opened(MainActivity main, View button) throws Exception {
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the start opened
        }
        tap(button);
        return shadowOf(main).getNextStartedActivity();
    }

    /** H1: a second reserved game's online notice shows its own text, not the first one's. */
    @Test
    public void noticeShowsEachGamesText() throws Exception {
        loginAs("tester", "test123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeRecommendFragment feed = homeFeed(main);
        waitFor(() -> feed.banners != null);
        BeanHomeSubscribeGame first = new BeanHomeSubscribeGame();
        first.noticeWord = "星辰传说已上线";
        MainHomeRecommendFragment.showSubscribeNoticeDialog(feed, first);
        feed.noticeDialog.dismiss();
        BeanHomeSubscribeGame second = new BeanHomeSubscribeGame();
        second.noticeWord = "三国志略已上线";
        MainHomeRecommendFragment.showSubscribeNoticeDialog(feed, second);
        assertEquals("三国志略已上线", feed.noticeDialog.tvMsg.getText().toString());
    }
}
