/*
 * Answers file-input requests from pages in the web view fragment. A request whose first accepted
 * type does not start with "image" opens the system content chooser limited to APK files. An image
 * request opens the gallery, picking several images when isMorePhotoUp is set and one image
 * otherwise. The WebView callback is saved on the fragment first; in the gallery paths it is
 * cleared just before the chosen URIs, or null, are delivered. The content chooser's result comes
 * back through the fragment's activity result under request code 111.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.MainWebViewFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebFileChooserClient extends WebChromeClient {
    public final MainWebViewFragment fragment;

    public WebFileChooserClient(MainWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // This is stored first because the content-chooser path never answers filePathCallback
        // here; its answer has to come through this field.
        fragment.filePickerCallback = filePathCallback;
        String[] acceptTypes = new String[0];
        final String type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            acceptTypes = fileChooserParams.getAcceptTypes();
        }
        type = acceptTypes[0];

        if (!type.startsWith("image")) {
            Intent fileChooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
            fileChooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
            // The MIME filter is fixed to APK, whatever type the page asked for.
            fileChooserIntent.setType("application/vnd.android.package-archive");
            fragment.startActivityForResult(Intent.createChooser(fileChooserIntent, "File Chooser"), 111);
        } else {
            if (fragment.isMorePhotoUp) {
                // This list is passed to pickImages together with 9. Both callbacks clear it, and
                // a non-empty success refills it with the returned images.
                final List<GalleryMagic.BeanImage> selected = new ArrayList<>();
                GalleryMagic.pickImages(fragment.hostActivity, new GalleryMagic.ImagesCallback() {
                    @Override
                    public void onError(String errorStr) {
                        selected.clear();
                        fragment.filePickerCallback = null;
                        filePathCallback.onReceiveValue(null);
                    }

                    @Override
                    public void onSuccess(List<GalleryMagic.BeanImage> images) {
                        selected.clear();
                        // An empty success list answers the WebView callback with null and clears
                        // the fragment field.
                        if (images.size() > 0) {
                            selected.addAll(images);
                            fragment.filePickerCallback = null;
                            // Each image path becomes a file URI, so two returned images give a
                            // two-element array in list order.
                            Uri[] results = new Uri[images.size()];
                            for (int i = 0; i < images.size(); i++) {
                                results[i] = Uri.fromFile(new File(images.get(i).getPath()));
                            }
                            filePathCallback.onReceiveValue(results);
                        } else {
                            fragment.filePickerCallback = null;
                            filePathCallback.onReceiveValue(null);
                        }
                    }
                }, 9, selected);
            } else {
                // Single pick: an error answers null, and a success wraps the one path in a
                // one-element array.
                GalleryMagic.pickImage(fragment.hostActivity, new GalleryMagic.MediaCallback() {
                    @Override
                    public void onError(String errorStr) {
                        fragment.filePickerCallback = null;
                        filePathCallback.onReceiveValue(null);
                    }

                    @Override
                    public void onSuccess(String path) {
                        fragment.filePickerCallback = null;
                        filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
                    }
                });
            }
        }
        // Returning true tells the WebView that this client will answer filePathCallback. The
        // gallery branches answer it directly, and the APK branch relies on the field set above.
        return true;
    }
}
