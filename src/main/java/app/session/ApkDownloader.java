/*
 * Downloads a file from a URL into a caller-chosen File while showing a horizontal progress
 * dialog, and reports progress, success or failure to a DownloadListener. startDownload opens the
 * dialog and subscribes to a streaming request on an io thread. DownloadResponseConsumer writes
 * the body to the file and DownloadErrorConsumer takes request errors; both report back only by
 * posting messages to handler, whose callback updates the dialog and listener. All state lives in
 * public fields of the shared INSTANCE, so context, url and file must be set before startDownload.
 */
package app.session;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.net.ApiService;
import app.net.EnvConfig;
import app.util.FileUtils;
import app.util.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

final public class ApkDownloader {

    public static final ApkDownloader INSTANCE = new ApkDownloader();

    public Context context;
    public String url;
    public DownloadListener listener;
    public ProgressDialog progressDialog;
    public String title = "";
    public File file;

    /**
     * The Handler is built during static initialization without an explicit Looper, so its
     * callback runs on the looper of the thread that first loads this class. Message codes: 0
     * carries a percent in arg1, 1 means finished, and -1 means failed with an optional message in
     * obj.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int progress = msg.arg1;
                    progressDialog.setProgress(progress);
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                    break;
                case 1:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onSuccess(file);
                    }
                    break;
                case -1:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // On failure the partly written file is removed before the listener hears of
                    // it.
                    FileUtils.deleteRecursively(file);

                    String err_msg = (String) msg.obj;
                    if (err_msg == null) {
                        err_msg = "";
                    }
                    if (listener != null) {
                        listener.onError(err_msg);
                    }
                    ToastUtil.showToast(context, err_msg);
                    break;
            }
            return false;
        }
    });

    public interface DownloadListener {
        void onSuccess(File file);

        void onError(String msg);

        void onProgress(int progress);
    }

    public void startDownload() {
        // A dialog left from an earlier call is dismissed and replaced, so only one is on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(title);
        // Not cancelable, so only a finish or error message closes the dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // A new Retrofit is built on each call; url is passed to getStream as is.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(EnvConfig.AppConfig.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        retrofit.create(ApiService.class).getStream(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new DownloadResponseConsumer(this), new DownloadErrorConsumer(this));
    }
}
