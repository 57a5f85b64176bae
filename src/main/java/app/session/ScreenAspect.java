/*
 * Singleton that reports whether the activity's display is taller than 1.9 times its width. The
 * constructor only fetches the push-ad DAO, so DaoManager must be ready first.
 */
package app.session;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenAspect {

    public static ScreenAspect instance = new ScreenAspect();

    public ScreenAspect() {
        DaoManager.INSTANCE.daoSession.getBeanPushAdDao();
    }

    public final boolean isTallScreen(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Example: 1080 by 2340 gives about 2.17, which counts as tall, while 1080 by 1920 gives
        // about 1.78, which does not. Width and height follow the current orientation.
        return (float) height / width > 1.9;
    }


}
