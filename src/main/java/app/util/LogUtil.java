/*
 * Thin wrappers over android.util.Log that print only while GlobalConfig.debug is true and replace
 * a null message with an empty string, so callers can log without checking either condition.
 */
package app.util;

import android.util.Log;

import app.core.GlobalConfig;

@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class LogUtil {
    public static void debug(String tag, String text) {
        if (!GlobalConfig.debug){
            return;
        }
        // Every level follows this pattern, and the debug flag is read on each call, so changing
        // it at runtime takes effect from the next message.
        Log.d(tag, text == null ? "" : text);
    }
	
    public static void error(String tag, String text) {
        if (!GlobalConfig.debug){
            return;
        }
        Log.e(tag, text == null ? "" : text);
    }
	
    public static void info(String tag, String text) {
        if (!GlobalConfig.debug){
            return;
        }
        Log.i(tag, text == null ? "" : text);
    }
	
    public static void verbose(String tag, String text) {
        if (!GlobalConfig.debug){
            return;
        }
        Log.v(tag, text == null ? "" : text);
    }
	
    public static void warn(String tag, String text) {
        if (!GlobalConfig.debug){
            return;
        }
        Log.w(tag, text == null ? "" : text);
    }
	
}
