/*
 * Glide-backed ImageEngine for the picture selector, where each load method passes the URL to
 * Glide with its own decode mode and size. The preview overload loads a Bitmap into a CustomTarget
 * and reports loading start and end to an optional callback. It then hands the bitmap to
 * showBitmap, which picks between the plain ImageView and the SubsamplingScaleImageView.
 * createEngine hands out one shared instance, built on its first call.
 */
package app.core.base.admin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 相册选择器使用的图片加载引擎（Glide）
 */
public class ImageEngineFactory implements ImageEngine {

    /**
     * Null until createEngine first runs, and never reset.
     */
    private static ImageEngineFactory instance;

    public static ImageEngineFactory createEngine() {
        // Only the first call constructs the instance; later calls return the stored object.
        if (instance == null) {
            instance = new ImageEngineFactory();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Decoded as a Bitmap so that showBitmap can read its width and height.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // callback is null when this is reached through the four-argument overload.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load only hides the loading indicator; neither view is changed or made
                // visible.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }

            // No reference to the bitmap is kept here, so there is nothing to clear.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Takes the same path with a null callback, so no loading events are reported.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers decode as a Bitmap at 180x180, center-cropped; grid thumbnails below use
        // 200x200 without asBitmap.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    // 长图交给 SubsamplingScaleImageView 分块显示，其余图片直接显示
    private static void showBitmap(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // With no long view, every bitmap counts as not long and goes to the plain ImageView.
        boolean longImg = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
        if (longImageView != null) {
            longImageView.setVisibility(longImg ? View.VISIBLE : View.GONE);
        }
        // Exactly one of the two views ends up visible, and the long view's visibility is set only
        // when it exists.
        imageView.setVisibility(longImg ? View.GONE : View.VISIBLE);
        if (longImg) {
            // Reaching here means longImageView is non-null, since longImg required it.
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            // cachedBitmap wraps the bitmap that Glide already decoded, instead of loading it
            // again from the URL.
            longImageView.setImage(ImageSource.cachedBitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }
}
