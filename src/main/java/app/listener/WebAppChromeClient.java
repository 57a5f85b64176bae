/*
 * Chrome client for the web app activity that answers file inputs from the page. It stores the web
 * view's callback on the activity, then routes by the first accepted MIME type. Image requests go
 * to GalleryMagic, which picks up to 9 images when the activity's isMorePhotoUp is set and a
 * single image otherwise; every gallery path ends by giving the callback file uris or null. Other
 * requests open a system chooser for package archives with request code 111 and leave the result
 * to the activity.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.MainWebAppActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebAppChromeClient extends WebChromeClient {
    public final MainWebAppActivity activity;

    public WebAppChromeClient(MainWebAppActivity activity) {this.activity = activity;}

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }

    @Override
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
        // The callback is kept on the activity so the non-image branch, whose result comes back
        // through the activity, can still answer the page. Every gallery path clears it before
        // answering.
        activity.filePickerCallback = callback;

        String[] acceptTypes = new String[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            acceptTypes = fileChooserParams.getAcceptTypes();
        }

        if (acceptTypes[0].startsWith("image")) {
            if (activity.isMorePhotoUp) {
                // selected is passed to pickImages as the current selection and is emptied at the
                // start of each answer before the new images are added.
                final List<GalleryMagic.BeanImage> selected = new ArrayList<>();
                GalleryMagic.pickImages(activity.activity, new GalleryMagic.ImagesCallback() {
                    @Override
                    public void onSuccess(List<GalleryMagic.BeanImage> images) {
                        selected.clear();
                        // With no images picked, the callback receives null.
                        if (images.size() > 0) {
                            selected.addAll(images);
                            activity.filePickerCallback = null;
                            // Each picked path becomes a file uri, so three picked images give a
                            // three-element array in pick order.
                            Uri[] uris = new Uri[images.size()];
                            for (int i = 0; i < images.size(); i++) {
                                GalleryMagic.BeanImage image = images.get(i);
                                uris[i] = Uri.fromFile(new File(image.getPath()));
                            }
                            callback.onReceiveValue(uris);
                        } else {
                            activity.filePickerCallback = null;
                            callback.onReceiveValue(null);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        selected.clear();
                        activity.filePickerCallback = null;
                        callback.onReceiveValue(null);
                    }
                }, 9, selected);
            } else {
                GalleryMagic.pickImage(activity.activity, new GalleryMagic.MediaCallback() {
                    @Override
                    public void onSuccess(String path) {
                        activity.filePickerCallback = null;
                        callback.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
                    }

                    @Override
                    public void onError(String msg) {
                        activity.filePickerCallback = null;
                        callback.onReceiveValue(null);
                    }
                });
            }
        } else {
            Intent fileChooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
            fileChooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
            fileChooserIntent.setType("application/vnd.android.package-archive");
            activity.startActivityForResult(Intent.createChooser(fileChooserIntent,
                    "File Chooser"), 111);
        }
        // Returning true tells the WebView that this client handles the request, so the stored
        // callback has to be invoked later.
        return true;
    }
}
