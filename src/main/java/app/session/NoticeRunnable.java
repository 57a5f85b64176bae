/*
 * When run, posts the "show_notice" string to the shared app event bus.
 */
package app.session;

import app.base.ui.EventBus;

public class NoticeRunnable implements Runnable {
    @Override
    public void run() {
        EventBus.SingletonHolder.INSTANCE.bus.accept("show_notice");
    }

    public NoticeRunnable(PushMessageConsumer consumer) {
    }
}
