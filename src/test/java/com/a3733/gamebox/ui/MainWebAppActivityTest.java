package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.widget.dialog.SetWebAppDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.session.SettingsStore;
import backend.BackendServer;

/** S5: with a web app address in the server's config the start opens the web-app shell, which loads it; its settings show it; back twice exits. */
public class MainWebAppActivityTest extends AppTestBase {

    @Test
    public void loadsServerWebApp() throws Exception {
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        String webApp = "http://" + System.getProperty("gamebox.host") + "/h5/app/index";
        BackendServer.store().section("extra").getAsJsonObject("configs").addProperty("wa_url", webApp);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the start opens the web-app shell with the config's address instead of the main screen
        waitFor(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainWebAppActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(webApp, SettingsStore.INSTANCE.prefs.getString("web_app_url", ""));
        MainWebAppActivity app = Robolectric.buildActivity(MainWebAppActivity.class, intent).setup().get();
        assertEquals(webApp, shadowOf(app.webView).getLastLoadedUrl());
        tap(app.ivSetting);
        // the update check may answer with its own dialog meanwhile: the settings dialog is looked up among those shown
        SetWebAppDialog settings = (SetWebAppDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SetWebAppDialog).findFirst().get();
        assertEquals(webApp, settings.edtUrl.getText().toString());
        // an empty address is refused, and the page stays open for the user to correct it
        settings.edtUrl.setText("");
        tap(settings.btnCommit);
        assertEquals("请输入地址", settings.edtUrl.getError().toString());
        assertFalse(app.isFinishing());
        settings.dismiss();

        app.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        app.onBackPressed();
        assertTrue(app.isFinishing());
    }

    /** A file picked for the page's file input that the picker hands over as a content address (no file path) reaches the page. */
    @Test
    public void pickedContentFileReachesPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainWebAppActivity.class)
                .putExtra("url", "http://" + System.getProperty("gamebox.host") + "/h5/app/index");
        MainWebAppActivity app = Robolectric.buildActivity(MainWebAppActivity.class, intent).setup().get();
        List<Uri> received = new ArrayList<>();
        app.filePickerCallback = value -> received.addAll(Arrays.asList(value));
        Uri picked = Uri.parse("content://media.picker/shot/7");
        app.onActivityResult(MainWebAppActivity.REQUEST_FILE_PICKER, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Collections.singletonList(picked), received);
    }
}
