/*
 * Records that the user declined to enable game update checking. It saves a launch count one
 * higher than the value it was built with and shows a toast saying the check can be turned on in
 * settings.
 */
package app.listener;

import android.content.SharedPreferences;
import android.view.View;

import com.a3733.gamebox.ui.MainActivity;

import app.session.SettingsStore;

import app.util.ToastUtil;

public class MainUpdateEnableClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int launchCount;

    public MainUpdateEnableClickListener(MainActivity activity, int launchCount) {
        this.activity = activity;
        this.launchCount = launchCount;
    }

    @Override
    public void onClick(View v) {
        // The stored value comes from the constructor argument, not from a fresh read of
        // preferences. For example, a launchCount of 2 writes 3.
        int times = launchCount + 1;
        // Remember how many times the prompt has been declined
        SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
        editor.putInt("get_installed_app_times", times);
        // apply() commits the change in memory at once and writes it to disk in the background.
        editor.apply();
        ToastUtil.showToast(activity, "未开启游戏更新检查，您可以在设置项手动开启");
    }
}
