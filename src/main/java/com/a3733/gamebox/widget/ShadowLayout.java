/*
 * Draws a soft shadow behind its children as stacked translucent rounded rectangles, each wider
 * than the last, then lets the children paint over it. Each setter changes color, spread or radius
 * and triggers a redraw.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

@SuppressLint("ResourceAsColor")
public class ShadowLayout extends FrameLayout {

    public Paint paint;
    public RectF bounds;

    public float radius; // 圆角半径
    public int spread;  // 向外延伸多少，散开的感觉
    /**
     * The number of stacked layers; dispatchDraw also uses it to set each layer's alpha.
     */
    public int shadowCount = 10; //阴影层次

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.gray220));
        radius = ViewUtils.dp2px(60.0F);

        spread = ViewUtils.dp2px(1.0F);
        bounds = new RectF();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        paint.setAlpha(15);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int index = 0; index < shadowCount; index++) {
            // Every layer uses alpha 15 minus shadowCount, so with 10 layers each is 5. The area
            // inside the padding is covered by all layers and comes out darkest. This also
            // replaces any alpha given through setColor.
            paint.setAlpha(15 - shadowCount);
            // Each rectangle grows by index times spread on every side: with spread 2 px, the
            // outermost of 10 layers reaches 18 px past the padding edge, so the padding should
            // leave that room.
            bounds.left = paddingLeft - index * spread;
            bounds.top = paddingTop - index * spread;
            bounds.right = width - paddingRight + index * spread;
            bounds.bottom = height - paddingBottom + index * spread;
            canvas.drawRoundRect(bounds, radius, radius, paint);
        }
        // Called last so the children sit on top of the shadow.
        super.dispatchDraw(canvas);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setPx(int px) {
        this.spread = px;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
