/*
 * Static helpers shared across the process: display units, debug-only logging, JSON through one
 * Gson instance, and blocking HTTP calls with retries. get and post both go through request, which
 * opens a new connection for each attempt, sends the headers and an optional JSON body, reads the
 * response as UTF-8 and wraps it with its status in a Record. The login screen class is a static
 * slot that the app fills before other modules open it.
 */
package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.config.model.Record;
import app.core.GlobalConfig;

/**
 * Process-wide helpers: units and screen width, logging, JSON, plain HTTP calls of the channel
 * report, and the login screen other modules open.
 */
public class AppContextProvider {

    /** The login screen, set by the app before screens that may ask for a login are opened. */
    public static Class<? extends Activity> loginActivityClass;

    /**
     * A single Gson with default settings backs toJson, fromJson and buildParams.
     */
    public static final Gson gson = new Gson();

    /**
     * Like ViewUtils.dp2px: system density, truncated toward zero.
     */
    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        // Width in pixels of the default display in its current orientation.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True where the carrier one-key login cannot work: no SIM card ready.
     */
    public static boolean isRestricted(Context context, Object unused) {
        // A missing context counts as restricted; the second parameter is never read.
        if (context == null) {
            return true;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any SIM state other than READY, such as absent or PIN-locked, counts as restricted, and
        // so does a device with no telephony service.
        return tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY;
    }

    // ---- logging ----

    public static void log(String tag, String msg) {
        // All the log methods write only when GlobalConfig.debug is set, so release builds log
        // nothing through them.
        if (GlobalConfig.debug) {
            Log.i(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (GlobalConfig.debug) {
            Log.d(tag, msg);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (GlobalConfig.debug) {
            Log.w(tag, msg);
        }
    }

    public static void logError(String tag, String msg, Throwable e) {
        if (GlobalConfig.debug) {
            Log.e(tag, msg, e);
        }
    }

    public static void printStackTrace(Throwable e) {
        // A null throwable is ignored rather than throwing.
        if (GlobalConfig.debug && e != null) {
            e.printStackTrace();
        }
    }

    // ---- JSON ----

    public static String toJson(Object o) {
        return gson.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * The object's fields as string properties (nested values as JSON).
     */
    public static HashMap<String, String> buildParams(Object config) {
        HashMap<String, String> map = new HashMap<>();
        // A null object gives an empty, modifiable map.
        if (config == null) {
            return map;
        }
        JsonElement tree = gson.toJsonTree(config);
        // A value that does not serialise to a JSON object, such as a plain string, also gives an
        // empty map.
        if (tree.isJsonObject()) {
            JsonObject obj = tree.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
                JsonElement v = e.getValue();
                // Primitives lose their JSON quoting, so 3 becomes "3" and a string keeps its bare
                // text; objects and arrays stay as JSON text. With Gson's default settings, null
                // fields are left out.
                map.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return map;
    }

    // ---- HTTP ----

    /**
     * GET with up to retries extra attempts, waiting retryDelayMs between them. Null when no
     * attempt got a response.
     */
    public static Record get(String url, Map<String, String> headers, int retries, int connectTimeoutMs,
                             int readTimeoutMs, long retryDelayMs) {
        return request("GET", null, url, headers, retries, connectTimeoutMs, readTimeoutMs, retryDelayMs);
    }

    /**
     * POST of a JSON body, retried like get.
     */
    public static Record post(String body, String url, Map<String, String> headers, int retries,
                              int connectTimeoutMs, int readTimeoutMs, long retryDelayMs) {
        return request("POST", body, url, headers, retries, connectTimeoutMs, readTimeoutMs, retryDelayMs);
    }

    static Record request(String method, String body, String url, Map<String, String> headers, int retries,
                          int connectTimeoutMs, int readTimeoutMs, long retryDelayMs) {
        // There are retries+1 attempts, and a negative count still gives one; with retries=2 there
        // are three attempts, with a sleep before the second and the third.
        for (int attempt = 0; attempt <= Math.max(0, retries); attempt++) {
            if (attempt > 0 && retryDelayMs > 0) {
                try {
                    Thread.sleep(retryDelayMs);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored for the caller, and the remaining attempts
                    // are given up.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod(method);
                conn.setConnectTimeout(connectTimeoutMs);
                conn.setReadTimeout(readTimeoutMs);
                if (headers != null) {
                    for (Map.Entry<String, String> h : headers.entrySet()) {
                        conn.setRequestProperty(h.getKey(), h.getValue());
                    }
                }
                // Only POST passes a body; this Content-Type is set after the caller's headers and
                // so replaces any of their own.
                if (body != null) {
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = conn.getResponseCode();
                // Statuses of 400 and above are read from the error stream. Any status, 500
                // included, returns a Record at once, so only exceptions such as timeouts lead to
                // another attempt.
                InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                String text = in == null ? "" : read(in);
                Record record = new Record(text, code);
                record.body = text;
                return record;
            } catch (IOException | RuntimeException e) {
                // The failure is only logged, in debug builds, and the loop goes on to the next
                // attempt.
                logWarn("AppContextProvider", method + " " + url + " failed: " + e);
            } finally {
                if (conn != null) {
                    // Runs after both a return and a failure, so every attempt frees its
                    // connection.
                    conn.disconnect();
                }
            }
        }
        return null;
    }

    static String read(InputStream in) throws IOException {
        // try-with-resources closes the response stream even when reading fails.
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are always decoded as UTF-8, whatever charset the response declares.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
