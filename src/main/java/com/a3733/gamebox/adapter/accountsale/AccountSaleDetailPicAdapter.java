/*
 * Shows a list of picture strings, each loaded through ImageLoader.displayRounded after the
 * image's height is set to 60% of its measured width. Rows are built from item_pic, and a click
 * opens the image viewer on the listener's activity at the clicked position. onItemClickedListener
 * is optional, and while it is null clicks are ignored.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.ixnelor.listener.AccountSalePicAdapterListener;
import app.image.ImageLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AccountSaleDetailPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> pics;
    public Activity activity;

    public AccountSaleDetailPicAdapter(Activity activity, List<String> pics) {
        this.pics = pics;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and pics.get is never reached.
        return pics == null ? 0 : pics.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(View.inflate(activity, R.layout.item_pic, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String pic = pics.get(position);
        ImageView imageView = ((ImageViewHolder) holder).ivPic;
        // Posting runs the resize after layout, when getWidth has a value; run inline, it could
        // read 0 and set the height to 0. For a width of 500 px the height becomes 300.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                // This cast requires ivPic's parent in item_pic to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = (int) (imageView.getWidth() * 0.6);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.displayRounded(activity, pic, imageView, 5.0F, R.drawable.shape_place_holder, 95);
            }
        });

        RxView.clicks(holder.itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (onItemClickedListener != null) {
                        View itemView = holder.itemView;
                        // getAdapterPosition is read at click time, so it follows any moves since
                        // binding and is NO_POSITION (-1) for a removed row.
                        int bindingAdapterPosition = holder.getAdapterPosition();
                        // The listener is always an AccountSalePicAdapterListener; its click handling lives in the detail activity
                        AccountSalePicAdapterListener picClickListener = (AccountSalePicAdapterListener) onItemClickedListener;
                        // The position indexes the listener's picList, not this adapter's pics, so
                        // both lists must be in the same order.
                        picClickListener.activity.openImageViewer(bindingAdapterPosition, picClickListener.picList);
                    }
                });
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPic;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
        }

    }

    public interface OnItemClickedListener {
    }

    public OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
}
