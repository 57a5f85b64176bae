/*
 * Shared client instance whose buildRequestJson wraps a caller's request object in an envelope
 * with fixed app and OS identifiers plus device data captured once when the class loads.
 */
package app.net;

import android.os.Build;

import app.session.SettingsStore;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 请求参数以JSON格式提交
 */
public class JsonRequestApi extends BaseHttpClient {

    public static final JsonRequestApi INSTANCE = new JsonRequestApi() ;

    public static final String OS_VERSION = Build.VERSION.RELEASE;
    public static final String DEVICE_ID = SettingsStore.INSTANCE.getImei();
    public static final String DEVICE_MODEL = Build.MODEL;

    public static JsonRequestApi getInstance() {
        return INSTANCE;
    }

    @Override
    public Retrofit createRetrofit(OkHttpClient client, String baseHttpUrl) {
        // Builds Retrofit with the given client and the RxJava2 call adapter; no converter factory
        // is added.
        return new Retrofit.Builder()
                .baseUrl(baseHttpUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * 完整的JSON提交格式
     */
    public final String buildRequestJson(JSONObject request) {
        // JSONObject.put drops a key whose value is null, so a missing device id leaves deviceId
        // out; an exception is swallowed and the fields put so far are returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app", "GSAPP");
            jsonObject.put("os", "android");
            jsonObject.put("osVersion", OS_VERSION);
            jsonObject.put("appVersion", "4.8.9");
            jsonObject.put("deviceId", DEVICE_ID);
            jsonObject.put("deviceType", DEVICE_MODEL);
            jsonObject.put("request", request);
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }
}
