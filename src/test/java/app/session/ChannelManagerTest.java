package app.session;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.net.GameBoxApi;
import backend.BackendServer;

/**
 * S6: with no channel stored the app reports the manifest's "empty"; the channel the server's config assigns is
 * kept, and from the next start every request carries it (a "cps" one also hides the app's own legal pages).
 */
public class ChannelManagerTest extends AppTestBase {

    @Test
    public void serverChannelKeptForNextStart() throws Exception {
        assertEquals("empty", GameBoxApi.instance.buildCommonParams().get("channel"));
        BackendServer.store().section("extra").getAsJsonObject("configs").addProperty("channel", "cps_sub1");
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> "cps_sub1".equals(SettingsStore.INSTANCE.prefs.getString("channel", "")));
        assertEquals("empty", GameBoxApi.instance.buildCommonParams().get("channel"));

        // the next start loads it as App.onCreate does
        ChannelManager.getInstance().loadChannel(RuntimeEnvironment.getApplication(), SettingsStore.INSTANCE);
        assertEquals("cps_sub1", GameBoxApi.instance.buildCommonParams().get("channel"));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.itemPrivacy.getVisibility());
    }
}
