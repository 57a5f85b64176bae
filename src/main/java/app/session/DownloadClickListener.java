/*
 * Dialog button handler that starts GameDownloader.downloadWithProgress for the activity. The
 * stored gameName string is what gets passed as the download URL.
 */
package app.session;

import android.app.Activity;
import android.content.DialogInterface;

public final class DownloadClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final String gameName;

    public DownloadClickListener(Activity activity, String gameName) {
        this.activity = activity;
        this.gameName = gameName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GameDownloader.downloadWithProgress(activity, gameName);
    }
}
