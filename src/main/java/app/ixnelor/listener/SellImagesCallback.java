/*
 * Gallery-picker callback for the sell form. It replaces the fragment's image list with the picked
 * set and redraws the photo grid, so this list decides whether SellConfirmListener uploads images.
 * Picker errors change nothing.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;

import java.util.List;

public class SellImagesCallback implements GalleryMagic.ImagesCallback {

    public final SellIxneLorFragment fragment;

    public SellImagesCallback(SellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<GalleryMagic.BeanImage> images) {
        fragment.images.clear();
        fragment.images.addAll(images);
        fragment.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
    }
}
