/*
 * A DrawerLayout whose touch interception cannot fail with an IllegalArgumentException: the
 * superclass still decides interception, and when it throws, the stack trace is printed only if
 * GlobalConfig.debug is set and the event goes through to the children.
 */
package cn.melsavio.libraries.photoviewer;

import android.content.Context;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import app.core.GlobalConfig;

public class HackyDrawerLayout extends DrawerLayout {
    public HackyDrawerLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException from DrawerLayout is swallowed and the event is not intercepted
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            if (GlobalConfig.debug) e.printStackTrace();
            return false;
        }
    }
}
