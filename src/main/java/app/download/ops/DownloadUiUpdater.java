/*
 * Carries one download task to the main thread and applies it to the button held by the consumer
 * that posted it.
 */
package app.download.ops;

import com.a3733.gamebox.download.DownloadButton;

import app.download.task.DownloadTask;

public class DownloadUiUpdater implements Runnable {
    public final DownloadInfoConsumer listener;
    public final DownloadTask info;

    public DownloadUiUpdater(
            DownloadInfoConsumer listener,
            DownloadTask info
    ) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void run() {
        listener.button.updateState(info);
    }

}
