/*
 * Walks the player-recommendation feature through its list, detail, search and publish screens.
 * The first test reads the list's two items, newest first, then opens the newest and likes it. It
 * also favourites that item's game and comments on the recommendation, checking each result by
 * toast or by the refreshed comment count. It then searches for a game, picks it and publishes a
 * recommendation once the minimum length is met. The refreshed list must then hold three items
 * with the new one on top. The second test signs in as another player and checks that their own
 * list shows only their published recommendation.
 */
package com.a3733.gamebox.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.a3733.gamebox.tab.activity.ChooseStrategyActivityTest.clickItem;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.adapter.player.PlayerRecommendListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.wxyx.gamebox.R;

import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C9: the stand-in's published recommendations, newest first; one is read, liked, its game favourited and commented; a searched game gets a new one (10 characters at least), then listed. */
public class PlayerRecommendActivityTest extends AppTestBase {

    @Test
    public void browseLikeAndPublish() throws Exception {
        loginAs("tester", "test123");
        // start queues its intent on the application, and the list is built from that intent and
        // made visible so its rows can be laid out.
        PlayerRecommendActivity.start(RuntimeEnvironment.getApplication());
        PlayerRecommendActivity list = Robolectric.buildActivity(PlayerRecommendActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> list.adapter.getItems().size() == 2);
        JBeanPlayerRecommendList.DataBean.DataList newest = (JBeanPlayerRecommendList.DataBean.DataList) list.adapter.getItems().get(0);
        assertEquals("龙之谷战记", newest.getGame().getTitle());

        // A row's holder exists only once the list has laid it out, so the test waits for it
        // before reading the row.
        waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        PlayerRecommendListAdapter.Holder row = (PlayerRecommendListAdapter.Holder) list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("龙之谷战记打击感一流，连招爽快。", row.tvContent.getText().toString()); // the text, as the list shows it
        // Clicking the row starts RecommendDetailActivity, which is built from the intent the list
        // started.
        row.llItem.performClick();
        RecommendDetailActivity detail = Robolectric.buildActivity(RecommendDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        assertEquals("老玩家", detail.tvUserNickname.getText().toString());
        // A 600 ms pause comes before each of the detail's taps, spacing them apart in wall-clock
        // time.
        Thread.sleep(600);
        detail.starIcon.performClick();
        // The like is confirmed by the detail's liked field and by its toast, not by the icon.
        waitFor(() -> detail.liked);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // favourite the game, then comment on the recommendation: the comment is listed on refresh
        Thread.sleep(600);
        detail.ivFavorite.performClick();
        waitFor(detail.ivFavorite::isSelected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        detail.etContent.performClick();
        InputTextMsgDialog input = (InputTextMsgDialog) ShadowDialog.getLatestDialog();
        // Confirming with empty input gives a toast and sends nothing; the real comment is typed
        // and confirmed next.
        input.confirmText.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        input.inputEditText.setText("说得很中肯");
        input.confirmText.performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The comment shows only after onRefresh reloads the detail, so the count label is polled
        // until it reads one comment.
        detail.onRefresh();
        waitFor(() -> "全部评论 1".equals(detail.commentCount.getText().toString()));

        // publish: search the game, pick it
        PublishSearchActivity.start(list);
        PublishSearchActivity search = Robolectric.buildActivity(PublishSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // The keyword is expected to match exactly one game on the first result page.
        search.searchKeyword("萌宠");
        PublishSearchResultFragment result = (PublishSearchResultFragment) search.pagerAdapter.getItem(0);
        waitFor(() -> result.resultAdapter.getItems().size() == 1);
        // Tapping result row 0 starts the publish screen, and the picked game travels as the
        // serializable extra "game".
        clickItem(result.recyclerView, 0);
        Intent pick = shadowOf(search).getNextStartedActivity();
        assertEquals("萌宠物语", ((BeanGame) pick.getSerializableExtra("game")).getTitle());
        PublishRecommendActivity publish = Robolectric.buildActivity(PublishRecommendActivity.class, pick).setup().visible().get();
        publish.etContent.setText("很可爱");
        // A three-character text is refused with the toast about the 10-character minimum; the
        // next text has 18 characters and is accepted.
        PublishRecommendActivity.submitRecommend(publish, 1);
        assertEquals("推荐字数不得少于10个字", ShadowToast.getTextOfLatestToast());
        publish.etContent.setText("萌宠很可爱，养成玩法轻松，适合休闲。");
        publish.tvPublish.performClick();
        // The publish button opens a confirmation dialog, and its commit button sends the text,
        // after which the publish screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // After the refresh the list goes from 2 items to 3, and the new recommendation is
        // expected at index 0.
        list.onRefresh();
        waitFor(() -> list.adapter.getItems().size() == 3);
        assertTrue(((JBeanPlayerRecommendList.DataBean.DataList) list.adapter.getItems().get(0)).getContent().startsWith("萌宠很可爱"));
    }

    /** C9 mine: a player's own list has their published recommendation, not their draft. */
    @Test
    public void mineListsOwnPublished() throws Exception {
        // player2 is expected to have one published recommendation and one draft, so a list of
        // exactly one excludes the draft.
        loginAs("player2", "pass456");
        MyRecommendListActivity.start(RuntimeEnvironment.getApplication());
        MyRecommendListActivity mine = Robolectric.buildActivity(MyRecommendListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> mine.adapter.getItems().size() == 1);
        assertEquals("龙之谷战记", mine.adapter.getItems().get(0).getGame().getTitle());
    }
}
