/*
 * Clips a text view's whole drawing to a rounded rectangle whose four corner radii come from
 * layout attributes or from setRadius. Every constructor funnels into initAttributes. That method
 * allocates the path and bounds that each draw reuses, decides once whether path clipping is used
 * on this platform level, and reads the radii. draw rebuilds the rounded path from the measured
 * size on every pass, so a size or radius change needs nothing beyond the invalidate that
 * setRadius issues.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.a3733.gamebox.R;

public class RadiusTextView extends AppCompatTextView {

    /**
     * Corner radii in pixels; they stay 0 when no attributes are given, which clips to a plain
     * rectangle.
     */
    public float radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight; // 圆角半径
    public Path clipPath;
    public RectF bounds;
    /**
     * When false, draw skips clipping entirely and the view renders with square corners whatever
     * the radii are.
     */
    public boolean clipEnabled = true;

    public RadiusTextView(Context context) {
        super(context);
        initAttributes(null);
    }
    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }
    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs){
        clipPath = new Path();
        bounds = new RectF();
        final int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 18 clipping is switched off outright. On API 18 a throwaway Canvas is asked to
        // clip once, and any exception switches clipping off. API 19 and up keep it on.
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            clipEnabled = false;
        } else if (sdkVersion < Build.VERSION_CODES.KITKAT) {
            // 检查是否支持 clipPath
            try {
                Canvas canvas = new Canvas();
                canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            } catch (Exception e) {
                e.printStackTrace();
                clipEnabled = false;
            }
        }

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
            // Index 0 is read as one shared radius, with -1 marking it absent. In that case
            // indices 3, 4, 1 and 2 fill top-left, top-right, bottom-left and bottom-right, each
            // defaulting to 0.
            float defRadius = ta.getDimension(0, -1);
            if (defRadius == -1) {
                radiusTopLeft = ta.getDimension(3, 0);
                radiusTopRight = ta.getDimension(4, 0);
                radiusBottomLeft = ta.getDimension(1, 0);
                radiusBottomRight = ta.getDimension(2, 0);
            } else {
                radiusTopLeft = defRadius;
                radiusTopRight = defRadius;
                radiusBottomLeft = defRadius;
                radiusBottomRight = defRadius;
            }
            ta.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (clipEnabled) {
            bounds.left = 0;
            bounds.top = 0;
            bounds.right = getMeasuredWidth();
            bounds.bottom = getMeasuredHeight();

            clipPath.reset();
            // The radii array holds x,y pairs in the order Path expects: top-left, top-right,
            // bottom-right, bottom-left. So bottom-right comes before bottom-left here, unlike the
            // field order.
            clipPath.addRoundRect(bounds, new float[]{
                    this.radiusTopLeft, this.radiusTopLeft,
                    this.radiusTopRight, this.radiusTopRight,
                    this.radiusBottomRight, this.radiusBottomRight,
                    this.radiusBottomLeft, this.radiusBottomLeft}, Path.Direction.CCW);

            // Saving before the clip and restoring after super.draw keeps the rounded clip
            // confined to this view's content, so it does not spill into whatever the parent draws
            // next.
            canvas.save();
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Values are raw pixels, not dp; this overload applies the same radius to all four corners.
     */
    public void setRadius(int radius) {
        setRadius(radius, radius, radius, radius);
    }
    public void setRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        radiusTopLeft = topLeft;
        radiusTopRight = topRight;
        radiusBottomLeft = bottomLeft;
        radiusBottomRight = bottomRight;
        invalidate();
    }
}
