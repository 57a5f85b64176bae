/*
 * Fallback strategy that reports no support and a height of 0. Its apply only runs the base
 * immersive setup and listener notification.
 */
package statusbar.impl;

import android.app.Activity;
import android.view.Window;

import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarImpl;

/**
 * Android 8以下，及 Android 8.x 其他机型
 */
public class DefaultStatusBarImpl extends StatusBarImpl {

    @Override
    public boolean isSupported(Window window) {
        return false;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return 0;
    }

    @Override
    public void apply(Activity activity, StatusBarCallback listener) {
        //沉浸式栏
        super.apply(activity, listener);
    }

}
