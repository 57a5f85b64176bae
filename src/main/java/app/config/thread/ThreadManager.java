/*
 * Runs runnables on one of four Android handlers chosen by an integer type, creating the main
 * handler and each HandlerThread lazily on first request. postTask wraps each runnable in a
 * TaskRunnable that remembers the poster's looper, records it in pendingTasks under the original
 * runnable, and posts it with the given delay. removeTask looks that record up, cancels the
 * wrapper on every handler that exists, and drops the record; the wrapper drops the record itself
 * when it starts running. All fields are static and shared by every caller.
 */
package app.config.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

public final class ThreadManager
{
    /**
     * Maps each caller's runnable to the holder of its wrapper, and is guarded by synchronizing on
     * the map itself.
     */
    public static HashMap<Object, ThreadManager.TaskHolder> pendingTasks = new HashMap<>();
    public static Handler mainHandler;
    public static HandlerThread backgroundThread;
    public static Handler backgroundHandler;
    public static HandlerThread workThread;
    public static Handler workHandler;
    public static HandlerThread utilityThread;
    public static Handler utilityHandler;

    /**
     * Type 0 uses the BackgroundHandler thread, 1 WorkHandler, 3 WaHandler, and 2 or any other
     * value the main thread; a null runnable is ignored, and delay is in milliseconds as with
     * postDelayed.
     */
    public static void postTask(final int type, final Runnable runnable, final long delay)
    {
        if (runnable == null)
        {
            return;
        }
        // The main handler is created once under the class lock, and every later step, including
        // the fallback looper, depends on it.
        if (mainHandler == null)
        {
            synchronized (ThreadManager.class)
            {
                if (mainHandler == null)
                {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        Handler targetHandler;
        switch (type)
        {
            case 0:
            {
                if (backgroundHandler == null)
                {
                    synchronized (ThreadManager.class)
                    {
                        // The thread and its handler are assigned together inside the lock, so a
                        // caller that waited on the lock finds the thread set and skips creating
                        // another.
                        if (backgroundThread == null)
                        {
                            backgroundThread = new HandlerThread("BackgroundHandler", 10);
                            backgroundThread.start();
                            backgroundHandler = new Handler(backgroundThread.getLooper());
                        }
                    }
                }
                targetHandler = backgroundHandler;
                break;
            }
            case 1:
            {
                if (workHandler == null)
                {
                    synchronized (ThreadManager.class)
                    {
                        if (workThread == null)
                        {
                            workThread = new HandlerThread("WorkHandler", 5);
                            workThread.start();
                            workHandler = new Handler(workThread.getLooper());
                        }
                    }
                }
                targetHandler = workHandler;
                break;
            }
            case 2:
            {
                targetHandler = mainHandler;
                break;
            }
            case 3:
            {
                if (utilityHandler == null)
                {
                    synchronized (ThreadManager.class)
                    {
                        if (utilityThread == null)
                        {
                            utilityThread = new HandlerThread("WaHandler", 5);
                            utilityThread.start();
                            utilityHandler = new Handler(utilityThread.getLooper());
                        }
                    }
                }
                targetHandler = utilityHandler;
                break;
            }
            default: {
                targetHandler = mainHandler;
            }
        }
        // With no handler, nothing is queued and the runnable is not recorded.
        if (targetHandler == null)
        {
            return;
        }
        // Takes the posting thread's looper, or the main looper when the caller has none, and
        // keeps it for the wrapper's completion callback.
        Looper currentLooper = Looper.myLooper();
        if (currentLooper == null)
        {
            currentLooper = mainHandler.getLooper();
        }
        TaskRunnable taskRunnable = new TaskRunnable(runnable, currentLooper);
        synchronized (pendingTasks)
        {
            // The entry is keyed by the caller's runnable, not the wrapper, so posting the same
            // runnable twice overwrites it and removeTask then cancels only the second wrapper.
            pendingTasks.put(runnable, new TaskHolder(taskRunnable, type));
        }
        targetHandler.postDelayed(taskRunnable, delay);
    }

    public static void removeTask(final Runnable runnable)
    {
        if (runnable == null)
        {
            return;
        }
        TaskHolder holder;
        synchronized (pendingTasks)
        {
            // No entry means the task was never posted, was already removed, or has begun running,
            // because TaskRunnable.run drops its entry first.
            holder = pendingTasks.get(runnable);
        }
        if (holder == null)
        {
            return;
        }
        // The holder keeps no type, so the wrapper is removed from every handler created so far; a
        // handler that never held it is unaffected.
        final Runnable task = holder.task;
        if (task != null)
        {
            if (backgroundHandler != null)
            {
                backgroundHandler.removeCallbacks(task);
            }
            if (workHandler != null)
            {
                workHandler.removeCallbacks(task);
            }
            if (utilityHandler != null)
            {
                utilityHandler.removeCallbacks(task);
            }
            if (mainHandler != null)
            {
                mainHandler.removeCallbacks(task);
            }
        }
        synchronized (pendingTasks)
        {
            pendingTasks.remove(runnable);
        }
    }

    /**
     * Keeps the posted wrapper so removeTask can cancel it by the caller's original runnable.
     */
    public static final class TaskHolder
    {
        public Runnable task;

        public TaskHolder(Runnable runnable, Integer type)
        {
            task = runnable;
        }
    }
}
