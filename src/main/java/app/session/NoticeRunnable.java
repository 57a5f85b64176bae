package app.session;

import app.base.ui.EventBus;

public class NoticeRunnable implements Runnable {
    @Override
    public void run() {
        EventBus.Holder.INSTANCE.relay.accept("show_notice");
    }

    public NoticeRunnable(PushMessageConsumer consumer) {
    }
}
