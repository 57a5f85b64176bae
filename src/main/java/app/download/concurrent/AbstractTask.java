package app.download.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task run once on a pool: the subclass does its work in doInBackground, which the worker calls
 * with the params set before the future is handed to the executor.
 */
public abstract class AbstractTask<Params, Progress, Result> {

    public volatile boolean executed;
    public final AtomicBoolean cancelRequested = new AtomicBoolean(false);
    public final Worker<Params, Result> worker;
    public final FutureTask<Result> future;
    public TaskRunnable runnable;

    public AbstractTask() {
        worker = new Worker<Params, Result>() {
            @Override
            public Result call() throws Exception {
                return doInBackground(params);
            }
        };
        future = new FutureTask<>(worker);
    }

    public abstract Result doInBackground(Params... params);

    /**
     * True once a cancel was asked for, or the future was cancelled before it ran.
     */
    public final boolean isCancelled() {
        return cancelRequested.get() || future.isCancelled();
    }

    public abstract static class Worker<Params, Result> implements Callable<Result> {
        public Params[] params;
    }
}
