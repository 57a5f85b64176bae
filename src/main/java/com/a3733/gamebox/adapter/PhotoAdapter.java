/*
 * Shows a grid of picked photos followed by an "add" tile, with at most nine cells. getItemCount
 * and getItemViewType decide whether a position holds a photo or the add tile, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder loads the image and subscribes throttled
 * clicks. Every tap is reported through one OnImageChooseListener with the cell's position and
 * whether the delete overlay was hit. The caller owns the images list and must notify the adapter
 * when it changes.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.a3733.gamebox.magic.GalleryMagic;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The add tile is always the last cell, shown only while fewer than MAX photos exist.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public LayoutInflater inflater;
    public Context mContext;
    public ArrayList<GalleryMagic.BeanImage> images;
    public static final int MAX = 9;
    /**
     * May be null, and then every tap is ignored. It is set through setIsUserChooseToDeleteImage.
     */
    public OnImageChooseListener mIUserChooseToSeeOrDelete;//定义接口实例

    /**
     * 设置回调接口
     * 用来检测用户使用的是删除按钮，还是查看大图
     */
    public interface OnImageChooseListener {
        /**
         * isDel is true only for taps on a photo's selected overlay. Taps on the photo itself and
         * on the add tile pass false.
         */
        boolean onImageChoose(View view, int position, boolean isDel);
    }

    public PhotoAdapter(Context context, ArrayList<GalleryMagic.BeanImage> images) {
        this.images = images;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add tile and caps the total at MAX. For example, 3 images give 4
        // cells, while 9 or more images give 9 cells with no add tile, and only the first nine
        // images are shown.
        int count = images.size() + 1;
        if (count > MAX) {
            count = MAX;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits at index images.size(). With 3 images, position 3 is the add tile and
        // positions 0 to 2 are photos.
        if (position == images.size() && position != MAX) {
            return TYPE_ADD;
        }
        return TYPE_PHOTO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Any type other than TYPE_ADD gets the photo layout.
        if (viewType != TYPE_ADD) {
            view = inflater.inflate(R.layout.item_picker_photo, parent, false);
            holder = new PhotoImageViewHolder(view);

        } else {
            view = inflater.inflate(R.layout.item_add, parent, false);
            holder = new AddImageViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The instanceof checks guard against a holder of the wrong kind being bound at a
            // position.
            if (!(holder instanceof AddImageViewHolder)) return;
            final AddImageViewHolder addHolder = (AddImageViewHolder) holder;
            // position is captured when the row is bound, so after the images list changes the
            // adapter must be notified, or later taps report stale indices.
            RxView.clicks(addHolder.image).throttleFirst(500, TimeUnit.MILLISECONDS).
                    subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (mIUserChooseToSeeOrDelete != null) {
                                mIUserChooseToSeeOrDelete.onImageChoose(addHolder.image, position, false);
                            }
                        }
                    });
        } else if (getItemViewType(position) == TYPE_PHOTO) {
            if (!(holder instanceof PhotoImageViewHolder)) return;
            final PhotoImageViewHolder photoHolder = (PhotoImageViewHolder) holder;
            String path = images.get(position).getPath();
            // Remote paths go through ImageLoader, which needs mContext to be an Activity because
            // of this cast. Local paths are loaded by Glide from a file Uri.
            if(path.startsWith("http")) {
                ImageLoader.display((Activity)mContext, path, photoHolder.image);
            } else {
                Uri uri = Uri.fromFile(new File(images.get(position).getPath()));
                com.bumptech.glide.request.BaseRequestOptions<RequestOptions> options = new RequestOptions();
                // Center-crops the image, shows the picker placeholder while loading and the
                // broken-image icon on error. thumbnail(0.1f) first shows a version at one tenth
                // of the size.
                options.centerCrop().placeholder(R.mipmap.__picker_ic_photo_black_48dp).error(R.mipmap.__picker_ic_broken_image_black_48dp);
                Glide.with(mContext).load(uri).apply(options).thumbnail(0.1f).into(photoHolder.image);
            }

            // A tap on the overlay reports isDel true, so the listener can treat it as a delete
            // request.
            RxView.clicks(photoHolder.selectedView).throttleFirst(500, TimeUnit.MILLISECONDS).
                    subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (mIUserChooseToSeeOrDelete != null) {
                                mIUserChooseToSeeOrDelete.onImageChoose(photoHolder.selectedView, position, true);
                            }
                        }
                    });
            // A tap on the photo itself reports isDel false, meaning the listener should show the
            // image rather than delete it.
            RxView.clicks(photoHolder.image).throttleFirst(500, TimeUnit.MILLISECONDS).
                    subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (mIUserChooseToSeeOrDelete != null) {
                                mIUserChooseToSeeOrDelete.onImageChoose(photoHolder.image, position, false);
                            }
                        }
                    });


        }
    }


    public static class AddImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public AddImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ivAddImage);
        }
    }

    public static class PhotoImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout selectedView;

        public PhotoImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_photo);
            selectedView = (RelativeLayout) itemView.findViewById(R.id.v_selected);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns all tap callbacks off.
     */
    public void setIsUserChooseToDeleteImage(OnImageChooseListener listener) {
        this.mIUserChooseToSeeOrDelete = listener;
    }
}
