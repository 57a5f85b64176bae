package app.net;

import app.session.SettingsStore;

/**
 * Where the app's servers are. The API, the web pages, the uploads and the news, circle, video,
 * QQ-login, hot-news, wallpaper and UC game-data services are all reached through the host set
 * here; its shipped value is the backend stand-in on this machine (127.0.0.1:8733), and the
 * system property "gamebox.host" replaces it (for example with another port). Changing scheme or
 * host takes effect after apply(), and the request clients only see a new base URL when they are
 * init-ed again with it.
 */
public class EnvConfig {
    public static final String DEFAULT_HOST = "127.0.0.1:8733";

    public static final EnvConfig AppConfig = new EnvConfig();

    /**
     * Switched in the debug screen; the type is kept as the "test_mode" setting ("a" or "c").
     */
    public enum EnvType {
        TEST("a"),
        CLONE("c");

        public final String mode;

        EnvType(String mode) {
            this.mode = mode;
        }
    }

    public String scheme = "http";
    public String host = System.getProperty("gamebox.host", DEFAULT_HOST);
    // The host the splash screen falls back to, and whether it is reached over https.
    public String fallbackHost = host;
    public boolean fallbackHttps = false;

    // All of these end with a slash, so paths are appended directly.
    public String baseUrl;
    public String webHost;
    public String uploadBaseUrl;
    public String newsHost;
    public String circleHost;
    public String videoHost;
    public String qqLoginHost;
    public String hotNewsHost;
    public String wallpaperHost;
    public String ucGameHost;

    public EnvConfig() {
        apply();
    }

    /**
     * Rebuilds every URL from scheme and host.
     */
    public void apply() {
        baseUrl = scheme + "://" + host + "/";
        webHost = baseUrl;
        uploadBaseUrl = baseUrl;
        newsHost = baseUrl;
        circleHost = baseUrl;
        videoHost = baseUrl;
        qqLoginHost = baseUrl;
        hotNewsHost = baseUrl;
        wallpaperHost = baseUrl;
        ucGameHost = baseUrl;
    }

    public void setEnvType(EnvType type) {
        SettingsStore.INSTANCE.prefs.edit().putString("test_mode", type == null ? "" : type.mode).apply();
    }

    // test environment ("a"), shown in green
    public boolean isEnvA() {
        return EnvType.TEST.mode.equalsIgnoreCase(testMode());
    }

    // clone environment ("c"), shown in red
    public boolean isEnvC() {
        return EnvType.CLONE.mode.equalsIgnoreCase(testMode());
    }

    private String testMode() {
        return SettingsStore.INSTANCE.prefs == null ? "" : SettingsStore.INSTANCE.getTestMode();
    }
}
