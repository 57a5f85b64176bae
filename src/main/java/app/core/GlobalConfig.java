/*
 * Holds process-wide static settings, a debug flag and an app name; setAppName ignores null or
 * empty input.
 */
package app.core;

import android.text.TextUtils;

public class GlobalConfig {
    public static boolean debug = false;
    public static String appName = "demo";

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setAppName(String appName) {
        if (!TextUtils.isEmpty(appName)) {
            GlobalConfig.appName = appName;
        }
    }
}
