package app.download.concurrent;

/**
 * What the download pool runs: the task's future, with the priority it was queued at (null for
 * none).
 */
public class TaskRunnable implements Runnable {

    public final Object priority;
    public final Runnable runnable;

    public TaskRunnable(Object priority, Runnable runnable) {
        this.priority = priority;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
