/*
 * Handles taps in the sell screen's photo grid by branching on the adapter's view type. Type 1
 * opens the multi-image picker, and a delete button on a type 2 cell asks for confirmation before
 * removing that image. A plain tap on a type 2 cell opens the full-screen viewer. The fragment's
 * images list is the shared state here: the picker receives it, the delete dialog changes it, and
 * the viewer gets a copy of it as PhotoInfo entries.
 */
package app.home.listener;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import app.media.PhotoInfo;
import common.ui.ViewUtils;

import java.util.ArrayList;

public class PhotoItemClickListener implements PhotoAdapter.OnImageChooseListener {

    public final HomeSellIxneLorFragment fragment;

    public PhotoItemClickListener(HomeSellIxneLorFragment fragment) { this.fragment = fragment; }

    @Override
    public boolean onImageChoose(View v, int position, boolean isDelBtn) {
        if (fragment.photoAdapter.getItemViewType(position) == 1) {
            // Passes a limit of 9 and the current images list to the picker; the selection is
            // delivered to a new HomeSellGalleryListener bound to the same fragment.
            GalleryMagic.pickImages((AppCompatActivity) fragment.activity, new HomeSellGalleryListener(fragment), 9, fragment.images);
        } else if (fragment.photoAdapter.getItemViewType(position) == 2) {
            if (isDelBtn) {
                ViewUtils.showConfirmDialog(fragment.activity, "删除图片？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the entry at the adapter position captured when the dialog
                        // opened, then redraws the whole grid instead of one cell.
                        fragment.images.remove(position);
                        fragment.photoAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                final ArrayList<GalleryMagic.BeanImage> images = fragment.images;
                ArrayList<PhotoInfo> mPhotoInfos = new ArrayList<>();
                int size = images.size();
                // Each non-null image becomes one PhotoInfo carrying its full path, its thumbnail
                // and its on-screen bounds.
                for (int i = 0; i < size; i++) {
                    GalleryMagic.BeanImage image = images.get(i);
                    if (image != null) {
                        String path = image.getPath();
                        String thumb = image.getThumb();
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setUrl(path);
                        photoInfo.setDisplayUrl(thumb);
                        // on-screen bounds of the thumbnail, used by the viewer's opening animation
                        Rect rect = new Rect();
                        View itemView = fragment.gridLayoutManager.findViewByPosition(i);
                        // A cell that is scrolled off screen has no view, so its entry keeps an
                        // empty Rect.
                        if (itemView != null) {
                            itemView.getGlobalVisibleRect(rect);
                        }
                        photoInfo.setRect(rect);
                        mPhotoInfos.add(photoInfo);
                    }
                }
                ImageViewerActivity.start(fragment.activity, mPhotoInfos, position);
            }
        }
        return false;
    }
}
