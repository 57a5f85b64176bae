/*
 * Receives a service binder and passes it, on a shared background pool, into a one-slot queue that
 * other code takes from; disconnecting empties the queue.
 */
package app.service.binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 服务回调理事
 */
public final class BinderConnection implements ServiceConnection {
    /**
     * Core size 0 with a 60 s keep-alive lets idle threads end; at most three run, and tasks past
     * 2048 queued are dropped silently.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(2048),
            new ThreadPoolExecutor.DiscardPolicy());
    /**
     * Capacity 1: offer returns false and discards a new binder while an older one is still
     * queued.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean connected = false;

    @Override
    public final void onServiceConnected(ComponentName cn, final IBinder binder) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    binderQueue.offer(binder);
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clearing keeps a binder from a lost connection from being taken later.
        binderQueue.clear();
    }
}
