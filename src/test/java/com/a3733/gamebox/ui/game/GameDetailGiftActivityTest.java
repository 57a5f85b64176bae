package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.bean.BeanGame;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.net.AppUtils;

/** D10: a game's gift page picks the user's sub-account in that game (api/ixnelor/myListByGameId) and lists the game's gifts by class. */
public class GameDetailGiftActivityTest extends AppTestBase {

    @Test
    public void giftsOfTheGameForItsSubAccount() throws Exception {
        loginAs("tester", "test123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeanGame game = new BeanGame();
        game.setId("1001");
        AppUtils.openGameGift(host, game);
        GameDetailGiftActivity page = Robolectric.buildActivity(GameDetailGiftActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        GameDetailGiftFragment gifts = page.giftFragment;
        waitFor(() -> "星辰小号A".equals(gifts.tvIxneLor.getText().toString()) && gifts.adapter.getItems().size() == 1);
        BeanCardMulti group = (BeanCardMulti) gifts.adapter.getItems().get(0);
        assertEquals("新手礼包", group.getType());
        assertEquals("3001", group.getCardList().get(0).getId());
        showScreen("game gifts", page.getWindow().getDecorView());
    }
}
