/*
 * Developer options screen. onCreate preselects the server radio button that matches the current
 * EnvConfig environment, fills in the channel and shows the uuid and SDK level. The throttled save
 * button applies the selected environment and re-initialises GameBoxApi and the image referer with
 * the resulting base URL. It then stores a changed channel, clears the saved VIP charge URL, and
 * logs out when the test mode switches to or from "a". Finally it shows a dialog offering to exit
 * the app or just close the screen.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.image.ImageLoader;
import app.session.AccountManager;
import app.session.ChannelManager;
import app.session.SettingsStore;
import app.etc.settings.DebugActivityCloseClickListener;
import app.etc.settings.PositiveClickListener;

import java.util.concurrent.TimeUnit;

/**
 * 测试Activity
 */
public class DebugActivity extends BaseActivity {

    @BindView(R.id.rgServer)
    public RadioGroup rgServer;
    @BindView(R.id.etChannel)
    public EditText etChannel;
    @BindView(R.id.btnSave)
    public Button btnSave;
    @BindView(R.id.tvExtraInfo)
    public TextView tvExtraInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("开发选项");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置服务器参数
        if (EnvConfig.AppConfig.isEnvC()) {
            rgServer.check(R.id.rbServerClone);
        } else if (EnvConfig.AppConfig.isEnvA()) {
            rgServer.check(R.id.rbServerTest);
        } else {
            rgServer.check(R.id.rbServerRelease);
        }

        etChannel.setText(ChannelManager.instance.getChannel());

        String info = new StringBuilder().append("uuid:")
                .append(SettingsStore.INSTANCE.getUuid() + "")
                .append("\n系统版本：").append(Build.VERSION.SDK_INT).toString();
        tvExtraInfo.setText(info);

        // 添加防抖动
        RxView.clicks(btnSave)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(t -> {
                    // Read before setEnvType runs so it can be compared with the mode read after
                    // the switch.
                    String oldMode = SettingsStore.INSTANCE.getTestMode();
                    switch (rgServer.getCheckedRadioButtonId()) {
                        case R.id.rbServerTest: {
                            EnvConfig.AppConfig.setEnvType(EnvConfig.EnvType.TEST);
                            break;
                        }

                        case R.id.rbServerClone: {
                            EnvConfig.AppConfig.setEnvType(EnvConfig.EnvType.CLONE);
                            break;
                        }

                        // Also catches -1, returned when no button is checked, so the environment
                        // falls back to setEnvType(null).
                        default:
                        case R.id.rbServerRelease: {
                            EnvConfig.AppConfig.setEnvType(null);
                            break;
                        }
                    }

                    // Read after setEnvType, so the API client and the image referer both use
                    // whatever base URL the new selection left in EnvConfig.
                    String baseUrl = EnvConfig.AppConfig.baseUrl;
                    GameBoxApi.instance.init(getApplication(), baseUrl);
                    ImageLoader.referer = baseUrl; // 设置全局referer

                    String channel = etChannel.getText().toString();
                    // An empty channel, or the literal "empty" in any letter case, is never saved.
                    if (!TextUtils.isEmpty(channel) && !"empty".equalsIgnoreCase(channel)) {
                        SettingsStore settings = SettingsStore.INSTANCE;
                        // 渠道有变化时才保存
                        if (!TextUtils.isEmpty(channel) && !"empty".equalsIgnoreCase(channel)
                                && !channel.equalsIgnoreCase(settings.prefs.getString("channel", ""))) {
                            // Written only when the channel differs from the stored one ignoring
                            // case. Stored "abc" with "ABC" typed causes no write.
                            settings.prefs.edit().putString("channel", channel).apply();
                        }
                    }

                    // 清除vip充值的地址
                    SettingsStore.INSTANCE.prefs.edit().putString("vip_charge_url", "").apply();

                    // 切换到或离开 "a" 模式时需要退出登录
                    String newMode = SettingsStore.INSTANCE.getTestMode();
                    // For example, old "a" and new "b" gives true, old "a" and new "A" gives
                    // false, and old "b" and new "c" gives false.
                    boolean relogin = ("a".equalsIgnoreCase(oldMode) || "a".equalsIgnoreCase(newMode)) && !oldMode.equalsIgnoreCase(newMode);
                    if (relogin) {
                        // The completion callback is empty. The screen continues straight to the
                        // dialog whatever the logout outcome.
                        AccountManager.instance.logout(DebugActivity.this, () -> {
                        });
                    }

                    // The button actions live in PositiveClickListener and
                    // DebugActivityCloseClickListener, both given this activity.
                    CommonDialog dialog = new CommonDialog(this, true);
                    dialog.setMsg("某些配置需要重启应用才能生效");
                    dialog.setTitle("配置已保存");
                    dialog.setPositiveBtn("退出应用", new PositiveClickListener(this));
                    dialog.setCancelBtn("仅关闭界面", new DebugActivityCloseClickListener(this));
                    dialog.show();
                });

    }
}
