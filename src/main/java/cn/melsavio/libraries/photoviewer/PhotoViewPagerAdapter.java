/*
 * Supplies the viewer's pages from a PhotoInfo list copied in by setItems. Each page is a
 * FrameLayout holding a SmoothImageView that is given its thumbnail rect. Local images load from a
 * file with Glide; web images load through ImageLoader and get a long-press save menu. Live pages
 * are kept by position so the activity can reach them with getPhotoView. Call setRawPosition and
 * setIsLocalImage before pages are built, since instantiateItem reads both.
 */
package cn.melsavio.libraries.photoviewer;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.media.SaveImageTask;
import app.media.TransformOutFinishListener;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.SmoothImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the photo viewer: one full-screen image each. A tap shrinks the image back into its
 * thumbnail and closes the viewer; a long press on a web image offers to save it.
 */
public class PhotoViewPagerAdapter extends PagerAdapter {

    public final PhotoViewerActivity activity;
    /**
     * The adapter's own copy: setItems clears and refills it, so later changes to the caller's
     * list are not seen.
     */
    public final List<PhotoInfo> items = new ArrayList<>();
    /**
     * Page containers keyed by adapter position; instantiateItem adds to it and destroyItem
     * removes from it.
     */
    public final SparseArray<View> pageViews = new SparseArray<>();
    public int rawPosition;
    public boolean isLocalImage;

    public PhotoViewPagerAdapter(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    public void setRawPosition(int rawPosition) {
        this.rawPosition = rawPosition;
    }

    public void setIsLocalImage(boolean isLocalImage) {
        this.isLocalImage = isLocalImage;
    }

    /**
     * A null list empties the pager. notifyDataSetChanged makes the ViewPager ask again for the
     * count and the pages.
     */
    public void setItems(List<PhotoInfo> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * The page view at a position while it exists, else null.
     */
    public View getPhotoView(int position) {
        return pageViews.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so identity is the whole
        // test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoInfo photoInfo = items.get(position);
        FrameLayout page = new FrameLayout(container.getContext());
        SmoothImageView imageView = new SmoothImageView(container.getContext());
        // The fixed id lets code holding a page container find its image by R.id.photoView.
        imageView.setId(R.id.photoView);
        imageView.setThumbRect(photoInfo.rect);
        // Only the page the viewer opened on waits for the enter transition to show.
        if (position == rawPosition) {
            imageView.setVisibility(View.INVISIBLE);
        }
        page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // isLocalImage holds for every page. In that case the url is a file path, and local pages
        // get no save menu.
        if (isLocalImage) {
            Glide.with(activity).load(new File(photoInfo.url)).into(imageView);
        } else {
            ImageLoader.displayImage(activity, photoInfo.url, imageView);
            imageView.setOnLongClickListener(new ImageLongClickListener(this, photoInfo));
        }
        imageView.setOnClickListener(new PhotoTapListener(this, imageView));

        container.addView(page);
        pageViews.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // The entry is removed only if it still maps to this page, so a newer page stored at the
        // same position is not dropped.
        if (pageViews.get(position) == object) {
            pageViews.remove(position);
        }
    }

    /**
     * Tap on an image: hides the controls and background, shrinks the image, then closes.
     */
    public static class PhotoTapListener implements View.OnClickListener {
        public final PhotoViewPagerAdapter parent;
        public final SmoothImageView imageView;

        public PhotoTapListener(PhotoViewPagerAdapter parent, SmoothImageView imageView) {
            this.parent = parent;
            this.imageView = imageView;
        }

        @Override
        public void onClick(View v) {
            PhotoViewerActivity activity = parent.activity;
            // Outside portrait the viewer simply finishes, with no shrink-back animation.
            if (!activity.isPortrait) {
                activity.finish();
                return;
            }
            activity.btnSaveImg.setVisibility(View.GONE);
            activity.btnRotateImg.setVisibility(View.GONE);
            activity.textView.setVisibility(View.GONE);
            activity.onAlphaChange(0);
            imageView.transformOut(new TransformOutFinishListener(this));
        }
    }

    /**
     * Long press on a web image: a menu whose only entry saves it.
     */
    public static class ImageLongClickListener implements View.OnLongClickListener {
        public final PhotoViewPagerAdapter parent;
        public final PhotoInfo photoInfo;

        public ImageLongClickListener(PhotoViewPagerAdapter parent, PhotoInfo photoInfo) {
            this.parent = parent;
            this.photoInfo = photoInfo;
        }

        @Override
        public boolean onLongClick(View v) {
            new AlertDialog.Builder(parent.activity)
                    .setItems(new String[]{"保存图片"}, new SaveOptionListener(this))
                    .show();
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        }

        /**
         * Reacts to the menu's single entry; which is not checked because there is only one item.
         */
        public static class SaveOptionListener implements DialogInterface.OnClickListener {
            public final ImageLongClickListener owner;

            public SaveOptionListener(ImageLongClickListener owner) {
                this.owner = owner;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The menu closes before the download starts. ImageLoader fetches the file and
                // hands it to SaveImageTask.
                dialog.dismiss();
                ImageLoader.downloadToFile(owner.parent.activity, owner.photoInfo.url, new SaveImageTask(this, true));
            }
        }
    }
}
