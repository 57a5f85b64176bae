/*
 * Sets up MiPush for the app. Registration happens only in the main process. Every process that
 * calls initPush subscribes a PushMessageConsumer to push messages arriving on the shared event
 * bus, and routes the SDK's log output to logcat.
 */
package app.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.a3733.gamebox.etc.XiaomiPushReceiver;

import app.base.ui.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PushInitializer {

    public static final PushInitializer INSTANCE = new PushInitializer();

    public Disposable subscription;

    public void initPush(Application application) {
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // The main process is a running process whose pid is ours and whose name equals the
        // package name. A null process list counts as not main.
        boolean isMainProcess = false;
        if (runningApps != null) {
            final String packageName = application.getPackageName();
            final int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == pid && packageName.equals(procInfo.processName)) {
                    isMainProcess = true;
                    break;
                }
            }
        }

        // 仅在主进程注册推送
        if (isMainProcess) {
            com.xiaomi.mipush.sdk.MiPushClient.registerPush(application, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        }

        // Disposing the earlier subscription first means repeated initPush calls leave one
        // consumer, not several.
        EventBus.disposeIfActive(subscription);
        // Push messages are handed to the consumer on the Android main thread.
        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(XiaomiPushReceiver.PushMessage.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PushMessageConsumer(this, application));

        // SDK messages go to tag "l0": plain ones at warning level, and ones with a throwable at
        // debug level.
        com.xiaomi.mipush.sdk.Logger.setLogger(application, new com.xiaomi.channel.commonutils.logger.LoggerInterface() {
            @Override
            public void log(String s) {
                Log.w("l0", s);
            }

            @Override
            public void log(String s, Throwable throwable) {
                Log.d("l0", s, throwable);
            }
        });
    }


}
