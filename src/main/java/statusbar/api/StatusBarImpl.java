/*
 * Base class for status bar strategies. Subclasses report whether the window is supported and the
 * status bar height. apply makes the window immersive and then gives a new StatusBarInfo to the
 * listener.
 */
package statusbar.api;

import android.app.Activity;
import android.view.Window;

import statusbar.util.WindowUtils;

public abstract class StatusBarImpl {

	public abstract boolean isSupported(Window window);

	public abstract int getStatusBarHeight(Window window);

	public void apply(Activity activity, final StatusBarCallback listener) {
		android.view.Window window = activity.getWindow();
		//设置沉浸式，不监听系统栏变化
		WindowUtils.setImmersive(window, false);
		getStatusBarHeight(activity.getWindow());
		// With a null listener, no StatusBarInfo is created and nobody is notified.
		if (listener != null) {
			StatusBarInfo info = new StatusBarInfo();
			getStatusBarHeight(activity.getWindow());
			isSupported(activity.getWindow());
			listener.onApplied(info);
		}
	}

}
