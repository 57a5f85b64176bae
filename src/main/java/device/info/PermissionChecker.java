/*
 * Answers whether READ_PHONE_STATE is granted and caches the answer for the rest of the process
 * after the first call. Below Marshmallow the permission counts as granted. On newer versions,
 * checkSelfPermission is looked up by reflection on the context's class and invoked, and any
 * failure leaves the state as denied.
 */
package device.info;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import common.util.AppContextProvider;

public final class PermissionChecker {
    /**
     * A "MNC" codename counts as Marshmallow even when the SDK number is lower.
     */
    public static boolean isMarshmallow = ("MNC".equals(android.os.Build.VERSION.CODENAME)) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    public static boolean checked;
    public static boolean granted;
    public static java.lang.reflect.Method checkSelfMethod = null;

    public static boolean hasReadPhoneStatePermission(Context context) {
        if (checked) {
            return granted;
        }
        int permissionState = !isMarshmallow ?
                android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
        if (isMarshmallow) {
            try {
                if (checkSelfMethod == null) {
                    checkSelfMethod = context.getClass().getMethod("checkSelfPermission",
                            new Class[]{String.class});
                    checkSelfMethod.setAccessible(true);
                }
                permissionState = (Integer) checkSelfMethod.invoke(context, new Object[]{Manifest.permission.READ_PHONE_STATE});
            } catch (Exception e) {
                AppContextProvider.logError("ChannelSDK", "checkSelfPermission Error", e);
            }

        }
        granted = (permissionState == android.content.pm.PackageManager.PERMISSION_GRANTED);
        checked = true;
        return granted;
    }
}
