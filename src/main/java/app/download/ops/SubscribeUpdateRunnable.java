/*
 * Performs the main-thread half of a subscribe update posted by the subscribe consumer, setting
 * the subscribed flag and redrawing the button.
 */
package app.download.ops;

import com.a3733.gamebox.download.DownloadButton;

public class SubscribeUpdateRunnable implements Runnable {
    public final SubscribeConsumer consumer;
    public final DownloadButton.SubscribeRequest message;
    private final DownloadButton button;
    private final Object gameInfo;

    public SubscribeUpdateRunnable(
            SubscribeConsumer consumer,
            DownloadButton.SubscribeRequest message
    ) {
        this.consumer = consumer;
        this.message = message;
        this.button = consumer.button;
        // The game object captured here is compared by identity when the runnable runs.
        this.gameInfo = button != null ? button.gameInfo : null;
    }

    @Override
    public void run() {
        DownloadButton current = consumer.button;
        // If the button holds a different game object by the time this runs, the result is dropped
        // rather than marking that other game as subscribed.
        if (current == null || current != button || gameInfo == null || current.gameInfo != gameInfo) {
            return;
        }
        current.gameInfo.setSubscribed(message.subscribed);
        current.updateState(null);
    }
}
