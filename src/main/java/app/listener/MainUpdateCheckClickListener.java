/*
 * Turns game update checking on after a click. It stores the enabled flag in the shared settings,
 * shows a toast saying it can be turned off in settings, and then asks the main activity to run
 * the check.
 */
package app.listener;

import android.view.View;

import com.a3733.gamebox.ui.MainActivity;

import app.session.SettingsStore;

import app.util.ToastUtil;

public class MainUpdateCheckClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainUpdateCheckClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingsStore.INSTANCE.setCheckGameUpdate(true);
        ToastUtil.showToast(activity, "已开启游戏更新检查，您可以在设置项手动关闭");
        activity.checkGameUpdate();
    }
}
