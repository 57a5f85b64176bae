/*
 * Vivo strategy that uses reflection to ask android.util.FtFeature.isFeatureSupport whether
 * feature 0x20 is supported. It reports the system status bar height only when that check returns
 * true.
 */
package statusbar.impl;

import android.app.Activity;
import android.view.Window;

import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarImpl;
import statusbar.util.WindowUtils;

import java.lang.reflect.Method;

/**
 * Android 8.x, vivo
 */
public class VivoStatusBarImpl extends StatusBarImpl {

	/**
	 * Overwritten by every isSupported call, which reloads the class and method each time.
	 */
	public Class<?> systemClass;
	public Method featureMethod;

	@Override
	public boolean isSupported(Window window) {
		// A null window returns false before any reflection is tried.
		if (window == null) return false;
		ClassLoader classLoader = window.getContext().getClassLoader();
		boolean ret = false;
		try {
			systemClass = classLoader.loadClass("android.util.FtFeature");
			featureMethod = systemClass.getMethod("isFeatureSupport", int.class);
			ret = (boolean) featureMethod.invoke(systemClass, 0x00000020);
		} catch (Throwable e) {
			ret = false;
		}
		return ret;
	}

	@Override
	public int getStatusBarHeight(Window window) {
		int statusBarHeight = 0;
		// Unsupported devices report 0; supported ones read WindowUtils' cached status_bar_height
		// value.
		if (isSupported(window)) {
			statusBarHeight = WindowUtils.getStatusBarHeight(window.getContext());
		}
		return statusBarHeight;
	}

	@Override
	public void apply(Activity activity, StatusBarCallback listener) {
		//沉浸式栏
		super.apply(activity, listener);
	}

}
