/*
 * Reports Huawei when Build.MANUFACTURER is non-empty and contains the uppercase text HUAWEI; the
 * match is case-sensitive.
 */
package statusbar.util;

import android.os.Build;
import android.text.TextUtils;

/**
 * 判断是否为华为
 */
public class HuaweiChecker {

	public static HuaweiChecker instance=null;

	public final boolean isHuawei(){
		String manufacturer= Build.MANUFACTURER;
		return !TextUtils.isEmpty(manufacturer)&&manufacturer.contains("HUAWEI");
	}
}
