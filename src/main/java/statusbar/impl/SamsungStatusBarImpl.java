/*
 * Counts a cutout when the platform's built-in cutout string resource exists and is non-empty,
 * then reports the ordinary status-bar height from WindowUtils, or 0 when there is no cutout.
 */
package statusbar.impl;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;

import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarImpl;
import statusbar.util.WindowUtils;

/**
 * Android 8.x, Samsung: a cutout is described by the system string config_mainBuiltInDisplayCutout.
 */
public class SamsungStatusBarImpl extends StatusBarImpl {

	@Override
	public boolean isSupported(Window window) {
		if (window == null) return false;
		try {
			Resources resources = window.getContext().getResources();
			// getIdentifier gives 0 for a missing resource, hence id > 0. Any failure in the
			// lookup counts as no cutout.
			int id = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
			return id > 0 && !TextUtils.isEmpty(resources.getString(id));
		} catch (Throwable e) {
			return false;
		}
	}

	@Override
	public int getStatusBarHeight(Window window) {
		// isSupported rejects a null window first, so getContext is only reached with a window.
		return isSupported(window) ? WindowUtils.getStatusBarHeight(window.getContext()) : 0;
	}

	@Override
	public void apply(Activity activity, StatusBarCallback listener) {
		//沉浸式栏
		super.apply(activity, listener);
	}

}
