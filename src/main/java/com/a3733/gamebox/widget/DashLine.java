/*
 * Draws a white vertical dashed line along the view's left edge, from the top down to its measured
 * height, using a 2dp stroke with 6dp dashes and 4dp gaps.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import common.ui.ViewUtils;

public class DashLine extends View {

    public Paint paint;
    /**
     * Reused by onDraw, which resets it on each pass instead of allocating a new path per frame.
     */
    public Path path = new Path();

    public DashLine(Context context) {
        this(context,null);
    }

    public DashLine(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DashLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ViewUtils.dp2px(2));
        // A phase of 0 starts the pattern with a full dash at the top.
        paint.setPathEffect(new DashPathEffect(new float[]{ViewUtils.dp2px(6), ViewUtils.dp2px(4)}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(0,0);
        path.lineTo(0,getMeasuredHeight());
        canvas.drawPath(path,paint);
    }
}
