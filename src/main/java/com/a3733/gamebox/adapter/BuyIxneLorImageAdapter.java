/*
 * Shows a list of image URL strings, one per row. Each row loads its URL with Glide, then resizes
 * the image view's height so the picture keeps its aspect ratio at the view's current width.
 * Tapping a row builds a PhotoInfo list from every non-null URL in the adapter and opens
 * ImageViewerActivity. The tapped position is shifted down past earlier null entries so that it
 * indexes into that filtered list.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.media.PhotoInfo;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 小号图片适配器
 */
public class BuyIxneLorImageAdapter extends HMBaseAdapter<String> {

    public BuyIxneLorImageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, item_ixnelor_img.
        return new ViewHolder(inflateView(parent, R.layout.item_ixnelor_img));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivXiaHaoImg)
        public ImageView ivXiaHaoImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills ivXiaHaoImg from the row view here, so bind() can use the field
            // afterwards.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            String url = getItem(position);
            // A null URL skips both the image load and the click setup, so nothing here clears an
            // image a recycled row showed before.
            if (url == null) return;

            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(activity)
                    .load(ImageLoader.toGlideUrl(url))
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Scale the view height to keep the image's aspect ratio at the current width
                            if (ivXiaHaoImg != null) {
                                if (ivXiaHaoImg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                    // FIT_XY stretches the drawable to the recomputed bounds
                                    // exactly, so no cropping or letterboxing happens.
                                    ivXiaHaoImg.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                ViewGroup.LayoutParams params = ivXiaHaoImg.getLayoutParams();
                                // Example: a view 720 px wide with 20 px left and right padding
                                // has 680 px of content width. A 340 px wide image gives rate 2.0,
                                // and a 170 px tall image then needs 340 px plus the top and
                                // bottom padding. If the view has not been laid out yet,
                                // getWidth() is 0, so the height collapses to just the padding.
                                float rate = (float) (ivXiaHaoImg.getWidth() - ivXiaHaoImg.getPaddingLeft() - ivXiaHaoImg.getPaddingRight()) / (float) resource.getIntrinsicWidth();
                                params.height = Math.round(resource.getIntrinsicHeight() * rate) + ivXiaHaoImg.getPaddingTop() + ivXiaHaoImg.getPaddingBottom();
                                ivXiaHaoImg.setLayoutParams(params);
                            }
                            // Returning false lets Glide go on and put the drawable into
                            // ivXiaHaoImg as usual.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's normal path.
                            return false;
                        }
                    })
                    .into(ivXiaHaoImg);

            // throttleFirst keeps only the first tap in each 500 ms window, so a double tap opens
            // the viewer once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ArrayList<PhotoInfo> photos = new ArrayList<>();
                            // Walks the adapter's whole item list, not just this row, so the
                            // viewer can page through all images.
                            for (String url : items) {
                                if (url == null) continue;
                                PhotoInfo item = new PhotoInfo();
                                item.url = url;
                                if (TextUtils.isEmpty(item.displayUrl)) {
                                    item.setDisplayUrl(url);
                                }
                                item.setDisplayUrl(url);
                                photos.add(item);
                            }
                            // Position is read when tapped, not captured at bind time.
                            // Null URLs before it are skipped above, so they are not counted.
                            int tapped = getAdapterPosition();
                            int index = tapped;
                            // Example: with items [a, null, b, c] and a tap at position 3, one
                            // null comes before it, so index is 2. In photos [a, b, c], index 2 is
                            // c.
                            for (int i = 0; i < tapped && i < items.size(); i++) {
                                if (items.get(i) == null) index--;
                            }
                            // The row's image view is passed along with the filtered list and the
                            // corrected index.
                            ImageViewerActivity.start(activity, ivXiaHaoImg, photos, index);
                        }
                    });
        }
    }
}
