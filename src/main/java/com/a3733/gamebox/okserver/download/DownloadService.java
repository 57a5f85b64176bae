/*
 * Keeps the shared DownloadManager reachable and reacts to minute ticks and connectivity
 * broadcasts. getDownloadManager is the entry point. On devices before Android O it starts this
 * service if it is not running, and on its first call it takes DownloadManager.INSTANCE and
 * registers the one static receiver for both broadcasts. The receiver passes time ticks to the
 * single static TimeTickListener and restarts status-6 tasks once Wi-Fi is connected.
 */
package com.a3733.gamebox.okserver.download;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import app.download.listener.BaseDownloadListener;
import app.download.task.DownloadManager;
import app.download.task.DownloadTask;
import app.download.task.DownloadTaskRunner;
import app.download.task.db.DatabaseHelper;
import app.download.ops.DownloadHelper;
import app.util.LogUtil;
import app.util.NetworkUtil;

import cn.melsavio.libraries.base.HMBaseService;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

/**
 * 下载服务，持有下载管理器，并监听时间和网络变化
 */

public class DownloadService extends HMBaseService {
    public static final String TAG = DownloadService.class.getSimpleName();

    /**
     * Null until the first getDownloadManager call; becoming non-null also marks the receiver as
     * registered, so it is registered once per process.
     */
    public static DownloadManager downloadManager;

    /**
     * Only one listener is held; setTimeTickListener replaces any earlier one.
     */
    public static TimeTickListener timeTickListener;

    public static DownloadManager getDownloadManager() {
        Context context = OkGo.getContext();

        // Below Android O the service is started here to keep the process alive; from O on it is
        // not started, because background startService calls are restricted there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!isServiceRunning(context)) {
                context.startService(new Intent(context, DownloadService.class));
            }
        }

        if (downloadManager == null) {
            downloadManager = DownloadManager.INSTANCE;

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // Registered on the OkGo context and not unregistered anywhere in this class.
            context.registerReceiver(networkReceiver, intentFilter);
        }

        return downloadManager;
    }

    /**
     * One receiver handles both actions registered in getDownloadManager.
     */
    public static BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(Intent.ACTION_TIME_TICK)) { //每分钟变化
                LogUtil.debug(TAG, "onReceive -> " + action);
                
                if (timeTickListener != null) {
                    timeTickListener.onTick();
                }

            } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                // Only a connected Wi-Fi network triggers restarts; other connectivity changes are
                // ignored.
                if (NetworkUtil.isNetworkConnected(context, false) && NetworkUtil.isWifiNetwork(context)) {
                    DownloadManager downloadManager = DownloadHelper.INSTANCE.downloadManager;

                    for (DownloadTask task : downloadManager.tasks) {
                        // 连上 WiFi 后重新开始状态为 6 的任务
                        if (task != null && task.status == 6) {
                            String taskKey = task.taskKey;
                            BaseRequest request = task.request;
                            BaseDownloadListener listener = task.listener;
                            // If the key is not found, a new task with status 0 is built from the
                            // old request, saved to the database and added to the list.
                            DownloadTask existing = downloadManager.findTask(taskKey);
                            if (existing == null) {
                                existing = new DownloadTask();
                                existing.url = request.getBaseUrl();
                                existing.taskKey = taskKey;
                                existing.fileName = null;
                                existing.request = request;
                                existing.status = 0;
                                existing.folder = downloadManager.downloadDir;
                                DatabaseHelper.INSTANCE.save(existing);
                                downloadManager.tasks.add(existing);
                            }
                            int state = existing.status;
                            // Only statuses 0, 4 and 6 are started; for example, a found task in
                            // status 2 is skipped.
                            if (state != 0 && state != 4 && state != 6) {
                                continue;
                            }
                            (existing.runner = new DownloadTaskRunner(existing, false, listener)).start();
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after teardown; before Android O, the isServiceRunning check decides whether the
        // service is started again.
        getDownloadManager();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service is only started.
        return null;
    }

    /**
     * Compares every running service's class name with this class; a null or empty list counts as
     * not running.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> infos = am.getRunningServices(Integer.MAX_VALUE);
        if (infos == null || infos.size() == 0) return false;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).service.getClassName().equals(DownloadService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    public interface TimeTickListener {
        void onTick();
    }

    public static void setTimeTickListener(TimeTickListener timeTickListener) {
        DownloadService.timeTickListener = timeTickListener;
    }

}
