/*
 * Routes taps on the sell form's photo grid by view type. Type 1 opens the gallery picker, and the
 * results go to SellImagesCallback. Type 2 either deletes the image after confirmation on a long
 * press or opens the viewer on a short tap. For the viewer, it also records each image cell's
 * on-screen rectangle, read through the fragment's layout manager.
 */
package app.ixnelor.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.media.PhotoInfo;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;
import common.ui.ViewUtils;

import java.util.ArrayList;

public class SellPhotoActionListener implements PhotoAdapter.OnImageChooseListener {
    public final SellIxneLorFragment fragment;

    public SellPhotoActionListener(SellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onImageChoose(View view, int position, boolean isLongClick) {
        if (fragment.photoAdapter.getItemViewType(position) == 1) {
            // The fragment's activity is cast to AppCompatActivity, so the fragment must be hosted
            // by one. The limit is 9 images.
            GalleryMagic.pickImages((AppCompatActivity) fragment.activity, new SellImagesCallback(fragment), 9, fragment.images);
        } else if (fragment.photoAdapter.getItemViewType(position) == 2) {
            if (isLongClick) {
                ViewUtils.showConfirmDialog(fragment.activity, "删除图片？", (dialog, which) -> {
                    // Removes by the captured adapter position and refreshes the whole grid.
                    fragment.images.remove(position);
                    fragment.photoAdapter.notifyDataSetChanged();
                });
            } else {
                ArrayList<PhotoInfo> infos = new ArrayList<>();

                ArrayList<GalleryMagic.BeanImage> images = fragment.images;
                int imagesSize = images.size();
                for (int i = 0; i < imagesSize; i++) {
                    GalleryMagic.BeanImage image = images.get(i);
                    if (image != null) {
                        String url = image.getPath();
                        String thumbUrl = image.getThumb();
                        PhotoInfo info = new PhotoInfo();
                        info.setUrl(url);
                        info.setDisplayUrl(thumbUrl);

                        Rect bound = new Rect();
                        // Cells that are scrolled off screen return null, which leaves an empty
                        // rectangle for that image.
                        View cell = fragment.imageLayoutManager.findViewByPosition(i);
                        if (cell != null) {
                            // Fills bound with the cell's visible area in screen coordinates.
                            cell.getGlobalVisibleRect(bound);
                        }
                        info.setRect(bound);
                        infos.add(info);
                    }
                }

                // The viewer opens at the tapped position with the collected infos.
                ImageViewerActivity.start(fragment.activity, infos, position);
            }
        }
        return false;
    }
}
