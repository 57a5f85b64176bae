/*
 * Dialog click listener that finishes the activity given at construction for any button, since the
 * which argument is not checked.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button that closes the given activity.
 */
public class FinishActivityListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
