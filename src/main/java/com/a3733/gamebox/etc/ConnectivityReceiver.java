/*
 * On each connectivity-change broadcast, pauses all downloads through DownloadHelper when the user
 * setting allows downloading only on Wi-Fi and the current network is not Wi-Fi. This receiver
 * only pauses tasks; it does not resume them when Wi-Fi returns. Exceptions are caught and
 * printed.
 */
package com.a3733.gamebox.etc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.LogUtil;
import app.util.NetworkUtil;

import app.download.ops.DownloadHelper;
import app.session.SettingsStore;

/**
 * 监听网络状态变化
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static final String TAG = ConnectivityReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try
        {
            String action = intent.getAction();
            LogUtil.debug(TAG, "action -> " + action);
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action))
            {
                // The setting is checked first, so the network type is queried only when the
                // Wi-Fi-only option is on.
                if (SettingsStore.INSTANCE.isOnlyWifiDownload() && !NetworkUtil.isWifiNetwork(context))
                {
                    // 仅允许WiFi下载且当前不是WiFi时暂停所有下载任务
                    DownloadHelper.INSTANCE.pauseAll();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
