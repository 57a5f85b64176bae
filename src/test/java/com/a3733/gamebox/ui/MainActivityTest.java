package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.lorvotra.ClassifyFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** S3: the main tab shell as Splash opens it: update dialog, tabs, gold tab, back twice exits. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void tabsUpdateDialogAndBackTwice() throws Exception {
        // a newer version is published on the server
        BackendServer.store().section("update").addProperty("version_code", 999);
        BackendServer.store().section("update").addProperty("version_name", "9.9.9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> dialogShowing("版本：9.9.9") != null);
        Dialog update = dialogShowing("版本：9.9.9");
        showScreen("update dialog", update.getWindow().getDecorView());
        update.dismiss();

        main.rbTab7.performClick();
        waitFor(() -> main.currentFragment instanceof ClassifyFragment && main.currentFragment.isVisible());
        main.rbTab5.performClick();
        waitFor(() -> main.currentFragment instanceof MainMySelfFragment && main.currentFragment.isVisible());
        // the gold tab asks a signed-out user to sign in first
        main.rlMainGold.performClick();
        assertEquals(LoginVerifyCodeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onBackPressed();
        assertTrue(main.rbTab1.isChecked());
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
