package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.bean.BeanGame;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.net.AppUtils;
import backend.BackendServer;

/** D10: a game's gift page picks the user's sub-account in that game (api/ixnelor/myListByGameId) and lists the game's gifts by class. */
public class GameDetailGiftActivityTest extends AppTestBase {

    @Test
    public void giftsOfTheGameForItsSubAccount() throws Exception {
        loginAs("tester", "test123");
        GameDetailGiftActivity page = openGifts("1001");
        GameDetailGiftFragment gifts = page.giftFragment;
        waitFor(() -> "星辰小号A".equals(gifts.tvIxneLor.getText().toString()) && gifts.adapter.getItems().size() == 1);
        BeanCardMulti group = (BeanCardMulti) gifts.adapter.getItems().get(0);
        assertEquals("新手礼包", group.getType());
        assertEquals("3001", group.getCardList().get(0).getId());
        showScreen("game gifts", page.getWindow().getDecorView());
    }

    /** D10: the "no gifts" header of a game without gifts goes once a reload lists its first gift. */
    @Test
    public void noGiftsHeaderGoesWhenGiftsCome() throws Exception {
        GameDetailGiftActivity page = openGifts("1004");
        GameDetailGiftFragment gifts = page.giftFragment;
        waitFor(() -> gifts.adapter != null && gifts.adapter.headerViewHolder != null);

        JsonObject gift = BackendServer.store().find("gifts", "id", "3001").deepCopy();
        gift.addProperty("id", "3901");
        gift.addProperty("game_id", "1004");
        BackendServer.store().table("gifts").add(gift);
        try {
            gifts.onRefresh();
            waitFor(() -> gifts.adapter.getItems().size() == 1);
            assertNull(gifts.adapter.headerViewHolder);
        } finally {
            BackendServer.store().table("gifts").remove(gift);
        }
    }

    /** The gift page of the game, opened as a game's page opens it. */
    private static GameDetailGiftActivity openGifts(String gameId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeanGame game = new BeanGame();
        game.setId(gameId);
        AppUtils.openGameGift(host, game);
        return Robolectric.buildActivity(GameDetailGiftActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
    }
}
