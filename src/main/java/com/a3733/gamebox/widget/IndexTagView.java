/*
 * Draws a colored label shape behind a TextView's text. The shape is a body rounded on the left, a
 * darkened quadrilateral at the top right and a triangle that covers the joint between them.
 * setColor turns the shape on with a new color. The two normal-style setters turn it off and
 * enlarge the text. The shapes are drawn before super.onDraw, so the text lands on top.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.auth.R;

import common.ui.ViewUtils;

public class IndexTagView extends AppCompatTextView {

    /**
     * Paint, path and rect are allocated once in init and reused on every draw.
     */
    public Paint paint;
    public Path path;
    public RectF rect;
    public int color;
    public int cornerRadius;
    public int arrowWidth;
    public int arrowHeight;
    public boolean normalStyle;

    public IndexTagView(Context context) {
        super(context);
        init();
    }

    public IndexTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        rect = new RectF();

        color = getResources().getColor(R.color.colorPrimary);
        cornerRadius = ViewUtils.dp2px(3.0F);
        arrowWidth = ViewUtils.dp2px(20.0F);
        arrowHeight = ViewUtils.dp2px(8.0F);

        // The right padding covers arrowWidth plus arrowHeight, so the text stays clear of the
        // right-hand strip.
        setPadding(arrowWidth / 2, cornerRadius * 3, arrowWidth + arrowHeight, cornerRadius * 3);
        setTextSize(14);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (!normalStyle) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();

            rect.left = 0;
            rect.top = 0;
            // The body stops arrowWidth short of the right edge, and the strip beyond it holds the
            // corner shapes.
            rect.right = width - arrowWidth;
            rect.bottom = height;

            path.reset();
            // The radii pairs run top-left, top-right, bottom-right, bottom-left, so only the two
            // left corners are rounded.
            path.addRoundRect(rect, new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius}, Path.Direction.CCW);

            paint.setColor(color);
            canvas.drawPath(path, paint);

            // 画右上角的四边形，并叠加半透明黑色
            path.reset();
            // If one dp were 3px, cornerRadius would be 9, arrowWidth 60 and arrowHeight 24. At a
            // width of 200 this shape spans x 140 to 176 along the top and reaches (191, 24).
            path.moveTo(width - arrowWidth, 0);
            path.lineTo(width - arrowHeight, 0);
            path.lineTo(width - cornerRadius, arrowHeight);
            path.lineTo(width - arrowWidth, arrowHeight);
            path.close();
            canvas.drawPath(path, paint);

            // Redrawing the same path in translucent black over the color shades it darker.
            paint.setColor(0x66000000);
            canvas.drawPath(path, paint);

            // 遮住边界
            path.reset();
            path.moveTo(width - arrowWidth, 0);
            path.lineTo(width - arrowHeight, 0);
            // This triangle runs from the body's top-right corner down to its bottom and is filled
            // with the body color, which hides the seam between body and corner shape.
            path.lineTo(width - arrowWidth, height);
            path.close();
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }

        super.onDraw(canvas);
    }

    public void setColor(int color) {
        this.color = color;
        // Any color change switches back to the tag shape.
        normalStyle = false;
        invalidate();
    }

    public void setNormalStyle() {
        normalStyle = true;
        invalidate();
        setTextSize(16);
    }

    public void setNormalBySjwStyle() {
        normalStyle = true;
        invalidate();
        setTextSize(18);
    }

}
