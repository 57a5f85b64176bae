/*
 * Gallery-picker callback for the trade edit screen. It replaces the activity's image list with
 * the picked images instead of appending them, then redraws the photo grid. Picker errors are
 * ignored and leave the current images in place.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;

import java.util.List;

public class EditTradeImagesCallback implements GalleryMagic.ImagesCallback {

    public final IxneLorEditTradeActivity activity;

    public EditTradeImagesCallback(IxneLorEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<GalleryMagic.BeanImage> images) {
        activity.images.clear();
        activity.images.addAll(images);
        activity.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
    }
}
