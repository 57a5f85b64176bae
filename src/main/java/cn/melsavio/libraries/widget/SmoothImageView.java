/*
 * Animates the view between the thumbnail's screen bounds and its fitted full-size position, or
 * fades it when that cannot be done. run gets the fitted image rect from shownRect and compares it
 * with thumbRect to find a starting scale and offset. One ValueAnimator then drives scale and
 * translation, or alpha. A new run cancels the previous one, and only an inward transform puts the
 * view back to its plain state.
 */
package cn.melsavio.libraries.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Viewer image that grows out of the thumbnail it was opened from (transformIn) and shrinks back
 * into it (transformOut). Without the thumbnail's bounds it fades instead.
 */
@SuppressLint("AppCompatCustomView")
public class SmoothImageView extends ImageView {

    public enum TransformState {
        STATE_IN, STATE_OUT
    }

    public interface TransformListener {
        void onTransformFinished(TransformState state);
    }

    public static final long DURATION = 300L;

    /** On-screen bounds of the thumbnail, or null. */
    public Rect thumbRect;
    public ValueAnimator animator;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Bounds as left, top, right, bottom (null for none).
     */
    public void setThumbRect(int[] rect) {
        // Fewer than four values count as no thumbnail, so run falls back to fading.
        thumbRect = rect == null || rect.length < 4 ? null : new Rect(rect[0], rect[1], rect[2], rect[3]);
    }

    public void transformIn(TransformListener listener) {
        run(TransformState.STATE_IN, listener);
    }

    public void transformOut(TransformListener listener) {
        run(TransformState.STATE_OUT, listener);
    }

    /**
     * Where the drawable shows inside this view when fitted to the centre, in screen coordinates.
     */
    public final RectF shownRect() {
        // Mirrors FIT_CENTER: a 1000x2000 view with a 500x250 drawable gives scale min(2, 8) = 2,
        // which is a 1000x500 image placed 750 px below the view's top on screen.
        int[] location = new int[2];
        getLocationOnScreen(location);
        float width = getWidth();
        float height = getHeight();
        Drawable drawable = getDrawable();
        float shownWidth = width;
        float shownHeight = height;
        // Without a drawable, its size, or a laid-out view, the whole view counts as the shown
        // area.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && width > 0 && height > 0) {
            float scale = Math.min(width / drawable.getIntrinsicWidth(), height / drawable.getIntrinsicHeight());
            shownWidth = drawable.getIntrinsicWidth() * scale;
            shownHeight = drawable.getIntrinsicHeight() * scale;
        }
        float left = location[0] + (width - shownWidth) / 2f;
        float top = location[1] + (height - shownHeight) / 2f;
        return new RectF(left, top, left + shownWidth, top + shownHeight);
    }

    public final void run(final TransformState state, final TransformListener listener) {
        if (animator != null) {
            // Cancelling also ends the old animator, so its listener still reports that transform
            // as finished.
            animator.cancel();
        }
        final boolean in = state == TransformState.STATE_IN;
        RectF shown = shownRect();
        // Zooming needs a non-empty thumbnail and an image with a size; otherwise the view only
        // fades.
        final boolean zoom = thumbRect != null && !thumbRect.isEmpty() && shown.width() > 0 && shown.height() > 0;
        float scale = 1f;
        float dx = 0f;
        float dy = 0f;
        if (zoom) {
            // The larger ratio makes the image cover the thumbnail: a 200x200 thumbnail and a
            // 1000x500 image give max(0.2, 0.4) = 0.4.
            scale = Math.max(thumbRect.width() / shown.width(), thumbRect.height() / shown.height());
            // Scaling acts around the view's pivot, by default its centre, so the offset only has
            // to move the centres together.
            dx = thumbRect.centerX() - shown.centerX();
            dy = thumbRect.centerY() - shown.centerY();
        }
        final float thumbScale = scale;
        final float thumbDx = dx;
        final float thumbDy = dy;
        // f runs 0 to 1 going in and 1 to 0 going out; f = 0 is the thumbnail pose and f = 1 is
        // the plain view.
        animator = ValueAnimator.ofFloat(in ? 0f : 1f, in ? 1f : 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                if (zoom) {
                    // Linear from thumbScale to 1: with a thumbScale of 0.4 and f = 0.5, the scale
                    // is 0.7.
                    float s = thumbScale + (1f - thumbScale) * f;
                    setScaleX(s);
                    setScaleY(s);
                    setTranslationX(thumbDx * (1f - f));
                    setTranslationY(thumbDy * (1f - f));
                } else {
                    setAlpha(f);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Guards against a second end callback so the listener hears once per run.
            boolean done;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (done) {
                    return;
                }
                done = true;
                // An outward transform leaves the view shrunk or transparent for the caller to
                // close.
                if (in) {
                    setScaleX(1f);
                    setScaleY(1f);
                    setTranslationX(0f);
                    setTranslationY(0f);
                    setAlpha(1f);
                }
                if (listener != null) {
                    listener.onTransformFinished(state);
                }
            }
        });
        animator.start();
    }
}
