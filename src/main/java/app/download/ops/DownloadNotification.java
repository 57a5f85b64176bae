/*
 * Mirrors one download task in a system notification and forwards task events to the app event
 * bus. The constructor derives a notification id from the task key and creates the channel on
 * Android O and later. It also prepares a builder whose tap opens the app manager screen above its
 * declared parent activities. Update callbacks show a waiting or progress notification; errors,
 * pauses, removal and completion cancel it, and completion may also install the APK and report the
 * download. An id of -1 turns showing and cancelling into no-ops.
 */
package app.download.ops;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.download.listener.BaseDownloadListener;
import app.download.task.DownloadTask;
import app.net.GameBoxApi;
import app.session.AnalyticsManager;
import app.session.SettingsStore;
import app.text.TextBuilder;
import app.util.LogUtil;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import java.io.File;
import java.util.ArrayList;

public class DownloadNotification extends BaseDownloadListener {

    private static final String TAG = "g";

    /**
     * The channel created in the constructor and the builder use this same id, which Android O and
     * later need before the notification will post.
     */
    public String channelId = "CHANNEL_ID";
    public final Activity activity;
    public final int notificationId;
    public final NotificationCompat.Builder builder;
    public final NotificationManagerCompat notificationManager;

    public DownloadNotification(Activity activity, DownloadTask downloadTask) {
        this.activity = activity;
        int id;
        try {
            // Keeps only the digits, e.g. "game_1024" gives 1024; a key with no digits parses "",
            // which throws, as does a digit run beyond int range, and both fall back to -1.
            id = Integer.parseInt(downloadTask.taskKey.replaceAll("\\D", "")); // 正则去除非数字字符
        } catch (Exception e) {
            e.printStackTrace();
            id = -1;
        }
        this.notificationId = id;
        //for android O
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Notify_name", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("Notify_description");
            this.activity.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        builder = new NotificationCompat.Builder(activity, channelId);
        //add Start Activity
        ArrayList<Intent> mIntents = new ArrayList<>();
        Intent mainIntent;
        ComponentName componentName = new ComponentName(activity, AppManagerActivity.class);
        // insertAt stays 0, so each parent found is inserted before the previous one, leaving the
        // list ordered root parent first with the app manager screen appended last.
        int insertAt = mIntents.size();
        try {
            while (true) {
                // Walks parent-activity metadata upward from the app manager screen until it
                // reaches an activity that declares no parent.
                Intent parent = NavUtils.getParentActivityIntent(activity, componentName);
                if (parent == null) {
                    break;
                }
                mIntents.add(insertAt, parent);
                componentName = parent.getComponent();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
        mainIntent = new Intent(activity, AppManagerActivity.class);
        mIntents.add(mainIntent);
        if (mIntents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }

        Intent[] intents = mIntents.toArray(new Intent[mIntents.size()]);
        // Only the first intent starts a new, cleared task on top of home, so the later intents
        // form the back stack above it.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        PendingIntent resultPendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            resultPendingIntent = PendingIntent.getActivities(activity,
                    0, intents, PendingIntent.FLAG_UPDATE_CURRENT, null);
        } else {
            resultPendingIntent = PendingIntent.getActivities(activity,
                    0, intents, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        builder.setContentIntent(resultPendingIntent);
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        builder.setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_logo));
        builder.setTicker(TextBuilder.create("开始下载 ").append(downloadTask.getTitle()).toString());
        // An ongoing notification can't be swiped away by the user; only the cancel paths below
        // remove it.
        builder.setOngoing(true);
        notificationManager = NotificationManagerCompat.from(activity);
        // Clears any notification left under the same id before this task posts new ones.
        cancelNotification();
    }

    @Override
    public void onStart(DownloadTask task) {
        LogUtil.debug(TAG, TextBuilder.create("onStart -> ").append(task.status).toString());
        // Every callback except onRemove forwards the task to the shared event bus.
        EventBus.SingletonHolder.INSTANCE.bus.accept(task);
    }

