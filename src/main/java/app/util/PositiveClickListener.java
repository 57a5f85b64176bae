/*
 * Starts the runtime permission request when the rationale dialog's positive button is clicked. It
 * keeps the activity, permission list and listener that the request needs, so the result reaches
 * that listener.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] permissions;
    public final PermissionListener listener;

    public PositiveClickListener(Activity activity, String[] permissions, PermissionListener listener) {
        this.activity = activity;
        this.permissions = permissions;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionUtil.requestPermissions(activity, permissions, listener);
    }
}
