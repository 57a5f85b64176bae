/*
 * Shows the notification settings screen. One item opens the system notification settings, and the
 * other toggles a do-not-disturb flag stored in SettingsStore prefs. The notification switch is
 * display-only: it is re-read each time the window gains focus, so it picks up changes made in the
 * opened settings screen. The do-not-disturb switch writes its flag, then refreshes the time-range
 * text and btnDND's enabled state.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;
import common.compat.notify.WifiOnlyChecker;

import app.net.AppUtils;
import app.session.SettingsStore;
import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SettingsNotificationActivity extends BaseActivity {

    @BindView(R.id.itemNotification)
    public SettingItem itemNotification;
    @BindView(R.id.itemDND)
    public SettingItem itemDND;
    @BindView(R.id.tvDND)
    public TextView tvDND;
    @BindView(R.id.btnDND)
    public View btnDND;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_notification;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("消息设置");
        super.setupToolbar(toolbar);
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The switch is made non-clickable so taps reach the item itself. Its state is then set
        // only from onWindowFocusChanged.
        itemNotification.getSwitchRight().setClickable(false);
        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap opens the settings only once.
        RxView.clicks(itemNotification)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AppUtils.openNotificationSettings(activity);
                    }
                });

        itemDND.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "notification_dnd_enable", checked);
                btnDND.setEnabled(checked);
                CharSequence text;
                // The flag is read back right after writing, so it always equals checked. With no
                // stored times, the text reads "从 0:00 到 6:00".
                if (SettingsStore.INSTANCE.prefs.getBoolean("notification_dnd_enable", true)) {
                    String start = SettingsStore.INSTANCE.prefs.getString("notification_dnd_start", "0:00");
                    String end = SettingsStore.INSTANCE.prefs.getString("notification_dnd_end", "6:00");
                    text = TextBuilder.concat("从 ", start, " 到 ", end);
                } else {
                    text = "全天提醒";
                }
                tvDND.setText(text);
            }
        });
        // The listener is set first, so when this call changes the switch it also fills tvDND and
        // enables or disables btnDND. The stored flag defaults to true.
        itemDND.getSwitchRight().setChecked(SettingsStore.INSTANCE.prefs.getBoolean("notification_dnd_enable", true));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back when the system settings screen closes, so the switch then shows the
        // current WifiOnlyChecker result.
        if (hasFocus) {
            if (itemNotification != null)
                itemNotification.getSwitchRight().setChecked(new WifiOnlyChecker(activity).check());
        }
    }

    @OnClick(R.id.btnDND)
    public void onClick() {
        ViewUtils.isFastClick();
    }
}
