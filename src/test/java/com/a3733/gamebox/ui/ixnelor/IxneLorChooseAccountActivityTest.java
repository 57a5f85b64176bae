/*
 * Opens the sub-account chooser for game 1004 while signed in, and checks the two accounts the
 * screen loads and the nickname of the first.
 */
package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** T12: choosing one of my sub-accounts of a game (api/ixnelor/myList). */
public class IxneLorChooseAccountActivityTest extends AppTestBase {

    @Test
    public void listsMyAccountsOfGame() throws Exception {
        loginAs("tester", "test123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IxneLorChooseAccountActivity.class);
        intent.putExtra("game_Id", "1004");
        IxneLorChooseAccountActivity screen = Robolectric.buildActivity(IxneLorChooseAccountActivity.class, intent).setup().get();
        // The list fills after setup, so the test waits for any row and only then asserts the
        // exact count of two.
        waitFor(() -> screen.accountAdapter.getItems().size() > 0);
        showScreen("choose account", screen.getWindow().getDecorView());
        assertEquals(2, screen.accountAdapter.getItems().size());
        assertEquals("萌宠小号", screen.accountAdapter.getItems().get(0).getNickname());
    }
}
