/*
 * Saves the Wi-Fi-only download switch under "only_wifi_download". Turning it on while the device
 * is off Wi-Fi pauses every download through DownloadHelper. Turning it off only saves the flag
 * and resumes nothing.
 */
package app.etc.settings;

import android.widget.CompoundButton;

import app.download.ops.DownloadHelper;
import app.session.SettingsStore;
import app.util.NetworkUtil;

import com.a3733.gamebox.ui.etc.AppSettingsActivity;

import app.text.TextBuilder;

public class WifiOnlyDownloadListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettingsActivity activity;

    public WifiOnlyDownloadListener(AppSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "only_wifi_download", checked);
        if (checked) { // 只能在WiFi网络下载游戏
            // The flag is saved before this network check, so it is stored even when the device is
            // on Wi-Fi and downloads keep running.
            if (!NetworkUtil.isWifiNetwork(activity.activity)) {
                DownloadHelper.INSTANCE.pauseAll();
            }
        }
    }
}
