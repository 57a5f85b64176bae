/*
 * Lazily creates one shared TaskThreadPool using double-checked locking; the volatile field lets
 * other threads see the fully built pool. It passes poolSize (2 unless changed before the first
 * getPool), 5 and one hour as its sizing and timing arguments.
 */
package app.download.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.download.concurrent.TaskQueue;
import app.download.concurrent.TaskThreadPool;

public class ThreadPoolHolder {

    public volatile TaskThreadPool pool;
    public static final TimeUnit TIME_UNIT = TimeUnit.HOURS;

    public int poolSize = 2;

    public TaskThreadPool getPool() {
        if (pool == null) {
            synchronized (ThreadPoolHolder.class) {
                if (pool == null) {
                    pool =  new TaskThreadPool(
                            poolSize, 5, 1L, TIME_UNIT,
                            new TaskQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }
            }
        }
        return pool;
    }
}
