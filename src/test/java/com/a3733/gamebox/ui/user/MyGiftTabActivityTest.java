/*
 * Inserts a gift code for user 10001 directly into the backend's card_codes table, then opens the
 * my-gifts tabs. It checks that the first page lists exactly one gift, with the expected title and
 * the inserted code.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;

import com.a3733.gamebox.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;

/** A16 (gifts): my gifts list the gifts the user claimed, with the claimed code. */
public class MyGiftTabActivityTest extends AppTestBase {

    @Test
    public void claimedGiftsListed() throws Exception {
        loginAs("tester", "test123");
        // The row is added before the activity is built, so the list request made during setup
        // already finds it.
        JsonObject code = new JsonObject();
        code.addProperty("card_id", "3001");
        code.addProperty("user_id", "10001");
        code.addProperty("cardpass", "NEWBIE-8848");
        code.addProperty("create_time", 1765800000);
        BackendServer.store().table("card_codes").add(code);

        MyGiftTabActivity gifts = Robolectric.buildActivity(MyGiftTabActivity.class).setup().visible().get();
        GameGiftListFragment all = (GameGiftListFragment) gifts.pagerAdapter.getItem(0);
        waitFor(() -> all.adapter != null && all.adapter.getItems().size() == 1);
        assertEquals("新手礼包", all.adapter.getItems().get(0).getTitle());
        assertEquals("NEWBIE-8848", all.adapter.getItems().get(0).getCardpass());
    }
}
