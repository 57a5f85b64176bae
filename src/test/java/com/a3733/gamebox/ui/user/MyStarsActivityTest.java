package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.a3733.gamebox.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;

/** A15: my favourites list the user's collected games (classId 3); edit mode, select all and delete uncollects them. */
public class MyStarsActivityTest extends AppTestBase {

    @Test
    public void listAndDeleteFavourites() throws Exception {
        loginAs("tester", "test123");
        BackendServer.store().setCollected("10001", "3", "1001", true);
        BackendServer.store().setCollected("10001", "3", "1003", true);
        MyStarsActivity stars = Robolectric.buildActivity(MyStarsActivity.class).setup().visible().get();
        MyStarsGameFragment games = stars.gameFragment;
        waitFor(() -> games.adapter.getItems().size() == 2);
        assertEquals("三国志略", games.adapter.getItems().get(0).getTitle());

        stars.toolbar.tv_right_title.performClick();
        tap(games.cbAll);
        tap(games.btnDelete);
        waitFor(() -> BackendServer.store().collected("10001", "3").isEmpty());
        assertTrue(stars.isEditMode());
    }
}
