package com.a3733.gamebox.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendByIdRecyclerItemHolder;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** D13: a video on the detail opens the vertical feed of the game's videos; showing one records a view and shows the comment count; its heart likes it. */
public class VideoRecommendByIdActivityTest extends AppTestBase {

    @Test
    public void feedFromDetailRecordsViewAndLikes() throws Exception {
        loginAs("tester", "test123");
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), "1001");
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.detailFragment != null && detail.detailFragment.gameVideoLayout.getVisibility() == View.VISIBLE);
        tap(detail.detailFragment.gameVideoLayout.cvVideoTwo);
        VideoRecommendByIdActivity feed = Robolectric.buildActivity(VideoRecommendByIdActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> feed.gameList.size() == 2);
        assertEquals(1, feed.playPosition);
        assertEquals("星辰传说副本演示", feed.gameList.get(1).getTitle());
        waitFor(() -> BackendServer.store().find("games", "id", "1001").has("video_views"));

        RecyclerView pages = (RecyclerView) feed.viewPager2.getChildAt(0);
        waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        VideoRecommendByIdRecyclerItemHolder page = (VideoRecommendByIdRecyclerItemHolder) pages.findViewHolderForAdapterPosition(1);
        waitFor(() -> "2".contentEquals(page.tvMessage.getText())); // the game's two comments
        tap(page.likeBtn);
        // the heart shows liked once the stand-in's answer is back on the main thread
        waitFor(() -> BackendServer.store().isCollected("10001", "3", "1001") && page.likeBtn.isLiked());
    }

    /** D13: once the game's videos are in, the feed shows them, not the empty page. */
    @Test
    public void loadedFeedHidesEmptyPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JBeanVideoRecommendById.DataBean.ListBean video = new Gson().fromJson("{\"game_info\":{\"id\":\"1001\"}}",
                JBeanVideoRecommendById.DataBean.ListBean.class);
        VideoRecommendByIdActivity.start(host, VideoRecommendByIdActivity.FROM_GAME_DETAIL, 0, video);
        VideoRecommendByIdActivity feed = Robolectric.buildActivity(VideoRecommendByIdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> feed.gameList.size() == 2);
        assertEquals(View.GONE, feed.mEmptyLayout.getChildAt(0).getVisibility());
    }

    /** D13: opened with no game (the entry that passes nothing), the feed ends its loading on the empty page. */
    @Test
    public void feedWithoutGameEndsLoading() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoRecommendByIdActivity.start(host);
        VideoRecommendByIdActivity feed = Robolectric.buildActivity(VideoRecommendByIdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        assertEquals(View.VISIBLE, feed.mEmptyLayout.getChildAt(0).getVisibility());
        assertEquals(View.GONE, feed.mEmptyLayout.getChildAt(2).getVisibility());
    }
}
