package statusbar.impl;

import android.view.Window;

/**
 * Android 9.0 (API 28) and up, Huawei: the system cutout first, the vendor's notch API after.
 */
public class HuaweiStatusBarImplV28 extends DefaultStatusBarImplV28 {

	public final HuaweiStatusBarImpl vendor = new HuaweiStatusBarImpl();

	@Override
	public boolean isSupported(Window window) {
		return super.isSupported(window) || vendor.isSupported(window);
	}

	@Override
	public int getStatusBarHeight(Window window) {
		int height = super.getStatusBarHeight(window);
		return height > 0 ? height : vendor.getStatusBarHeight(window);
	}

}
