/*
 * Routes cancellation of a dialog, such as the permission rationale dialog, to the wrapped
 * listener's onDenied callback.
 */
package app.util;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnCancelListener {
    public final PermissionListener listener;

    public CancelClickListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onDenied();
    }
}
