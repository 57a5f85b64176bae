package com.a3733.gamebox.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.adapter.player.PlayerRecommendListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C9: the stand-in's published recommendations, newest first; one is read and liked; a new one needs 10 characters, then is listed. */
public class PlayerRecommendActivityTest extends AppTestBase {

    @Test
    public void browseLikeAndPublish() throws Exception {
        loginAs("tester", "test123");
        PlayerRecommendActivity.start(RuntimeEnvironment.getApplication());
        PlayerRecommendActivity list = Robolectric.buildActivity(PlayerRecommendActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> list.adapter.getItems().size() == 2);
        JBeanPlayerRecommendList.DataBean.DataList newest = (JBeanPlayerRecommendList.DataBean.DataList) list.adapter.getItems().get(0);
        assertEquals("龙之谷战记", newest.getGame().getTitle());

        waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ((PlayerRecommendListAdapter.Holder) list.recyclerView.findViewHolderForAdapterPosition(0)).llItem.performClick();
        RecommendDetailActivity detail = Robolectric.buildActivity(RecommendDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        assertEquals("老玩家", detail.tvUserNickname.getText().toString());
        Thread.sleep(600);
        detail.starIcon.performClick();
        waitFor(() -> detail.liked);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        BeanGame game = new BeanGame();
        game.setId("1004");
        game.setTitle("萌宠物语");
        PublishRecommendActivity.start(list, game);
        PublishRecommendActivity publish = Robolectric.buildActivity(PublishRecommendActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        publish.etContent.setText("很可爱");
        PublishRecommendActivity.submitRecommend(publish, 1);
        assertEquals("推荐字数不得少于10个字", ShadowToast.getTextOfLatestToast());
        publish.etContent.setText("萌宠很可爱，养成玩法轻松，适合休闲。");
        publish.tvPublish.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        list.onRefresh();
        waitFor(() -> list.adapter.getItems().size() == 3);
        assertTrue(((JBeanPlayerRecommendList.DataBean.DataList) list.adapter.getItems().get(0)).getContent().startsWith("萌宠很可爱"));
    }

    /** C9 mine: a player's own list has their published recommendation, not their draft. */
    @Test
    public void mineListsOwnPublished() throws Exception {
        loginAs("player2", "pass456");
        MyRecommendListActivity.start(RuntimeEnvironment.getApplication());
        MyRecommendListActivity mine = Robolectric.buildActivity(MyRecommendListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> mine.adapter.getItems().size() == 1);
        assertEquals("龙之谷战记", mine.adapter.getItems().get(0).getGame().getTitle());
    }
}
