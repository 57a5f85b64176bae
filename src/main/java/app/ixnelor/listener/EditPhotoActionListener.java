/*
 * Routes taps on the trade-edit screen's photo grid by the tapped cell's view type. Type 1 opens
 * the gallery picker. Type 2 is an existing image: a long press offers to delete it and a short
 * tap opens it in the image viewer. Picked images come back through EditTradeImagesCallback, and
 * the activity's images list is shared by the picker, the adapter and the viewer.
 */
package app.ixnelor.listener;

import android.view.View;

import app.media.PhotoInfo;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;
import common.ui.ViewUtils;

import java.util.ArrayList;

public class EditPhotoActionListener implements PhotoAdapter.OnImageChooseListener {

    public final IxneLorEditTradeActivity activity;

    public EditPhotoActionListener(IxneLorEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onImageChoose(View view, int position, boolean isLongClick) {
        if (activity.photoAdapter.getItemViewType(position) == 1) {
            // At most 9 images can be picked, and the current images list is passed along with
            // that limit.
            GalleryMagic.pickImages(activity.activity, new EditTradeImagesCallback(activity), 9, activity.images);
        } else if (activity.photoAdapter.getItemViewType(position) == 2) {
            if (isLongClick) {
                ViewUtils.showConfirmDialog(activity.activity, "删除图片？", (dialog, which) -> {
                    // Removes by the adapter position captured when the dialog opened, so indices
                    // in images must match adapter positions.
                    activity.images.remove(position);
                    activity.photoAdapter.notifyDataSetChanged();
                });
            } else {
                ArrayList<PhotoInfo> infos = new ArrayList<>();
                ArrayList<GalleryMagic.BeanImage> images = activity.images;
                for (GalleryMagic.BeanImage image : images) {
                    // Null entries are left out of the list given to the viewer.
                    if (image != null) {
                        String url = image.getPath();
                        String thumbUrl = image.getThumb();
                        PhotoInfo info = new PhotoInfo();
                        info.setUrl(url);
                        info.setDisplayUrl(thumbUrl);
                        infos.add(info);
                    }
                }
                // The viewer opens at the tapped adapter position.
                ImageViewerActivity.start(activity.activity, null, null, infos, position, true);
            }
        }
        // Returns false on every path, so the event is not consumed.
        return false;
    }
}
