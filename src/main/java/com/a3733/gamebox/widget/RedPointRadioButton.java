/*
 * Draws a small red dot on top of a radio button while setShowRedPosint has it enabled. initPoint
 * fixes the dot's size, position and color once. onDraw paints the dot after the normal button
 * drawing, so it stays on top.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class RedPointRadioButton extends AppCompatRadioButton {

    public boolean showRedPoint = false;

    public float pointRadius, pointOffsetX, pointY;
    public int pointColor;

    public Paint paint;

    public RedPointRadioButton(Context context) {
        super(context);
        initPoint();
    }

    public RedPointRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPoint();
    }

    public RedPointRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPoint();
    }

    public final void initPoint() {
        pointRadius = ViewUtils.dp2px(3);
        pointOffsetX = ViewUtils.dp2px(15);
        pointY = ViewUtils.dp2px(8);
        pointColor = getResources().getColor(R.color.red_normal);

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRedPoint) {
            paint.setColor(pointColor);
            // The dot is centered 15dp right of the horizontal middle and 8dp from the top.
            // Example: a width of 100px at density 2 puts it at x 80, y 16 with radius 6.
            canvas.drawCircle(getMeasuredWidth()/2+pointOffsetX, pointY, pointRadius, paint);
        }
    }

    public void setShowRedPosint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
        // invalidate makes the change appear without waiting for some other redraw.
        invalidate();
    }
}
