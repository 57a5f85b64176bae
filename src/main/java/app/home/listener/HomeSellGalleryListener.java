/*
 * Receives the images picked through the gallery helper, makes them the sell fragment's whole
 * image list in place of any earlier selection, and then refreshes the photo adapter. Errors are
 * ignored.
 */
package app.home.listener;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;

import java.util.List;

public class HomeSellGalleryListener implements GalleryMagic.ImagesCallback {
    public final HomeSellIxneLorFragment fragment;

    public HomeSellGalleryListener(HomeSellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<GalleryMagic.BeanImage> images) {
        // Clearing before addAll replaces the old selection, so a second pick does not stack on
        // top of the first.
        fragment.images.clear();
        fragment.images.addAll(images);
        fragment.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
    }
}
