/*
 * A frame layout that clips its children to a rectangle with a separate radius for each corner.
 * Radii come from layout attributes, either one shared value or four per-corner ones, or later
 * from setRadius. dispatchDraw rebuilds the rounded path from the measured size on every frame and
 * clips child drawing to it. Clipping is switched off at construction on platform levels where it
 * is not available.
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
import android.widget.FrameLayout;

import com.a3733.gamebox.R;

public class RadiusFrameLayout extends FrameLayout {

    public float topLeftRadius, topRightRadius;
    public float bottomLeftRadius, bottomRightRadius;
    public Path clipPath;
    public RectF rect;

    /**
     * Off below API 18, and off on API 18 if the probe clip throws; when off, children draw with
     * square corners.
     */
    public boolean clipEnabled = true;

    public RadiusFrameLayout(Context context) {
        super(context);
        initAttributes(null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        clipPath = new Path();
        rect = new RectF();

        // Below JELLY_BEAN_MR2 clipping is turned off outright. Only the level just before KITKAT
        // is probed, and KITKAT and above keep clipping on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            clipEnabled = false;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Probe whether this platform supports Region.Op.DIFFERENCE clipping
            try {
                Canvas canvas = new Canvas();
                canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            } catch (Exception e) {
                e.printStackTrace();
                clipEnabled = false;
            }
        }

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RadiusFrameLayout);

            // Attribute index 0 is the shared radius; -1 marks it as absent, which selects the
            // four per-corner indices instead.
            float radius = ta.getDimension(0, -1);
            if (radius == -1) {
                // Indices 3, 4, 1 and 2 map to top-left, top-right, bottom-left and bottom-right,
                // in that order.
                topLeftRadius = ta.getDimension(3, 0);
                topRightRadius = ta.getDimension(4, 0);
                bottomLeftRadius = ta.getDimension(1, 0);
                bottomRightRadius = ta.getDimension(2, 0);

            } else {
                topLeftRadius = radius;
                topRightRadius = radius;
                bottomLeftRadius = radius;
                bottomRightRadius = radius;
            }
            ta.recycle();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (clipEnabled) {
            clipPath.reset();

            rect.left = 0;
            rect.top = 0;
            rect.right = getMeasuredWidth();
            rect.bottom = getMeasuredHeight();

            // addRoundRect takes x and y radius pairs clockwise from the top left, so bottom-right
            // comes before bottom-left here.
            clipPath.addRoundRect(rect, new float[]{topLeftRadius, topLeftRadius,
                            topRightRadius, topRightRadius,
                            bottomRightRadius, bottomRightRadius,
                            bottomLeftRadius, bottomLeftRadius},
                    Path.Direction.CCW);
            canvas.save();
            // Only children drawn by dispatchDraw are clipped; the layout's own background is
            // drawn before this and keeps square corners.
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    public void setRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        // A redraw is enough, since dispatchDraw rebuilds the path from the new radii.
        invalidate();
    }
}
