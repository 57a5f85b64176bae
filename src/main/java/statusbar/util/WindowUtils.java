/*
 * Window helpers. setImmersive makes a window fullscreen through both the window flag
 * FLAG_FULLSCREEN and decor view system UI flags. getStatusBarHeight reads the system
 * status_bar_height dimension once and caches it. The static lightMode decides whether
 * setImmersive also hides the navigation bar.
 */
package statusbar.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 窗口显示工具类
 */
public class WindowUtils {

	/**为 true 时不隐藏导航栏*/
	public static boolean lightMode = false;

	public static void setImmersive(Window window, boolean listen) {
		//沉浸式
		WindowManager.LayoutParams params = window.getAttributes();
		params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		window.setAttributes(params);

		// 全屏，按需隐藏导航栏
		int flag = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
			// With lightMode false, the navigation bar is also hidden and layout extends beneath
			// it.
			if (!lightMode) {
				flag |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			}
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Sticky immersive mode lets bars shown by a swipe hide again by themselves.
			flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		}
		window.getDecorView().setSystemUiVisibility(flag);

		if (listen) {
			window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					// Visibility 0 means the system bars became visible again, so immersive mode
					// is reapplied; false stops another listener from being registered.
					if (visibility == 0) {
						setImmersive(window, false);
					}
				}
			});
		}
	}

	/**缓存当前的状态栏高度*/
	public static int statusBarHeight = -1;

	public static int getStatusBarHeight(Context context) {
		// -1 means not yet read; once set, the value is returned for every later call, whatever
		// Context is passed.
		if (statusBarHeight != -1) {
			return statusBarHeight;
		}
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
				"android");
		if (statusBarHeight <= 0) {
			// If the resource is not found the cache stays -1, so the next call looks it up again.
			if (resourceId > 0) {
				statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
			}
		}
		return statusBarHeight;
	}

}
