/*
 * Routes a click on a dialog's negative button to the wrapped listener's onDenied, ignoring which
 * button index arrived.
 */
package app.util;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final PermissionListener listener;

    public NegativeClickListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onDenied();
    }
}
