/*
 * A service base that logs every lifecycle callback at verbose level under the runtime subclass's
 * simple name, then passes the call to the framework. onBind returns null, so unless a subclass
 * overrides it, clients cannot bind and the service is usable only when started.
 */
package cn.melsavio.libraries.base;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import app.util.LogUtil;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class HMBaseService extends Service {

  /**
   * Taken from the runtime class, so the logs name the concrete subclass.
   */
  public final String tag = getClass().getSimpleName();

  @Override
  public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    LogUtil.verbose(tag, "dump");
    super.dump(fd, writer, args);
  }

  @Override
  public IBinder onBind(Intent intent) {
    LogUtil.verbose(tag, "onBind");
    // A null binder means bind requests get no interface.
    return null;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    LogUtil.verbose(tag, "onConfigurationChanged");
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onCreate() {
    LogUtil.verbose(tag, "onCreate");
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    LogUtil.verbose(tag, "onDestroy");
    super.onDestroy();
  }

  @Override
  public void onLowMemory() {
    LogUtil.verbose(tag, "onLowMemory");
    super.onLowMemory();
  }

  @Override
  public void onRebind(Intent intent) {
    LogUtil.verbose(tag, "onRebind");
    super.onRebind(intent);
  }

  /**
   * The deprecated start callback is still overridden, for logging only.
   */
  @Override
  public void onStart(Intent intent, int startId) {
    LogUtil.verbose(tag, "onStart");
    super.onStart(intent, startId);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    LogUtil.verbose(tag, "onStartCommand");
    // Keeps the framework's default restart mode by returning the superclass result.
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    LogUtil.verbose(tag, "onTaskRemoved");
    super.onTaskRemoved(rootIntent);
  }

  @Override
  public void onTrimMemory(int level) {
    LogUtil.verbose(tag, "onTrimMemory");
    super.onTrimMemory(level);
  }

  @Override
  public boolean onUnbind(Intent intent) {
    LogUtil.verbose(tag, "onUnbind");
    return super.onUnbind(intent);
  }
}
