/*
 * Uploads one image as a multipart form through the shared client and parses the reply as
 * JBeanImageUpload. It relies on state set by init on the singleton (versionCode and api), so init
 * must have run on instance first. The form carries account and device fields. A file over 7000 KB
 * is first decoded, downscaled and re-encoded as JPEG into a temp file.
 */
package app.net;

import android.app.Activity;
import android.graphics.Bitmap;

import app.session.AccountManager;
import app.session.ChannelManager;
import app.session.SettingsStore;
import app.text.TextBuilder;
import app.util.FileUtils;

import com.a3733.gamebox.bean.ex.JBeanImageUpload;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ImageUploader extends BaseHttpClient {

    /**
     * Eager singleton; its inherited fields stay unset until init is called on it.
     */
    public static final ImageUploader instance = new ImageUploader();

    public static ImageUploader getInstance() {
        return instance;
    }

    /**
     * Only an RxJava2 call adapter is added, matching ApiService's Observable return types; no
     * converter is needed because every endpoint returns ResponseBody.
     */
    @Override
    public Retrofit createRetrofit(OkHttpClient client, String url) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
        return builder.build();
    }

    public void uploadImage(String type, File file, Activity activity, ApiCallback<JBeanImageUpload> callback) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipart.addFormDataPart("versionCode", String.valueOf(versionCode));
        multipart.addFormDataPart("channel", ChannelManager.instance.getChannel());
        multipart.addFormDataPart("uuid", SettingsStore.INSTANCE.getUuid());
        multipart.addFormDataPart("token", AccountManager.instance.getDecryptedToken());
        // When isEnvA is true, type is sent as "test" regardless of the caller's value.
        multipart.addFormDataPart("type", EnvConfig.AppConfig.isEnvA() ? "test" : type);
        multipart.addFormDataPart("userId", AccountManager.instance.getUserId());
        // Upload time in whole seconds since the epoch.
        multipart.addFormDataPart("time", String.valueOf(System.currentTimeMillis() / 1000));
        multipart.addFormDataPart("auth_key", "test");
        // A missing file sends the form without an image part rather than failing locally.
        if (file.exists()) {
            int kb = 1024;
            // 1024 × 7000 = 7,168,000 bytes; only larger files are recompressed.
            int maxSize = kb * 7000;
            // The original name is captured first, so the upload keeps it even when the temp JPEG
            // replaces file.
            String filename = file.getName();
            if (file.length() > maxSize) {
                String path = FileUtils.getExternalRoot() + "/temp" + ".jpg";
                // Decodes with the 1080 target and writes at JPEG quality 80 to one fixed temp
                // path, which each large upload overwrites. If decoding or writing fails, the
                // original file is sent.
                Bitmap bitmap = AppUtils.decodeSampledBitmap(file.getAbsolutePath(),
                        1080);
                boolean compress = false;
                if (bitmap != null) {
                    try (FileOutputStream out = new FileOutputStream(path)) {
                        compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 80,
                                out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (compress) {
                    file = new File(path);
                }
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            multipart.addFormDataPart("image", filename, requestBody);
        }

        String url = TextBuilder.concat(new StringBuilder(), EnvConfig.AppConfig.uploadBaseUrl, "upload");
        executeObservable(activity, callback, JBeanImageUpload.class, api.postMultipart(url, multipart.build()));
    }

}
