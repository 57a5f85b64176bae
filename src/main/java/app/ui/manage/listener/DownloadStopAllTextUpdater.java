/*
 * Sets the fragment's stop-all button label from the download helper's count of active tasks:
 * "pause all" while any task is active, "resume all" when none are.
 */
package app.ui.manage.listener;

import com.a3733.gamebox.ui.manage.DownloadFragment;

import app.download.ops.DownloadHelper;

public class DownloadStopAllTextUpdater implements Runnable {

    private final DownloadFragment fragment;

    public DownloadStopAllTextUpdater(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A null button ends the run with the label untouched.
        if (fragment.btnStopAll == null) {
            return;
        }

        if (DownloadHelper.INSTANCE.countActiveTasks() > 0) {
            fragment.btnStopAll.setText("全部暂停");
        } else {
            fragment.btnStopAll.setText("全部继续");
        }
    }

}
