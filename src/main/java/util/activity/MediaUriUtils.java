package util.activity;

import android.app.Activity;

/**
 * Activity checks for callers that pick a window to show something on.
 */
public class MediaUriUtils {

    /**
     * True while the activity can still show a dialog: not null, not finishing, not destroyed.
     */
    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
