/*
 * Checks the wish form. Submitting with no game name gives a refusal toast, and a named wish
 * reaches the backend's wishes table. The submit button's text color tracks only whether the game
 * name is filled, whichever field was edited last. The second test never submits, so it runs
 * signed out.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** A19 (wish): the wish form needs a game name; a wish reaches the server's list. */
public class MakeWishActivityTest extends AppTestBase {

    @Test
    public void wishNeedsName() throws Exception {
        loginAs("tester", "test123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start builds the launch intent on the host, and the host's next started intent then
        // builds the form.
        MakeWishActivity.start(host);
        MakeWishActivity wish = Robolectric.buildActivity(MakeWishActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // With the name empty, the submit is refused on the spot with a toast.
        tap(wish.findViewById(R.id.rl_submit));
        assertEquals("请填写游戏名！", ShadowToast.getTextOfLatestToast());

        wish.inputGameName.setText("仙剑奇缘");
        wish.etRemark.setText("想要破解版");
        tap(wish.findViewById(R.id.rl_submit));
        // The success toast comes only after the asynchronous request returns, so this polls for
        // it.
        waitFor(() -> "许愿成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reading row 0 assumes the wishes table held no row before this test.
        assertEquals("仙剑奇缘", Store.str(BackendServer.store().table("wishes").get(0), "game_name"));
    }

    /** The submit button follows the required game name, whichever field changed last. */
    @Test
    public void submitStyleFollowsGameName() throws Exception {
        MakeWishActivity wish = Robolectric.buildActivity(MakeWishActivity.class).setup().get();
        wish.inputGameName.setText("仙剑奇缘");
        wish.etRemark.setText("想要破解版");
        // The remark is the last field edited but the name is still filled, so the button stays
        // white.
        wish.etRemark.setText("");
        assertEquals(Color.WHITE, wish.tvSubmit.getCurrentTextColor());
        wish.inputGameName.setText("");
        // The name is now empty; editing the link last does not restore the white text, so the
        // color turns grey (0xff666666).
        wish.inputGameLink.setText("https://example.com/game");
        assertEquals(0xff666666, wish.tvSubmit.getCurrentTextColor());
    }
}