    /**
     * @param e Download Exception
     */
    @Override
    public void onError(DownloadTask task, String msg, Exception e) {
        LogUtil.error(TAG, TextBuilder.create("onError -> ").append(task.status).toString());
        // The error message is shown to the user as a toast before the notification is removed.
        ToastUtil.showToast(activity, msg);
        EventBus.SingletonHolder.INSTANCE.bus.accept(task);
        cancelNotification();
    }

    @Override
    public void onFinish(DownloadTask task) {
        LogUtil.info(TAG, TextBuilder.create("onFinish -> ").append(task.status).toString());
        EventBus.SingletonHolder.INSTANCE.bus.accept(task);
        cancelNotification();
        // Auto-install takes the file at task.filePath and hands it to DownloadHelper to check and
        // install.
        if (SettingsStore.INSTANCE.isAutoInstall()) {
            File file = new File(task.filePath);
            DownloadHelper.verifyApkAndInstall(activity, file, task);
        }

        String classId = task.getClassId();
        // The analytics event and server report are sent whether or not installation ran; gameId
        // is taskKey, as in api/game/downloadAdded.
        AnalyticsManager.instance.onEvent(activity, TextBuilder.concat("download_done", classId));
        GameBoxApi api = GameBoxApi.instance;
        // The report is sent with null callbacks, so its response and any failure are not handled
        // here.
        api.request(null, null, JBeanBase.class, api.buildRequest("api/game/downloadDone",
                TextBuilder.buildParams(api, "gameId", task.taskKey, "classId", classId), api.isDebug, true), false);
    }

    @Override
    public void onUpdate(DownloadTask task) {
        LogUtil.verbose(TAG, TextBuilder.create("onUpdate -> ").append(task.status).toString());
        EventBus.SingletonHolder.INSTANCE.bus.accept(task);
        switch (task.status) {
            // STATE_PREPARE and STATE_PAUSE remove the notification, and unlisted statuses leave it
            // unchanged.
            case DownloadTask.STATE_PREPARE:
            case DownloadTask.STATE_PAUSE:
                cancelNotification();
                break;
            case DownloadTask.STATE_WAITING: // 准备下载
                // While waiting, an indeterminate bar is shown; in that mode the max and current
                // values are ignored.
                builder.setProgress(100, 0, true);
                builder.setContentTitle(TextBuilder.create("下载 ").append(task.getTitle()).toString());
                builder.setContentText("准备中");
                showNotification(builder);
                break;
            case DownloadTask.STATE_START: // 下载中
                // The progress bar takes int values, so the long sizes are scaled down to fit and cast.
                long total = task.totalSize, current = task.currentSize;
                // Halving both values keeps their ratio while fitting an int: a total of
                // 5,000,000,000 with 2,500,000,000 done becomes 1,250,000,000 and 625,000,000
                // after two shifts.
                while (total > Integer.MAX_VALUE) {
                    total >>= 1;
                    current >>= 1;
                }
                builder.setProgress((int) total, (int) current, false);
                builder.setContentTitle(TextBuilder.create("下载 ").append(task.getTitle()).toString());
                // The speed text stays empty until the total size is positive.
                String speedText = task.totalSize > 0 ? (ViewUtils.formatSize(task.speed) + "/s") : "";
                builder.setContentText(speedText);
                showNotification(builder);
                break;
        }
    }

    @Override
    public void onRemove(DownloadTask task) {
        LogUtil.warn(TAG, TextBuilder.create("onRemove -> ").append(task.status).toString());
        cancelNotification();
    }

    public final void cancelNotification() {
        // -1 marks an id that could not be derived, so nothing is cancelled.
        if (notificationId != -1) {
            notificationManager.cancel(notificationId);
        }
    }

    public final void showNotification(NotificationCompat.Builder builder) {
        // Posting under the same id replaces the earlier notification, so progress updates edit
        // one entry instead of stacking new ones.
        if (notificationId != -1) {
            notificationManager.notify(notificationId, builder.build());
        }
    }

}
