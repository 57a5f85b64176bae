/*
 * Wraps the app's SharedPreferences behind typed getters and setters with fixed keys and defaults,
 * shared through INSTANCE. init must run first: every method reads prefs and throws
 * NullPointerException while it is null. Direct writes use apply(), which updates memory at once
 * and writes to disk later. The class also stores the device OAID when the statistics SDK delivers
 * it, and keeps the selected strategy list as JSON.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.net.AppUtils;
import app.net.EnvConfig;
import app.util.DateUtil;
import app.text.TextBuilder;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SettingsStore {

    public static SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public SharedPreferences prefs;

    // AES-128 key and iv (16 bytes each) that AccountManager keeps the saved login token under.
    // They must stay the same across releases, or a stored token no longer decrypts.
    public final String tokenKey = "g3733TokenKey#16";
    public final String tokenIv = "g3733TokenIv#016";

    public SettingsStore init(Context context) {
        prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        // Returns INSTANCE so a caller can chain init with a getter.
        return INSTANCE;
    }

    public boolean isAutoInstall() {
        // Each default applies only while nothing is stored under the key; for example, auto
        // install reads true on a fresh install.
        return prefs.getBoolean("auto_install", true);
    }

    public boolean isAutoDelApk() {
        return prefs.getBoolean("auto_del_apk", false);
    }

    public boolean isH5KeepScreenOn() {
        return prefs.getBoolean("h5_keep_screen_on", true);
    }

    public boolean isOnlyWifiDownload() {
        return prefs.getBoolean("only_wifi_download", false);
    }

    public boolean isAutoRotateBitmap() {
        return prefs.getBoolean("auto_rotate_bitmap", false);
    }

    public boolean isAutoPlayVideo() {
        return prefs.getBoolean("auto_play_video", true);
    }

    public boolean isIconOpenGif() {
        return prefs.getBoolean("icon_open_gif", true);
    }

    public String getPopAdShowTime() {
        return prefs.getString("pop_ad_show_time", "");
    }

    public void setPopAdShowTime(long showTimestamp) {
        // Only the day is kept, so two showings on the same calendar day store the same string.
        // getPopAdShowTime returns "" before the first save.
        String date = DateUtil.formatTimestamp(showTimestamp, "yyyy-MM-dd");
        TextBuilder.putString(prefs, "pop_ad_show_time", date);
    }

    public String getMySelfFunctionList() {
        return prefs.getString("my_self_function_list", "");
    }

    public void clearMySelfFunctionList() {
        TextBuilder.putString(prefs, "my_self_function_list", null);
    }

    public boolean isAppManagerGetInstalledApp() {
        return prefs.getBoolean("app_manager_get_installed_app", false);
    }

    public void setAppManagerGetInstalledApp(boolean value) {
        TextBuilder.putBoolean(prefs, "app_manager_get_installed_app", value);
    }

    public boolean isCheckGameUpdate() {
        return prefs.getBoolean("check_game_update", false);
    }

    public void setCheckGameUpdate(boolean value) {
        TextBuilder.putBoolean(prefs, "check_game_update", value);
    }

    public String getUuid() {
        // Returns null rather than an empty string when nothing is stored.
        return prefs.getString("uuid", null);
    }

    public String getImei() {
        return prefs.getString("imei", null);
    }

    public String getVirtualPhoneFlag() {
        return prefs.getString("is_virtual_phone", "");
    }

    public byte[] placeholderBytes = {};
    public byte[] placeholderBytes2 = {};

    public void fetchOaid(Context ctx) {
        // The OAID arrives asynchronously; until the listener fires, the "oaid" key holds whatever
        // was stored before.
        UMConfigure.getOaid(ctx, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                TextBuilder.putString(prefs, "oaid", oaid);
            }
        });
    }

    /**
     * The name LoginActivity fills in next time ("last_login_name").
     */
    public void saveLastLoginName(String name) {
        TextBuilder.putString(prefs, "last_login_name", name);
    }

    public void setLastLoginPhone(String value) {
        TextBuilder.putString(prefs, "last_login_phone", value);
    }

    public String getSvipTopColor() {
        String color = prefs.getString("svip_top_color", "");
        // Both empty and missing values come back as "".
        return !TextUtils.isEmpty(color) ? color : "";
    }

    public String getSvipBarColor() {
        String color = prefs.getString("svip_bar_color", "");
        return !TextUtils.isEmpty(color) ? color : "";
    }

    public String getSvipChargeUrl() {
        // The default is the base URL joined with the svip page path. Unlike getPlatCoinUrl, a
        // stored empty string also falls back to this default.
        String defaultUrl = TextBuilder.appendAll(new StringBuilder(), EnvConfig.AppConfig.baseUrl, "float.php/float/box/svip.html");
        String url = prefs.getString("vip_charge_url", defaultUrl);
        return !TextUtils.isEmpty(url) ? url : defaultUrl;
    }

    public String getGoldGambleUrl() {
        String url = prefs.getString("gold_gamble_url", "");
        return !TextUtils.isEmpty(url) ? url : "";
    }

    public String getPlatCoinUrl() {
        String url = EnvConfig.AppConfig.baseUrl + "float.php/float/box/platcoin.html?isNew=1";
        // A stored empty string is returned as is; the default is used only when the key is
        // missing.
        return prefs.getString("ptb_url", url);
    }

    public String getGoldUrl() {
        // The default points at the gold coin route on the server host.
        String url = AppUtils.getServerHost() + "#/gold_coin";
        return prefs.getString("gold_url", url);
    }

    public String getTestMode() {
        return prefs.getString("test_mode", "");
    }

    public int getFlavor() {
        return prefs.getInt("flavor", 0);
    }

    public void setUserLoginPhone(String userLoginPhone) {
        SharedPreferences.Editor editor = prefs.edit();
        // Null and empty both store "", so the key is always present after this call.
        if (StringUtils.isEmpty(userLoginPhone)) {
            userLoginPhone = "";
        }
        editor.putString("user_login_phone", userLoginPhone);
        editor.apply();
    }

    public void saveStrategyList(List<BeanStrategy> strategyList) {
        // Reuses a Gson registered under "delegateGson", then one under "defaultGson". If neither
        // exists, it builds one that writes null fields and leaves HTML characters unescaped, and
        // registers it as "defaultGson" for later calls.
        Gson gson = GsonUtils.getGson("delegateGson");
        if (gson == null) {
            gson = GsonUtils.getGson("defaultGson");
            if (gson == null) {
                gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
                GsonUtils.setGson("defaultGson", gson);
            }
        }
        prefs.edit().putString("selected_strategy_list", gson.toJson(strategyList)).apply();
    }

    public List<BeanStrategy> getStrategyList() {
        List<BeanStrategy> selected = new ArrayList<>();
        String json = prefs.getString("selected_strategy_list", "");
        // Missing or empty JSON gives an empty, modifiable list.
        if (TextUtils.isEmpty(json)) {
            return selected;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type, so Gson builds BeanStrategy objects
        // instead of maps.
        Type type = new TypeToken<List<BeanStrategy>>() {
        }.getType();
        selected = gson.fromJson(json, type);
        return selected;
    }

}
