/*
 * Wraps a posted task so that starting it clears its pendingTasks entry, any thrown error is
 * caught instead of reaching the handler thread, and an optional callback is then posted to the
 * captured looper.
 */
package app.config.thread;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import net.torranor.NetConfig;

public final class TaskRunnable
  implements Runnable
{
  public final boolean flag;
  public final Runnable runnable;
  public final Looper looper;
  public final Runnable callback;

  public TaskRunnable(Runnable task, Looper callbackLooper)
  {
    runnable = task;
    callback = null;
    flag = false;
    looper = callbackLooper;
  }

  public final void run()
  {
    // The entry is removed before the task runs, so removeTask called during or after the run
    // finds nothing to cancel.
    synchronized (ThreadManager.pendingTasks)
    {
      ThreadManager.pendingTasks.remove(runnable);
    }
    try
    {
      runnable.run();
    }
    catch (Throwable exception)
    {
      // Errors are logged only when the NetConfig flag is on; otherwise they are dropped silently.
      if (NetConfig.Holder.instance.enabled)
      {
        Log.d("ThreadManager", "Exception Occurred", exception);
      }
    }
    if (callback != null)
    {
      Handler callbackHandler;
      if ((!flag) && (looper != ThreadManager.mainHandler.getLooper()))
      {
        callbackHandler = new Handler(looper);
      }
      else
      {
        callbackHandler = ThreadManager.mainHandler;
      }
      callbackHandler.post(callback);
    }
  }
}
