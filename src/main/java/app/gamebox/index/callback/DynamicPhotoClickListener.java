/*
 * Handles taps on the post-editor photo grid. The add tile opens the gallery picker with up to 9
 * images, and DynamicGalleryCallback writes the result back. A photo's close button asks for
 * confirmation and then removes that photo. Any other tap on a photo opens the full-screen viewer
 * at that photo.
 */
package app.gamebox.index.callback;

import android.content.DialogInterface;
import android.view.View;

import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.index.DynamicReleaseActivity;

import app.media.PhotoInfo;
import common.ui.ViewUtils;

import java.util.ArrayList;

public class DynamicPhotoClickListener implements PhotoAdapter.OnImageChooseListener {

    public final DynamicReleaseActivity activity;

    public DynamicPhotoClickListener(DynamicReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onImageChoose(View v, int position, boolean isClose) {
        if (activity.photoAdapter.getItemViewType(position) == PhotoAdapter.TYPE_ADD) {
            // The current images go to the picker as the existing selection, and the limit of 9 is
            // the total the picker may return.
            GalleryMagic.pickImages(activity.activity, new DynamicGalleryCallback(activity), 9, activity.images);
        } else if (activity.photoAdapter.getItemViewType(position) == PhotoAdapter.TYPE_PHOTO) {
            if (isClose) {
                // Removal happens only after the user confirms in the dialog; position is the
                // adapter index captured at tap time.
                ViewUtils.showConfirmDialog(activity.activity, "删除图片？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.images.remove(position);
                        activity.photoAdapter.notifyDataSetChanged();
                    }
                });

            } else {
                // The viewer gets one PhotoInfo per image, with the full path as its url and the
                // thumbnail as its display url; null entries are skipped.
                ArrayList<GalleryMagic.BeanImage> images = activity.images;
                ArrayList<PhotoInfo> photoInfos = new ArrayList<>();
                for (GalleryMagic.BeanImage image : images) {
                    if (image != null) {
                        String url = image.getPath();
                        String displayUrl = image.getThumb();
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setUrl(url);
                        photoInfo.setDisplayUrl(displayUrl);
                        photoInfos.add(photoInfo);
                    }
                }
                ImageViewerActivity.start(activity.activity, null, null, photoInfos, position, true);
            }
        }

        // Every branch returns false.
        return false;
    }
}
