/*
 * Holds one shared instance, created on first holder access, carrying a channel string and a
 * Context.
 */
package app.config.net;

import android.content.Context;

public final class SdkContext {

	public static final class SingletonHolder {
		public static final SdkContext instance = new SdkContext();
	}

	public String channel;

	public Context context;
}
