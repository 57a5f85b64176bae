package common.compat.notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may show notifications (system switch for this app).
 */
public class WifiOnlyChecker {
    public final Context context;

    public WifiOnlyChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean check() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
