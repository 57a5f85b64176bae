package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.widget.dialog.IxnelorGiftCardDialog;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** D10: a gift read from the stand-in is claimed for the user's sub-account and its new code handed out. */
public class GameGiftDetailActivityTest extends AppTestBase {

    @Test
    public void claimShowsNewCode() throws Exception {
        loginAs("tester", "test123");
        GameGiftDetailActivity.start(RuntimeEnvironment.getApplication(), "3001");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GameGiftDetailActivity gift = Robolectric.buildActivity(GameGiftDetailActivity.class, intent).setup().get();
        waitFor(() -> gift.card != null);
        assertEquals("《新手礼包》", gift.tvGiftTitle.getText().toString());

        tap(gift.btnGiftCode);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IxnelorGiftCardDialog);
        Dialog accounts = ShadowDialog.getLatestDialog();
        tap(accounts.findViewById(R.id.btnGet));
        // the new code is copied for the user and the gift has one fewer left
        ClipboardManager clipboard = (ClipboardManager) gift.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(() -> clipboard.hasPrimaryClip());
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("GB3001-"));
        assertEquals(49, BackendServer.store().find("gifts", "id", "3001").get("remain").getAsInt());
    }

    /** D10: a gift with none left shows "已抢完" and a tap is refused with that message, claiming nothing. */
    @Test
    public void soldOutGiftRefused() throws Exception {
        loginAs("tester", "test123");
        GameGiftDetailActivity.start(RuntimeEnvironment.getApplication(), "3003");
        GameGiftDetailActivity gift = Robolectric.buildActivity(GameGiftDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(() -> gift.card != null);
        assertEquals("已抢完", gift.btnGiftCode.getText().toString());
        tap(gift.btnGiftCode);
        assertEquals("已抢完", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendServer.store().find("gifts", "id", "3003").get("remain").getAsInt());
    }
}
