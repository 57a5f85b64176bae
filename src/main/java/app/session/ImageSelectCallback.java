/*
 * Passes the first picked image's path to the ImageSelectCapture's callback, and prefers the
 * cropped file when the picker cropped the image.
 */
package app.session;

import android.os.Build;

import com.a3733.gamebox.magic.GalleryMagic.ImageSelectCapture;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 图片选择回调
 */
final public class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {

    public final ImageSelectCapture callback;

    public ImageSelectCallback(ImageSelectCapture callback) {
        this.callback = callback;

    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // From Android Q on, the picker's copied path is used instead of the original path. The
        // result must hold at least one item, or get(0) throws.
        String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? result.get(0).getAndroidQToPath() : result.get(0).getPath();
        if (callback.callback != null) {
            callback.callback.onSuccess(result.get(0).isCut() ? result.get(0).getCutPath() : path);
        }
    }

    /**
     * A cancel is not forwarded, so the capture's callback hears nothing.
     */
    @Override
    public void onCancel() {
    }
}
