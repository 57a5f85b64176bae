package statusbar.impl;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Window;

import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarImpl;
import statusbar.util.SystemPropertyReader;
import statusbar.util.WindowUtils;

/**
 * Android 8.x, Xiaomi (MIUI): a notch is flagged by the system property ro.miui.notch.
 */
public class MiuiStatusBarImpl extends StatusBarImpl {

	@Override
	public boolean isSupported(Window window) {
		return "1".equals(SystemPropertyReader.getInstance().getProperty("ro.miui.notch"));
	}

	@Override
	public int getStatusBarHeight(Window window) {
		if (window == null || !isSupported(window)) return 0;
		Resources resources = window.getContext().getResources();
		int id = resources.getIdentifier("notch_height", "dimen", "android");
		// Without the vendor dimension the status bar height stands for the notch.
		return id > 0 ? resources.getDimensionPixelSize(id) : WindowUtils.getStatusBarHeight(window.getContext());
	}

	@Override
	public void apply(Activity activity, StatusBarCallback listener) {
		//沉浸式栏
		super.apply(activity, listener);
	}

}
