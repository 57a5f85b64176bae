package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * Starting screens and the status bar look of an activity.
 */
public class ActivityUtils {

    public static void startActivity(Context context, Class<?> cls) {
        if (context == null) {
            return;
        }
        startIntent(context, new Intent(context, cls));
    }

    public static void startActivity(Context context, Intent intent) {
        startIntent(context, intent);
    }

    /**
     * Starts the intent; from a context that is no activity it opens a new task.
     */
    public static void startIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error("ActivityUtils", "no activity for " + intent);
        }
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /**
     * The result comes back to the fragment's onActivityResult.
     */
    public static void startFragmentForResult(Fragment fragment, Class<?> cls, int requestCode) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        fragment.startActivityForResult(new Intent(fragment.getContext(), cls), requestCode);
    }

    /**
     * Opens the URL (http, weixin://, tel: ...) in whatever app handles it.
     */
    public static void openUrl(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        try {
            startIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (RuntimeException e) {
            LogUtil.error("ActivityUtils", "cannot open " + url);
        }
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * True for a missing activity and one that is finishing or destroyed.
     */
    public static boolean isActivityDestroyed(Context context) {
        Activity activity = findActivity(context);
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Lets the content draw under a transparent status bar. False where the system cannot.
     */
    public static boolean setTransparentStatusBar(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        return true;
    }

    /**
     * Dark status bar icons (for a light background) or light ones.
     */
    public static boolean setStatusBarDarkIcons(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
