package app.session;

import app.base.ui.EventBus;

/**
 * Runs on the main thread after a push message arrives and tells the main screen to refresh its
 * message red point ("show_notice").
 */
public class MainThreadPushTask implements Runnable {

    public final PushMessageConsumer consumer;

    public MainThreadPushTask(PushMessageConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        EventBus.SingletonHolder.INSTANCE.bus.accept("show_notice");
    }
}
