/*
 * Static helpers that turn varargs into strings or parameter maps, write single preference values,
 * and set TextView text or colour. The string helpers all go through appendParts, and the
 * parameter helpers go through text, so a null value stays null in a map instead of becoming
 * "null". buildParams starts from the HTTP client's common parameters and adds the caller's pairs
 * after them.
 */
package app.text;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.net.BaseHttpClient;
import app.session.SettingsStore;

/**
 * Small builders used all over the app: strings from parts, request parameter maps, intents with
 * one extra, preference writes and text view setters.
 */
public class TextBuilder {

    // ---- strings ----

    public static StringBuilder appendParts(StringBuilder sb, Object... parts) {
        // Each part goes through StringBuilder.append(Object), so a null part adds the characters
        // "null"; for example appendParts(sb, "a", null, 1) adds "anull1".
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder create(Object first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder builderOf(Object... parts) {
        return appendParts(new StringBuilder(), parts);
    }

    public static String concat(Object... parts) {
        return appendParts(new StringBuilder(), parts).toString();
    }

    public static String appendAll(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String textOf(TextView view) {
        // trim drops leading and trailing whitespace, so a view showing "  ab " gives "ab".
        return view.getText().toString().trim();
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    // ---- text views ----

    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setJoinedText(Object prefix, Object value, TextView view) {
        view.setText(concat(prefix, value));
    }

    // ---- intents ----

    public static Intent newIntent(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        return intent;
    }

    // ---- preferences ----

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether the write succeeded.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(SettingsStore store, String key, boolean value) {
        putBoolean(store.prefs, key, value);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // ---- request parameters ----

    static String text(Object value) {
        // Keeps null as null rather than String.valueOf's "null", so a missing value is stored as
        // a null map entry.
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Puts key/value pairs given one after the other.
     */
    public static Map<String, String> putPairs(Map<String, String> map, Object... pairs) {
        // Walks the array two at a time; the i + 1 < length test skips an odd trailing key that
        // has no value, so ("a", 1, "b") puts only a="1".
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            // Keys go through String.valueOf, so a null key is stored as the text "null", while
            // values keep null through text.
            map.put(String.valueOf(pairs[i]), text(pairs[i + 1]));
        }
        return map;
    }

    /**
     * The client's common parameters followed by the given key/value pairs.
     */
    public static LinkedHashMap<String, String> buildParams(BaseHttpClient api, Object... pairs) {
        // The client's common parameters come first; in a LinkedHashMap the given pairs follow in
        // order, and a pair whose key already exists replaces the value without moving its
        // position.
        LinkedHashMap<String, String> map = api.buildCommonParams();
        putPairs(map, pairs);
        return map;
    }

    /**
     * page under pageKey, then value under key.
     */
    public static void putIntAndString(int page, Map<String, String> map, String pageKey, String key, Object value) {
        // The page number is stored as decimal text, so page 3 becomes "3".
        map.put(pageKey, String.valueOf(page));
        map.put(key, text(value));
    }

    /**
     * value under key, then number under numberKey.
     */
    public static void putStringAndInt(Map<String, String> map, String key, Object value, int number, String numberKey) {
        map.put(key, text(value));
        map.put(numberKey, String.valueOf(number));
    }
}
