/*
 * Drives game 1001's detail screen through its video row into the video list and then into the
 * vertical feed, checking each screen's data. Each next screen is built by Robolectric from the
 * intent that the previous activity recorded as started. The steps must therefore run in order:
 * the detail's video layout has to be shown before its "more" link is tapped, and the list's first
 * row must have a view holder before it can be tapped.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** D13: the detail's video row opens the game's video list from the stand-in; a video opens the vertical feed at it. */
public class GameDetailVideoActivityTest extends AppTestBase {

    @Test
    public void videoListThenFeed() throws Exception {
        GameDetailActivity detail = GameDetailActivityTest.open("1001");
        // Waiting on visibility keeps the text checks below from reading the video layout before
        // it is filled.
        waitFor(() -> detail.detailFragment.gameVideoLayout.getVisibility() == View.VISIBLE);
        GameVideoLayout videos = detail.detailFragment.gameVideoLayout;
        assertEquals("2", videos.tvVideoSum.getText().toString());
        assertEquals("星辰传说宣传片", videos.tvVideoTitle.getText().toString());

        tap(videos.llVideoMore);
        GameDetailVideoActivity list = Robolectric.buildActivity(GameDetailVideoActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> list.adapter.getItems().size() == 2);
        assertEquals("星辰传说副本演示", list.adapter.getItems().get(1).getTitle());

        // RecyclerView creates holders only during a layout pass, so a filled adapter does not yet
        // mean row 0 has a holder.
        waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        tap(list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llVideo));
        VideoRecommendByIdActivity feed = Robolectric.buildActivity(VideoRecommendByIdActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // A playPosition of 0 means the feed opened at the tapped first video, while gameList
        // still holds both videos from the list.
        assertEquals(0, feed.playPosition);
        assertEquals(2, feed.gameList.size());
        assertTrue(feed.gameList.get(1).getUrl().endsWith("/static/video/8002.mp4"));
    }
}
