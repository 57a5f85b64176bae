package statusbar.impl;

import android.app.Activity;
import android.view.Window;

import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarImpl;

/**
 * Android 8.x, OPPO: a notch is flagged by a system feature and is 80 px high.
 */
public class OppoStatusBarImpl extends StatusBarImpl {

	public static final int NOTCH_HEIGHT = 80;

	@Override
	public boolean isSupported(Window window) {
		if (window == null) return false;
		return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
	}

	@Override
	public int getStatusBarHeight(Window window) {
		return isSupported(window) ? NOTCH_HEIGHT : 0;
	}

	@Override
	public void apply(Activity activity, StatusBarCallback listener) {
		//沉浸式栏
		super.apply(activity, listener);
	}

}
