/*
 * Shows a picker strip for at most one video: either a single add tile or the chosen video's
 * thumbnail. The item count and view type both come from comparing the size of the caller's path
 * list with MAX. onCreateViewHolder inflates the matching layout, and onBindViewHolder loads the
 * thumbnail and wires throttled clicks. Every tap goes to the PhotoActionListener with the view,
 * the position and whether it hit the delete overlay, and the adapter never changes the list
 * itself.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * The caller's list is kept by reference, so the caller edits it and must then notify the
     * adapter before the count and tile types change.
     */
    public ArrayList<String> imagePaths;
    public Context context;
    public LayoutInflater inflater;

    /**
     * Upper bound on the tiles shown; with a value of 1 the add tile and a video never appear
     * together.
     */
    public static final int MAX = 1;


    public VideoAdapter(Context context, ArrayList<String> paths) {
        this.imagePaths = paths;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One extra slot is counted for the add tile, then the total is capped. An empty list
        // gives 1, which is the add tile; one path gives 2, capped to 1, which is the video alone.
        int count = imagePaths.size() + 1;
        return count <= MAX ? count : MAX;
    }

    // The add slot follows the last path unless the list is already full.
    @Override
    public int getItemViewType(int position) {
        return (position == imagePaths.size() && position != MAX) ? TYPE_ADD : TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        if (viewType == TYPE_ADD) {
            itemView = inflater.inflate(R.layout.item_add, parent, false);
            holder = new AddImageViewHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.item_picker_photo, parent, false);
            holder = new VideoImageViewHolder(itemView);
        }
        return holder;
    }

    /**
     * Receives all tile taps. It may stay null, because each click handler checks it before
     * calling.
     */
    public PhotoActionListener mListener;

    public void setIsUserChooseToDeleteImage(PhotoActionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            if (holder instanceof AddImageViewHolder) {
                final AddImageViewHolder addHolder = (AddImageViewHolder) holder;
                RxView.clicks(addHolder.addImage)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                PhotoActionListener mListener = VideoAdapter.this.mListener;
                                if (mListener != null)
                                    mListener.onPhotoAction (addHolder.addImage, position, false);
                            }
                        });
            }
        } else if (getItemViewType(position) == TYPE_VIDEO) {
            if (holder instanceof VideoImageViewHolder) {
                final VideoImageViewHolder videoHolder = (VideoImageViewHolder) holder;
                RequestBuilder builder;
                // Remote paths are not fetched; they show a fixed video placeholder image instead.
                if (imagePaths.get(position).startsWith("http")) {
                    builder = Glide.with(context)
                            .load(R.mipmap.ic_trade_video_place_holder);
                } else {
                    // Local paths are loaded as file URIs and center-cropped, with a placeholder
                    // while loading and a broken-image icon on error. thumbnail(.1f) first shows a
                    // version at a tenth of the target size.
                    Uri uri = Uri.fromFile(new File(imagePaths.get(position)));
                    BaseRequestOptions<RequestOptions> options = new RequestOptions();
                    options.centerCrop()
                            .placeholder(R.mipmap.__picker_ic_photo_black_48dp)
                            .error(R.mipmap.__picker_ic_broken_image_black_48dp);
                    builder = Glide.with(context)
                            .load(uri)
                            .apply(options)
                            .thumbnail(.1f);
                }
                builder.into (videoHolder.image);
                // A tap on the overlay is reported as a delete (true), and a tap on the image
                // itself as a plain action (false). Both carry the position captured at bind time.
                RxView.clicks(videoHolder.selectedOverlay)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                PhotoActionListener mListener = VideoAdapter.this.mListener;
                                if (mListener != null)
                                    mListener.onPhotoAction (videoHolder.selectedOverlay, position, true);
                            }
                        });
                RxView.clicks(videoHolder.image)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                PhotoActionListener mListener = VideoAdapter.this.mListener;
                                if (mListener != null)
                                    mListener.onPhotoAction (videoHolder.image, position, false);
                            }
                        });
            }
        }
    }

    /**
     * This adapter never reads the boolean result.
     */
    public interface PhotoActionListener {
        boolean onPhotoAction(View v, int position, boolean isDelete);
    }

    /**
     * Holds the thumbnail image and the overlay used as the delete target, both found by id in the
     * photo item layout.
     */
    public static class VideoImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout selectedOverlay;

        public VideoImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_photo);
            selectedOverlay = (RelativeLayout) itemView.findViewById(R.id.v_selected);
        }
    }

    /**
     * Holds the add button image of the add tile layout.
     */
    public static class AddImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImage;

        public AddImageViewHolder(View itemView) {
            super(itemView);
            addImage = (ImageView) itemView.findViewById(R.id.ivAddImage);
        }
    }

}
