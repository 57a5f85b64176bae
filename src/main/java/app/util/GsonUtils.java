package app.util;

import com.google.gson.Gson;

/**
 * The one Gson the app shares.
 */
public class GsonUtils {
    public static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
