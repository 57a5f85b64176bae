package statusbar.impl;

import android.app.Activity;
import android.view.Window;

import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarImpl;

import java.lang.reflect.Method;

/**
 * Android 8.x, Huawei: the notch is read through the vendor's HwNotchSizeUtil.
 */
public class HuaweiStatusBarImpl extends StatusBarImpl {

	@Override
	public boolean isSupported(Window window) {
		if (window == null) return false;
		try {
			Class<?> util = window.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
			Method method = util.getMethod("hasNotchInScreen");
			return (boolean) method.invoke(util);
		} catch (Throwable e) {
			// Without the vendor class the device has no notch support.
			return false;
		}
	}

	@Override
	public int getStatusBarHeight(Window window) {
		if (!isSupported(window)) return 0;
		try {
			Class<?> util = window.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
			Method method = util.getMethod("getNotchSize");
			// The vendor returns {width, height} in pixels.
			int[] size = (int[]) method.invoke(util);
			return size != null && size.length > 1 ? size[1] : 0;
		} catch (Throwable e) {
			return 0;
		}
	}

	@Override
	public void apply(Activity activity, StatusBarCallback listener) {
		//沉浸式栏
		super.apply(activity, listener);
	}

}
