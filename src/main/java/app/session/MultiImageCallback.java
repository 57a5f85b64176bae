/*
 * Wraps every picked image in a GalleryMagic.BeanImage and hands the whole list to the
 * MultiImageCapture's callback; a cancel becomes onError with an empty message.
 */
package app.session;

import android.os.Build;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.GalleryMagic.MultiImageCapture;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

final public class MultiImageCallback implements OnResultCallbackListener<LocalMedia> {

    public final MultiImageCapture callback;

    public MultiImageCallback(MultiImageCapture callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        ArrayList<GalleryMagic.BeanImage> holders = new ArrayList<>();
        for (LocalMedia item : result) {
            // From Android Q on, the picker's copied path is used; crop paths are ignored here.
            String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? item.getAndroidQToPath() : item.getPath();
            // The same path fills both constructor arguments, and the picker's LocalMedia is kept
            // on the image.
            GalleryMagic.BeanImage image = new GalleryMagic.BeanImage(path, path);
            image.setLocalMedia(item);
            holders.add(image);
        }
        if (callback.callback != null) {
            // An empty result still reaches onSuccess, as an empty list.
            callback.callback.onSuccess(holders);
        }
    }

    @Override
    public void onCancel() {
        if (callback.callback != null) {
            callback.callback.onError("");
        }
    }
}
