/*
 * Clips the ImageView's normal drawing to a rounded rectangle covering the whole view. setRadius
 * converts the radius to pixels once, and onDraw rebuilds the clip path on every draw.
 */
package cn.melsavio.libraries.widget.roundimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * ImageView with rounded corners (radius in dp).
 */
@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    public float radiusPx;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radiusDp) {
        radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, getResources().getDisplayMetrics());
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A radius of 0, the default, skips clipping and draws normally.
        if (radiusPx > 0) {
            // The path is rebuilt from the current size on each draw so the clip follows layout
            // changes. save and restore keep the clip from affecting anything drawn after this
            // view.
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, radiusPx, radiusPx, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
