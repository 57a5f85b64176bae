package app.dialog.listener;

import app.admin.ShareHelper;

/**
 * Told once a share has ended, whether it succeeded, failed or was cancelled.
 */
public interface ShareDoneListener extends ShareHelper.ShareCallback {
    void onShareDone();
}
