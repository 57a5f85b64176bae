/*
 * Reads Android system properties through SystemProperties.get(String), found by reflection. The
 * lazily created singleton looks that method up once and keeps it in a static field. If the class
 * cannot be loaded by either route, or get is not found, the method stays null and every read
 * returns an empty string.
 */
package statusbar.util;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * 系统属性获取
 */
public class SystemPropertyReader {

	public static SystemPropertyReader instance;
	public static Method getPropertyMethod;

	public SystemPropertyReader() {
		Method method = null;
		Class<?> systemClass;
		try {
			systemClass = Class.forName("android.os.SystemProperties");
		} catch (ClassNotFoundException e) {
			Log.e("c", e.getMessage());
			try {
				// Second attempt through the system class loader after Class.forName fails; if
				// this fails too, lookup of get is skipped.
				systemClass = ClassLoader.getSystemClassLoader().loadClass("android.os.SystemProperties");
			} catch (ClassNotFoundException ex) {
				Log.e("c", ex.getMessage());
				systemClass = null;
			}
		}
		if (systemClass != null) {
			try {
				method = systemClass.getMethod("get", String.class);
			} catch (Exception e) {
				Log.e("c", e.getMessage());
			}
		}
		// Stored in a static field, so building the instance also sets what every later
		// getProperty call uses.
		getPropertyMethod = method;
	}

	/**
	 * get instance
	 *
	 * @return SystemPropertyReader object
	 */
	public static SystemPropertyReader getInstance() {
		if (instance == null) {
			synchronized (SystemPropertyReader.class) {
				if (instance == null) {
					instance = new SystemPropertyReader();
				}
			}
		}
		return instance;
	}

	/**
	 * get property
	 *
	 * @param key key
	 * @return String
	 */
	public final String getProperty(String key) {
		if (key == null) {
			return "";
		}
		String value = null;
		try {
			if (getPropertyMethod != null) {
				// The method is invoked with a null receiver, as a static call.
				value = (String) getPropertyMethod.invoke(null, key);
			}
		} catch (Exception ignore) {
		}
		// A null key, a null method, an invoke error or a null result all yield an empty string;
		// other values are trimmed, so " 12 " becomes "12".
		return value == null ? "" : value.trim();
	}
}
