/*
 * Starts the share and analytics SDKs once per process and gates every analytics call on that
 * start. init returns without doing anything when ChannelManager reports an empty channel or the
 * text "empty". In that case initialized stays false, so the page and event methods here, and the
 * sign-in steps in AccountManager, do nothing.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.admin.ShareHelper;

public class AnalyticsManager {

    public static AnalyticsManager instance = new AnalyticsManager();
    /**
     * Set before the SDK calls, so any later init call returns early even if the first one threw
     * partway through.
     */
    public boolean initialized = false;

    public void init(Context context) {
        String channel = ChannelManager.instance.getChannel();
        if (TextUtils.isEmpty(channel) || "empty".equalsIgnoreCase(channel)) {
            return;
        }

        if (initialized) {
            return;
        }

        initialized = true;

        MobSDK.init(context, "", "");
        ShareHelper.shareEnabled = true;

        String umengAppKey;
        if (SettingsStore.INSTANCE.getFlavor() == 2) {
            umengAppKey = "";
        } else {
            umengAppKey = "";
        }
        UMConfigure.init(context.getApplicationContext(), umengAppKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    public void onPageStart(String name) {
        if (!initialized) return;
        MobclickAgent.onPageStart(name);
    }

    public void onPageEnd(String name) {
        if (!initialized) return;
        MobclickAgent.onPageEnd(name);
    }

    public void onEvent(Context context, String event) {
        if (!initialized) return;
        MobclickAgent.onEvent(context, event);
    }
}
