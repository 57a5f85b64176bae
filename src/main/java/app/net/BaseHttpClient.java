/*
 * Builds the shared OkHttp and Retrofit stack, assembles and optionally encrypts form requests,
 * and decodes and dispatches the responses. init must run first: it creates the session AES key
 * and IV, wraps them with the embedded server RSA public key, and builds the client and the
 * ApiService that buildRequest and executeObservable depend on. buildRequest turns a parameter map
 * into a RequestBundle holding an unsubscribed Observable. execute or executeObservable hand that
 * bundle to request, which parses the JSON on an IO thread and decrypts data fields marked by
 * codes 2 or 3. It then maps the result onto the caller's bean class and delivers success or
 * failure on the main thread. Subclasses supply the Retrofit instance through createRetrofit.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import app.login.util.RandomBytesUtil;
import app.session.AccountManager;
import app.session.ChannelManager;
import app.session.SettingsStore;
import app.util.GsonUtils;
import app.util.LogUtil;
import app.util.PackageUtils;
import app.util.SystemUtil;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanResult;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanInt;
import com.blankj.utilcode.util.NetworkUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import cn.melsavio.libraries.base.BasicActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Retrofit;

public abstract class BaseHttpClient extends ApiErrorHandler {
    // server RSA public key
    private static final String rsa = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDL1gbqyUNm0QyIOnQcXbJ+Kr7C 25H56iG/8GMeK1ATJTg7rnKKvwWRJ9OD/IXkHZOsMiRVNl3GHpZMs3FqNeXrGm/O 1XvfYELZSJRTD6AdEEVHZXTbcpqOKffLqfeW6KyGX0QGfvXwD7GFGKOO2XZofsoa 4m1XCDSgP93pkxLNKwIDAQAB";

    public ApiService api;
    public OkHttpClient httpClient;
    public String packageName;
    public String appName;
    public String rawChannel;

    /**
     * Collects the device and app fields sent with requests, in insertion order. raw_channel is
     * skipped when empty, and android_id is null when never stored; null values are dropped later
     * by filterNonEmpty.
     */
    public LinkedHashMap<String, String> buildCommonParams() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("versionCode", String.valueOf(versionCode));
        map.put("channel", ChannelManager.instance.getChannel());
        map.put("uuid", SettingsStore.INSTANCE.getUuid());
        map.put("model", Build.MODEL);
        map.put("from", "6");
        map.put("packageName", packageName);
        map.put("appName", appName);
        if (!TextUtils.isEmpty(rawChannel)) {
            map.put("raw_channel", rawChannel);
        }
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        map.put("serial", SystemUtil.getSerial());
        map.put("imei", SettingsStore.INSTANCE.getImei());
        map.put("android_id", SettingsStore.INSTANCE.prefs.getString("android_id", null));
        return map;
    }

    /**
     * Must be called before any request, because it sets versionCode, the key material, the
     * identity strings, httpClient and api. An exception during RSA wrapping is only printed,
     * leaving the encrypted forms unset.
     */
    public void init(Context context, String url) {
        gson = GsonUtils.getGson();
        versionCode = PackageUtils.getVersionCode(context);
        // 32 random bytes give a 256-bit AES key; 16 bytes match the AES block size required for
        // the IV.
        aesKey = RandomBytesUtil.randomBytes(32);
        aesIv = RandomBytesUtil.randomBytes(16);
        try {
            encryptedAesKey = AppUtils.rsaEncrypt(aesKey, rsa);
            encryptedIv = AppUtils.rsaEncrypt(aesIv, rsa);
        } catch (Exception e) {
            e.printStackTrace();
        }

        packageName = context.getPackageName();
        appName = context.getResources().getString(com.mobile.auth.R.string.app_name);
        rawChannel = ChannelManager.instance.readWalleChannel(context);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write each time out after 8 seconds; a timeout reaches request's error
        // consumer and is reported as -10001.
        builder.connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS);

        // Every request leaves with the fixed User-Agent okhttp/xmyy; the existing header is
        // removed first so only one value is sent.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response res;
                Request.Builder reqBuilder = chain.request().newBuilder();
                reqBuilder.removeHeader("User-Agent").addHeader("User-Agent", "okhttp/xmyy");
                Request build = reqBuilder.build();
                res = chain.proceed(build);
                return res;
            }
        });

        httpClient = builder.build();

        // createRetrofit is abstract, so each subclass chooses the adapters; the resulting api is
        // what buildRequest and subclasses post through.
        Retrofit retrofit = createRetrofit(httpClient, url);
        api = retrofit.create(ApiService.class);
    }

    /**
     * When token is true, the decrypted user token is added to the caller's map, which is changed
     * in place. When checkLogin is true, the whole filtered map becomes JSON and is encoded by
     * deflateAndEncrypt with the session key and IV. The map is then replaced by an envelope with
     * code 3 plus the wrapped key and IV, matching the code 3 decoding in request. If encoding
     * throws, the plain map is sent instead.
     */
    public RequestBundle buildRequest(String url, LinkedHashMap<String, String> map, boolean checkLogin, boolean token) {
        if (token) {
            map.put("token", AccountManager.instance.getDecryptedToken());
        }

        RequestBundle bundle = new RequestBundle();
        if (checkLogin) {
            // Regenerates and rewraps the key material when it is absent, so the encryption below
            // has a key and IV to use.
            if (aesKey == null || aesIv == null) {
                aesKey = RandomBytesUtil.randomBytes(32);
                aesIv = RandomBytesUtil.randomBytes(16);
                try {
                    encryptedAesKey = AppUtils.rsaEncrypt(aesKey, rsa);
                    encryptedIv = AppUtils.rsaEncrypt(aesIv, rsa);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                String dataStr = AppUtils.deflateAndEncrypt(GsonUtils.getGson().toJson(filterNonEmpty(map)), aesKey, aesIv);
                LinkedHashMap secret = new LinkedHashMap();
                secret.put("code", "3");
                secret.put("data", dataStr);
                secret.put("key", encryptedAesKey);
                secret.put("iv", encryptedIv);
                map = secret;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // filterNonEmpty runs again because the envelope or the token entry may hold nulls. The
        // Retrofit Observable is cold, so nothing is sent until request subscribes.
        bundle.observable = api.postForm(url, filterNonEmpty(map));

        return bundle;
    }

    public abstract Retrofit createRetrofit(OkHttpClient client, String url);

    /**
     * When offline, it reports -10006 without subscribing. Otherwise parsing runs on Schedulers.io
     * and delivery on the main thread. A null result.data signals failure and routes code and msg
     * to handleError. Success may first show reward points and then calls onSuccess.
     */
    public <T> void request(final Activity activity, final ApiCallback<T> callback, final Class<T> clazz, RequestBundle bundle, boolean lifecycle) {
        boolean available = NetworkUtils.isConnected();
        if (!available) {
            handleError(-10006, null, activity, callback);
            return;
        }

        Observable<ApiResult<T>> observable = bundle.observable.subscribeOn(Schedulers.io())
                .map(new Function<retrofit2.Response<ResponseBody>, ApiResult<T>>() {
                    @Override
                    public ApiResult<T> apply(@NonNull retrofit2.Response<ResponseBody> response) throws Exception {
                        // A non-2xx status or an empty body leaves text null, which is reported as
                        // -10005.
                        String text = null;
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                text = body.string();
                            }
                        }
                        ApiResult<T> result = new ApiResult<T>();
                        if (TextUtils.isEmpty(text)) {
                            result.code = -10005;
                            return result;
                        }
                        BeanResult bean = new BeanResult();
                        JSONObject object = null;
                        // Only the top-level envelope fields are read here. A body that is not a
                        // JSON object sets -10003 and is returned by the non-positive branch
                        // below.
                        try {
                            object = new JSONObject(text);
                            bean.setCode(object.optInt("code"));
                            bean.setMsg(object.optString("msg"));
                            bean.setData(object.optString("data"));
                            bean.setKey(object.optString("key"));
                            bean.setIv(object.optString("iv"));
                            bean.setIp(object.optString("ip"));
                            bean.setTime(object.optLong("time"));
                        } catch (Exception e) {
                            bean.setCode(-10003);
                            bean.setMsg("Json解析失败");
                        }
                        // codes 2 and 3 mark an encrypted data field that is decoded back into the JSON
                        if (bean.getCode() == 2 || bean.getCode() == 3) {
                            if (object != null) {
                                try {
                                    // The code is rewritten to 1 so the JBeanBase check below
                                    // treats the decrypted response as success; data is removed
                                    // before being replaced by its decoded form.
                                    object.remove("code");
                                    object.put("code", 1);
                                    object.remove("data");
                                    String decoded;
                                    // Code 2 data is RSA-decrypted with the public key. Code 3
                                    // data is AES-decrypted with the session key and IV, unless
                                    // the response carries its own pair.
                                    if (bean.getCode() == 2) {
                                        decoded = AppUtils.rsaDecrypt(bean.getData(), rsa);
                                    } else {
                                        byte[] key = aesKey;
                                        byte[] iv = aesIv;
                                        // the response may carry its own RSA-encrypted key and iv
                                        if (!TextUtils.isEmpty(bean.getKey()) && !TextUtils.isEmpty(bean.getIv())) {
                                            key = AppUtils.rsaCrypt(Base64.decode(bean.getKey(), Base64.DEFAULT), rsa,
                                                    Cipher.DECRYPT_MODE);
                                            iv = AppUtils.rsaCrypt(Base64.decode(bean.getIv(), Base64.DEFAULT), rsa,
                                                    Cipher.DECRYPT_MODE);
                                        }
                                        decoded = AppUtils.aesDecrypt(bean.getData(), key, iv);
                                    }
                                    // The decoded text sets data's JSON type. Text starting with {
                                    // or [ is inserted as an object or array. Otherwise data
                                    // becomes an int for JBeanInt, a boolean for JBeanBaseBoolean
                                    // (true only for "true" in any case or "1"), or a plain
                                    // string. Example: decoded "42" with clazz JBeanInt gives data
                                    // 42.
                                    if (decoded.startsWith("{")) {
                                        object.put("data", new JSONObject(decoded));
                                    } else if (decoded.startsWith("[")) {
                                        object.put("data", new JSONArray(decoded));
                                    } else if (clazz.getName().equals(JBeanInt.class.getName())) {
                                        object.put("data", Integer.parseInt(decoded));
                                    } else if (clazz.getName().equals(JBeanBaseBoolean.class.getName())) {
                                        object.put("data", "true".equalsIgnoreCase(decoded) || "1".equals(decoded));
                                    } else {
                                        object.put("data", decoded);
                                    }
                                    text = object.toString();
                                    LogUtil.debug("-->http decode:", text);
                                } catch (Exception e) {
                                    bean.setCode(-10003);
                                    bean.setMsg("Json解析失败");
                                    result.code = bean.getCode();
                                    result.msg = bean.getMsg();
                                    return result;
                                }
                            } else {
                                bean.setCode(0);
                                bean.setMsg("Json解析失败");
                            }
                        } else if (bean.getCode() <= 0) {
                            result.data = null;
                            result.code = bean.getCode();
                            result.msg = bean.getMsg();
                            return result;
                        }
                        T data;
                        try {
                            // The whole, possibly rewritten, JSON text is mapped, so clazz
                            // describes the full envelope rather than just data.
                            data = gson.fromJson(text, clazz);
                        } catch (Exception e) {
                            e.printStackTrace();
                            result.code = -10003;
                            return result;
                        }
                        result.data = data;
                        // For JBeanBase results the bean's own code decides success: anything but
                        // 1 clears data so handleError receives that code and message. Points are
                        // copied in both cases but are only shown on success.
                        if (data instanceof JBeanBase) {
                            JBeanBase base = (JBeanBase) data;
                            int code = base.getCode();
                            if (code != 1) {
                                result.data = null;
                                result.code = code;
                                result.msg = base.getMsg();
                            }
                            result.points = base.getPoints();
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        // Binding to DESTROY disposes the subscription when a BasicActivity is destroyed, so
        // neither consumer runs afterwards; other Activities, or lifecycle false, get no binding.
        if (lifecycle && activity instanceof BasicActivity) {
            observable = observable.compose(((BasicActivity) activity).<ApiResult<T>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new Consumer<ApiResult<T>>() {
            @Override
            public void accept(ApiResult<T> result) throws Exception {
                if (result.data == null) {
                    handleError(result.code, result.msg, activity, callback);
                } else {
                    List<BeanPoints> points = result.points;
                    // With a callback, the callback shows the points in a dialog; without one, a
                    // toast built by ApiCallback.buildPointsText is shown.
                    if (points != null && !points.isEmpty()) {
                        if (callback != null) {
                            callback.showPointsDialog(activity, points);
                        } else {
                            ToastUtil.showToast(activity, ApiCallback.buildPointsText(points));
                        }
                    }
                    if (callback != null) {
                        callback.onSuccess(result.data);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any error that escapes the map step, such as a timeout or an HTTP transport
                // failure, is reported as -10001 with a fixed retry message.
                if (throwable == null) {
                    handleError(-10006, null, activity, callback);
                } else {
                    handleError(-10001, "网络请求失败，请检查后重试~", activity, callback);
                }
            }
        });
    }

    /**
     * Returns a new map in the same order, dropping entries whose key is null or empty or whose
     * value is null; empty-string values are kept. Example: {a="1", b=null, ""="x", c=""} becomes
     * {a="1", c=""}.
     */
    public LinkedHashMap<String, String> filterNonEmpty(LinkedHashMap<String, String> oldParams) {
        LinkedHashMap<String, String> newParams = new LinkedHashMap<>();
        Set<String> keySet = oldParams.keySet();
        for (String key : keySet) {
            String value = oldParams.get(key);
            if (!TextUtils.isEmpty(key) && value != null) {
                newParams.put(key, value);
            }
        }
        return newParams;
    }

    /**
     * Holds the request Observable so it can be built once and subscribed later by request.
     */
    public static class RequestBundle {
        public Observable<retrofit2.Response<ResponseBody>> observable;
    }

    /**
     * Lifecycle binding is always on here, so the request is disposed when a BasicActivity is
     * destroyed.
     */
    public <T> void execute(Activity activity, ApiCallback<T> callback, Class<T> clazz, RequestBundle bundle) {
        request(activity, callback, clazz, bundle, true);
    }

    /**
     * Wraps an already-built Observable, such as a multipart upload, so it goes through the same
     * parsing and error path.
     */
    public <T> void executeObservable(Activity activity, ApiCallback<T> callback, Class<T> clazz, Observable<retrofit2.Response<ResponseBody>> observable) {
        RequestBundle bundle = new RequestBundle();
        bundle.observable = observable;
        request(activity, callback, clazz, bundle, true);
    }
}
