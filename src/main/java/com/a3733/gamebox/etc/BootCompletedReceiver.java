/*
 * Watches for boot completion and then calls DownloadService.getDownloadManager(), logging each
 * received action first. Exceptions are caught and printed rather than propagated out of
 * onReceive.
 */
package com.a3733.gamebox.etc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.a3733.gamebox.okserver.download.DownloadService;

import app.util.LogUtil;

/**
 * 监听开机完成
 */
public class BootCompletedReceiver extends BroadcastReceiver {

    public static final String TAG = BootCompletedReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            LogUtil.debug(TAG, "action -> " + action);
            //开机启动完成后，要做的事情
            if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
                DownloadService.getDownloadManager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
