/*
 * Builds and sends one statistics GET request. Device and app fields plus the caller's parameters
 * become URL-encoded query pairs after a /v2/collect path on the configured base URL. Identifiers
 * are read through the TrackerSettings context, empty keys or values are skipped, and the result
 * is only logged as a status code or as a missing response.
 */
package app.config.stat;

import android.os.Build;

import device.info.DeviceInfo;
import app.config.model.Record;
import app.text.TextBuilder;
import common.util.AppContextProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class EventSender  implements Runnable {

	public EventSender(EventTracker.TrackerSettings config, HashMap extraParams, String eventName, String timestamp) {
		this.config = config;
		this.extraParams = extraParams;
		this.eventName = eventName;
		this.timestamp = timestamp;
	}

	public final EventTracker.TrackerSettings config;
	public final HashMap extraParams;
	public final String eventName;
	public final String timestamp;

	@Override
	public final void run() {

		EventTracker.TrackerSettings tconf = this.config;

		String baseUrl = tconf.baseUrl;

		// Device and app fields are read on this thread for every event, and any that come back
		// empty are dropped when the URL is built.
		HashMap<String, String> queries = new HashMap<>();
		queries.put("app_key", tconf.appKey);
		queries.put("and_id", DeviceInfo.getAndroidId(tconf.context));
		queries.put("imei", DeviceInfo.getImei(tconf.context));
		queries.put("mac", DeviceInfo.getMacAddress());
		queries.put("os_ver", String.valueOf(Build.VERSION.SDK_INT));
		queries.put("pkg_nm", DeviceInfo.getPackageName(tconf.context));
		queries.put("pkg_ver_nm", DeviceInfo.getVersionName(tconf.context));
		queries.put("bd", Build.MANUFACTURER);
		queries.put("ml", Build.MODEL);
		queries.put("sdk_type", "android");
		queries.put("sdk_ver", "1.1.0-SNAPSHOT");

		// Caller keys overwrite base keys of the same name; for example, an extra os_ver replaces
		// the SDK level.
		queries.putAll(extraParams);

		String path = TextBuilder.appendAll(new StringBuilder(), baseUrl, "/v2/collect");
		StringBuilder sb = new StringBuilder(path);
		// These two values are appended as given, without URL encoding, before the map entries.
		sb.append("?st_name=").append(eventName);
		sb.append("&st_tm=").append(timestamp);
		// HashMap order is unspecified, so the order of query pairs can differ between events.
		for(Map.Entry<String, String> entry : queries.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			if (AppContextProvider.isEmpty(key) || AppContextProvider.isEmpty(value)) {
				continue;
			}
			try {
				// Uses form encoding, so a value such as 'a b&c' becomes a+b%26c.
				value = URLEncoder.encode(value, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				AppContextProvider.logError("EventHelper", "generateUrl failed.", e);
				value = "";
			}
			TextBuilder.appendAll(sb, "&", key, "=", value);
		}


		String url = sb.toString();
		AppContextProvider.logDebug("EventHelper", "stat request url:" + url);
		Record response = AppContextProvider.get(url, null,0,5000, 60000,1000);

		// The response is only logged; a failed request is not retried.
		if (null != response) {
			AppContextProvider.logDebug("EventHelper", "stat response code:" + response.statusCode);
		} else {
			AppContextProvider.logDebug("EventHelper", "Can't get response from server");
		}
	}
}
