/*
 * Takes the cutout from the decor view's root window insets. isSupported and getStatusBarHeight
 * both derive from that lookup, and apply turns on the short-edges cutout mode before handing off
 * to the base apply.
 */
package statusbar.impl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarImpl;

/**
 * Android 9.0 (API 28) and up: the cutout comes from the window insets, and the window is let draw
 * into the short edges.
 */
@TargetApi(Build.VERSION_CODES.P)
public class DefaultStatusBarImplV28 extends StatusBarImpl {

	public final DisplayCutout cutout(Window window) {
		if (window == null) return null;
		View decorView = window.getDecorView();
		// Root insets are null before the decor view is attached, so at that point the device
		// reads as unsupported with height 0.
		WindowInsets insets = decorView.getRootWindowInsets();
		return insets == null ? null : insets.getDisplayCutout();
	}

	@Override
	public boolean isSupported(Window window) {
		return cutout(window) != null;
	}

	@Override
	public int getStatusBarHeight(Window window) {
		DisplayCutout cutout = cutout(window);
		// The cutout's safe top inset serves as the status-bar height.
		return cutout == null ? 0 : cutout.getSafeInsetTop();
	}

	@Override
	public void apply(Activity activity, StatusBarCallback listener) {
		Window window = activity.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// The changed attributes only take effect through the setAttributes call below, which has
		// to come before super.apply.
		attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		window.setAttributes(attributes);
		//沉浸式栏
		super.apply(activity, listener);
	}

}
