/*
 * Handles taps on the comment screen's photo grid. A tap on the add cell hides the keyboard and
 * opens the gallery picker for up to 9 images. A tap on a picture either asks to delete it or,
 * when not deletable, opens the full-screen viewer over all selected images. The activity's
 * selectedImages and uploadCache are shared with the rest of the screen and are changed here on
 * delete.
 */
package app.ui.collect;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import app.media.PhotoInfo;
import app.util.ActivityUtils;
import app.util.KeyboardUtils;

import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import common.ui.ViewUtils;

import java.util.ArrayList;

public class PostCommentPhotoListener implements PhotoAdapter.OnImageChooseListener {
    public final PostCommentActivity activity;

    public PostCommentPhotoListener(PostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onImageChoose(View v, final int position, boolean deletable) {
        // view type 1: add button, 2: picture
        if (activity.photoAdapter.getItemViewType(position) == 1) {
            KeyboardUtils.hideKeyboard(activity.activity, activity.editText);
            // The current selection is handed to the picker, and PostCommentGalleryListener
            // receives the result.
            GalleryMagic.pickImages(activity.activity, new PostCommentGalleryListener(activity), 9, activity.selectedImages);
        } else if (activity.photoAdapter.getItemViewType(position) == 2) {
            // Whether a picture tap deletes or previews depends on the deletable flag passed in by
            // the adapter.
            if(deletable){
                ViewUtils.showConfirmDialog(activity.activity, "删除图片？", (dialog, which) -> {
                    // remove(position) returns the removed image, and that image's path is then
                    // removed from uploadCache, so the two stay in step. position is the index
                    // captured at tap time.
                    activity.uploadCache.remove(activity.selectedImages.remove(position).getPath());
                    activity.photoAdapter.notifyDataSetChanged();
                });
            }else {
                KeyboardUtils.hideKeyboard(activity.activity, activity.editText);
                // The viewer opens 100 ms after the keyboard is hidden. The runnable returns early
                // if the activity was destroyed in the meantime.
                new Handler().postDelayed(() -> {
                    if(ActivityUtils.isActivityDestroyed(activity.activity)){
                        return;
                    }
                    ArrayList<GalleryMagic.BeanImage> images = activity.selectedImages;
                    if (images != null && !images.isEmpty()) {
                        ArrayList<PhotoInfo> photos = new ArrayList<>();
                        int size = images.size();
                        for (int i = 0; i < size; i++) {
                            GalleryMagic.BeanImage image = images.get(i);
                            if (image != null) {
                                String path = image.getPath();
                                String thumb = image.getThumb();
                                PhotoInfo photo = new PhotoInfo();
                                photo.setUrl(path);
                                photo.setDisplayUrl(thumb);
                                Rect rect = new Rect();
                                // Each photo gets the on-screen bounds of its grid cell. If
                                // findViewByPosition returns null for a cell, the rect stays
                                // empty.
                                View itemView = activity.layoutManager.findViewByPosition(i);
                                if (itemView != null) {
                                    itemView.getGlobalVisibleRect(rect);
                                }
                                photo.setRect(rect);
                                photos.add(photo);
                            }
                        }
                        ImageViewerActivity.start(activity.activity, photos, position);
                    }
                }, 100);
            }
        }
        // False is returned on every path.
        return false;
    }
}
