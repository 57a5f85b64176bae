/*
 * Glide RequestListener that fits a trade image page's cover to the adapter's mode once the image
 * loads. In landMode the cover gets 25dp side margins and a blurred, downscaled copy of the image
 * is shown in blurCover; otherwise the cover is stretched to match its parent and blurCover is
 * hidden. Both callbacks return false so Glide still delivers the resource, or handles the
 * failure, as usual.
 */
package app.pager.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a3733.gamebox.adapter.pageradapter.TradeImageViewPagerAdapter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import common.ui.ViewUtils;

public class BlurBackgroundListener implements RequestListener {

    public final TradeImageViewPagerAdapter.TradeImagePageView holder;
    public final ImageView cover;
    public final ImageView blurCover;

    public BlurBackgroundListener(TradeImageViewPagerAdapter.TradeImagePageView holder, ImageView cover, ImageView blurCover) {
        this.holder = holder;
        this.cover = cover;
        this.blurCover = blurCover;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide go on to its usual failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        if (holder.adapter.landMode) {
            // The cast needs cover to sit in a FrameLayout; params from any other parent throw
            // ClassCastException here.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cover.getLayoutParams();
            params.leftMargin = ViewUtils.dp2px(25.0F);
            params.rightMargin = ViewUtils.dp2px(25.0F);
            cover.requestLayout();
            blurCover.setVisibility(View.VISIBLE);
            Bitmap inBitmap = null;
            // take the bitmap, or the first frame of a GIF
            if (drawable instanceof BitmapDrawable) {
                inBitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof GifDrawable) {
                inBitmap = ((GifDrawable) drawable).getFirstFrame();
            }
            // Below API 23, or for a drawable that is neither a bitmap nor a GIF, no blurred image
            // is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && inBitmap != null) {
                // Shrinking to 40x40 before blurring with radius 15 keeps the blur work small.
                inBitmap = Bitmap.createScaledBitmap(inBitmap, 40, 40, false);
                Bitmap outBitmap = ViewUtils.blur(holder.adapter.activity, inBitmap, 15f);
                blurCover.setImageBitmap(outBitmap);
            }
        } else {
            cover.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            cover.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            cover.requestLayout();

            blurCover.setVisibility(View.GONE);
        }
        return false;
    }
}
