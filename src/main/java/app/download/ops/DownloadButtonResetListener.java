/*
 * Schedules a delayed refresh of a download button after any download event: each of the five
 * listener callbacks posts one state update to the button three seconds later.
 */
package app.download.ops;

import com.a3733.gamebox.download.DownloadButton;

import app.session.GameDownloader;

public class DownloadButtonResetListener implements GameDownloader.DownloadListener {
    public final DownloadButton button;

    public DownloadButtonResetListener(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onStart() {
        scheduleReset();
    }

    @Override
    public void onComplete() {
        scheduleReset();
    }

    @Override
    public void onWaiting() {
        scheduleReset();
    }

    @Override
    public void onError() {
        scheduleReset();
    }

    @Override
    public void onPause() {
        scheduleReset();
    }

    public final void scheduleReset() {
        // Each call posts its own runnable, so several events in a row queue several refreshes,
        // each redrawing from the button's own state.
        button.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.updateState(null);
            }
        }, 3_000L);
    }

}
