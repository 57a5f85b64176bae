package app.download.ops;

import com.a3733.gamebox.download.DownloadButton;

/**
 * Main-thread half of SubscribeConsumer: it stores the subscription flag, then redraws the button
 * without a task.
 */
public class SubscribeUpdateRunnable implements Runnable {
    public final SubscribeConsumer consumer;
    public final DownloadButton.SubscribeRequest message;

    public SubscribeUpdateRunnable(
            SubscribeConsumer consumer,
            DownloadButton.SubscribeRequest message
    ) {
        this.consumer = consumer;
        this.message = message;
    }

    @Override
    public void run() {
        consumer.button.gameInfo.setSubscribed(message.subscribed);
        consumer.button.updateState(null);
    }
}
