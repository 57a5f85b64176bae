/*
 * Drops events while its settings are disabled and otherwise queues each one for background
 * sending.
 */
package app.config.stat;

import android.content.Context;

import app.config.thread.ThreadManager;

import java.util.HashMap;

public final class EventTracker  {

	public TrackerSettings settings = new TrackerSettings();

	public final void track(String eventName, HashMap<String, String> params) {

		if (!settings.enabled)
			return;

		// Type 3 runs the sender on the lazily created WaHandler thread with no delay.
		ThreadManager.postTask(3, new EventSender(settings, params, "ad_sdk", eventName), 0L);
	}

	public static final class TrackerSettings {
		public String appKey;
		public String baseUrl;
		public Context context;
		
		public boolean enabled = true;
	}
}
