/*
 * Shows toasts through one shared static Toast, so a new message replaces the previous one;
 * cancelToast clears whichever toast is current.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
public class ToastUtil {
    public static Toast toast ;
    public static void cancelToast(){
        if (toast!=null){
            toast.cancel();
        }
    }
    /**
     * 显示Toast
     */
    public static void showToast(Context c, CharSequence text) {
        // A null context, a destroyed activity or empty text each end the call without showing
        // anything.
        if (c == null) {
            Log.w("w", "context is null");
            return;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            if (ActivityUtils.isActivityDestroyed(activity)){
                return;
            }
        }
        if (TextUtils.isEmpty(text)) {
            Log.w("w", "toast text is empty");
            return;
        }

        int length = text.length();
        int duration;
        // Text longer than 5 characters is shown with LENGTH_LONG: 6 characters gets the long
        // duration, and 5 gets the short one.
        if (length > 5) {
            duration = Toast.LENGTH_LONG;
        } else {
            duration = Toast.LENGTH_SHORT;
        }

        if (toast != null) {
            toast.cancel(); // 取消上一条，让新的文字尽快显示
        }

        toast = Toast.makeText(c, text, duration);
        toast.show();
    }
}
