/*
 * ThreadPoolExecutor subclass that adds no behaviour: the constructor passes every setting
 * straight to the superclass, so sizing, queueing and rejection all come from the caller's
 * arguments.
 */
package app.download.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The pool download runners execute on.
 */
public class TaskThreadPool extends ThreadPoolExecutor {

    public TaskThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                          BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                          RejectedExecutionHandler handler) {
        // ThreadPoolExecutor throws IllegalArgumentException for invalid sizes, for example a core
        // size above the maximum.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }
}
