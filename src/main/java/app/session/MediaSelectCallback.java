/*
 * Forwards the first picked media item's path to the MediaSelectCapture's callback, and turns a
 * cancel into onError with an empty message.
 */
package app.session;

import android.os.Build;

import com.a3733.gamebox.magic.GalleryMagic.MediaSelectCapture;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public final class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {

    public final MediaSelectCapture callback;

    public MediaSelectCallback(MediaSelectCapture mediaSelectCapture) {
        callback = mediaSelectCapture;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        int sdk = Build.VERSION.SDK_INT;
        LocalMedia localMedia = result.get(0);
        // API level 29 is Android Q; from there on the picker's copied path is used. Unlike the
        // image callbacks, a crop path is never considered.
        String path = sdk >= 29 ? localMedia.getAndroidQToPath() : localMedia.getPath();
        if (callback.callback != null) {
            callback.callback.onSuccess(path);
        }
    }

    @Override
    public void onCancel() {
        if (callback.callback != null) {
            // A cancel reaches the receiver as onError with an empty string.
            callback.callback.onError("");
        }
    }
}
