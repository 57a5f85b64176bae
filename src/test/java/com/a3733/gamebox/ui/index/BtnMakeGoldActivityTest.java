/*
 * Registers a fake installed package with Robolectric's package manager before opening the
 * earn-gold page, so a listed app is already on the device when the page loads. The test then
 * reads the backend's gold_records table and the user's gold to confirm the reward was written.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.a3733.gamebox.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/** G4: the earn-gold list comes from the stand-in; an installed listed app earns its gold once. */
public class BtnMakeGoldActivityTest extends AppTestBase {

    @Test
    public void installedAppEarnsGold() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game.xingchen";
        // Installing before setup means the package is present from the page's first load.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        loginAs("tester", "test123");
        BtnMakeGoldActivity page = Robolectric.buildActivity(BtnMakeGoldActivity.class).setup().get();
        waitFor(() -> page.adapter.getItems().size() == 2);
        assertEquals("下载安装以下应用并打开，即可获得金币奖励", page.tvNotice.getText().toString());

        List<JsonObject> records = BackendServer.store().table("gold_records");
        // Waiting for exactly one record checks that the installed app was rewarded a single time,
        // and 550 below is user 10001's gold after that reward.
        waitFor(() -> records.size() == 1);
        assertEquals("安装应用：星辰传说", records.get(0).get("rule_name").getAsString());
        assertEquals(550, BackendServer.store().find("users", "user_id", "10001").get("gold").getAsInt());
    }
}
