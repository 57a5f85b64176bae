/*
 * Opens a game's detail page first, so the backend has a footprint for it, then starts the
 * my-games tabs through their start method and builds the activity from the resulting intent. Page
 * 1 must list two downloaded games in a fixed order, and page 4 three footprints. Deleting the
 * first footprint with its row's delete button must bring both the list and user 10001's rows in
 * the backend's game_records table down to two.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** A16 (games): my games list the user's downloaded games, newest first, and the games whose detail the user opened; a footprint deleted there is gone at the stand-in. */
public class MyGameTabActivityTest extends AppTestBase {

    @Test
    public void downloadedGamesAndFootprints() throws Exception {
        loginAs("tester", "test123");
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), "1001");
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Waiting for gameDetail makes sure the detail request reached the backend before the
        // footprints are requested.
        waitFor(() -> detail.gameDetail != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyGameTabActivity.start(host, 1);
        Intent next = shadowOf(host).getNextStartedActivity();
        MyGameTabActivity games = Robolectric.buildActivity(MyGameTabActivity.class, next).setup().visible().get();
        DownloadedGameListFragment downloaded = (DownloadedGameListFragment) games.pagerAdapter.getItem(1);
        // The downloaded list loads asynchronously, and its adapter may still be null right after
        // the pager creates the fragment.
        waitFor(() -> downloaded.adapter != null && downloaded.adapter.getItems().size() == 2);
        assertEquals("消消乐园", ((BeanGame) downloaded.adapter.getItems().get(0)).getTitle());
        assertEquals("萌宠物语", ((BeanGame) downloaded.adapter.getItems().get(1)).getTitle());

        // Turning to page 4 first lets the footprint fragment be shown and start its load before
        // its adapter is polled.
        games.viewPager.setCurrentItem(4);
        MyGameFootPrintFragment footprints = (MyGameFootPrintFragment) games.pagerAdapter.getItem(4);
        waitFor(() -> footprints.gameAdapter != null && footprints.gameAdapter.getItems().size() == 3);
        assertEquals("星辰传说", ((BeanGame) footprints.gameAdapter.getItems().get(0)).getTitle());
        footprints.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> footprints.gameAdapter.getItems().size() == 2);
        // Counting this user's rows in game_records shows the delete reached the backend, not just
        // the adapter.
        assertEquals(2, BackendServer.store().table("game_records").stream()
                .filter(r -> "10001".equals(r.get("user_id").getAsString())).count());
    }
}
