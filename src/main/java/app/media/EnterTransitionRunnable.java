/*
 * Runs the photo viewer's opening animation for the current pager page. It starts the root
 * background as fully transparent black and plays the image's transform-in. When that finishes, it
 * makes the background opaque, may switch the layout for wide images, and reveals the save, rotate
 * and text controls.
 */
package app.media;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import cn.melsavio.libraries.widget.SmoothImageView;

public class EnterTransitionRunnable implements Runnable {
    public final PhotoViewerActivity activity;

    public EnterTransitionRunnable(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips everything when the activity is already closing, so no views are touched after
        // finish.
        if (activity.isFinishing()) {
            return;
        }
        activity.backgroundDrawable = new ColorDrawable(Color.BLACK);
        activity.backgroundDrawable.setAlpha(0);
        activity.rootView.setBackgroundDrawable(activity.backgroundDrawable);
        View itemView = activity.pagerAdapter.getPhotoView(activity.hackyViewPager.getCurrentItem());
        if (itemView != null) {
            final SmoothImageView imageView = itemView.findViewById(R.id.photoView);
            if (imageView != null) {
                imageView.transformIn(new SmoothImageView.TransformListener() {
                    @Override
                    public void onTransformFinished(SmoothImageView.TransformState state) {
                        activity.backgroundDrawable.setAlpha(255);
                        Drawable drawable = imageView.getDrawable();
                        if (drawable != null) {
                            double ratio = (double) drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight();
                            // Wide images trigger the switch: 1600x900 gives 1.78, which is above
                            // 1.33, while 800x600 gives exactly 1.33 and is left alone.
                            if (ratio > 4.0 / 3.0) {
                                activity.adjustLayoutForOrientation(false);
                            }
                        }
                        activity.btnSaveImg.setVisibility(activity.localImage ? View.GONE : View.VISIBLE);
                        // The rotate button is hidden only on API level 26.
                        activity.btnRotateImg.setVisibility(Build.VERSION.SDK_INT != Build.VERSION_CODES.O ? View.VISIBLE : View.GONE);
                        activity.textView.setVisibility(View.VISIBLE);
                    }
                });
                // The image view is shown once the transform has been started.
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
