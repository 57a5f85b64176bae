/*
 * Receives images chosen in the gallery picker and replaces the activity's selected list with
 * them, then redraws the photo grid.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.index.DynamicReleaseActivity;

import java.util.List;

public class DynamicGalleryCallback implements GalleryMagic.ImagesCallback {
    public final DynamicReleaseActivity activity;

    public DynamicGalleryCallback(DynamicReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(List<GalleryMagic.BeanImage> images) {
        // Clearing before adding makes the picker's result the full selection instead of an
        // addition to it.
        activity.images.clear();
        activity.images.addAll(images);
        activity.photoAdapter.notifyDataSetChanged();
    }
}
