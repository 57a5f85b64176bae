/*
 * Receives the images picked in the gallery and replaces the activity's selection with them, so
 * the chosen set is exactly the latest pick; errors are ignored.
 */
package app.ui.collect;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import java.util.List;

public class PostCommentGalleryListener implements GalleryMagic.ImagesCallback {
    public final PostCommentActivity activity;
    public PostCommentGalleryListener(PostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<GalleryMagic.BeanImage> list) {
        activity.selectedImages.clear();
        // Clearing first keeps a re-pick from duplicating images already in the selection.
        activity.selectedImages.addAll(list);
        activity.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {

    }
}
