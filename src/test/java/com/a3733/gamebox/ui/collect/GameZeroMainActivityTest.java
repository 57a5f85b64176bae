/*
 * Opens the zero-price games page and checks what it shows from the backend's "zero_game" section.
 * The first test goes through the page's start helper from the main screen; the second removes the
 * section's title and colour to see the page fall back to a default title. That second test edits
 * backend data other tests read, so it puts the removed values back in a finally block.
 */
package com.a3733.gamebox.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;

/** H7: the zero-price games page shows the stand-in's title and games (api/game/zeroGame). */
public class GameZeroMainActivityTest extends AppTestBase {

    @Test
    public void titleAndGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameZeroMainActivity.start(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        GameZeroMainActivity zero = Robolectric.buildActivity(GameZeroMainActivity.class, intent).setup().get();
        // The adapter does not exist until the list answer arrives, so it is null-checked before
        // its three items are counted.
        waitFor(() -> zero.adapter != null && zero.adapter.getItems().size() == 3);
        showScreen("zero-price games", zero.getWindow().getDecorView());
        assertEquals("零元充玩 首充全免", zero.tvTitle.getText().toString());
        assertEquals("星辰传说", ((BeanGame) zero.adapter.getItems().get(0)).getTitle());
    }

    @Test
    public void pageWithoutTitleOrColour() throws Exception {
        JsonObject zero = BackendServer.store().section("zero_game");
        // The snapshot is taken before the removals, which would otherwise lose the original title
        // and colour.
        JsonObject seeded = zero.deepCopy();
        zero.remove("title");
        zero.remove("color");
        try {
            GameZeroMainActivity page = Robolectric.buildActivity(GameZeroMainActivity.class).setup().get();
            waitFor(() -> page.adapter != null && page.adapter.getItems().size() == 3);
            // With no title from the server, the page shows "首充全免", the second half of the usual
            // title "零元充玩 首充全免".
            assertEquals("首充全免", page.tvTitle.getText().toString());
        } finally {
            zero.add("title", seeded.get("title"));
            zero.add("color", seeded.get("color"));
        }
    }
}
