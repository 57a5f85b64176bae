/*
 * An ImageView that, when its count is positive, covers the image with a translucent mask and
 * writes a centered "+N" label over it. It also darkens the image while pressed. setMoreNum fills
 * both the count and the label text, and onDraw paints mask and label after the image so they sit
 * on top. Each setter keeps its field and the shared TextPaint in step, then calls invalidate so
 * the next frame uses the new value.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

@SuppressLint("AppCompatCustomView")
public class NineViewWrapper extends ImageView {

    /**
     * Gate for the overlay: onDraw paints mask and label only when this is above zero, so zero or
     * negative hides them.
     */
    public int moreNum;
    public int maskColor;
    public float textSize;
    public int textColor;
    /**
     * Set by setMoreNum to "+" followed by the count, e.g. 5 gives "+5"; starts empty.
     */
    public String moreText;

    public TextPaint textPaint;

    public NineViewWrapper(Context context) {
        this(context, null);
    }

    public NineViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        moreNum = 0;
        // ARGB with alpha 0x88, a half-transparent black laid over the image.
        maskColor = 0x88000000;
        // 35 sp is converted to pixels for this screen; from here on the field holds pixels, the
        // unit getTextSize returns and setTextSize passes straight to the paint.
        textSize = 35;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getContext().getResources().getDisplayMetrics());
        textColor = 0xFFFFFFFF;
        moreText = "";

        textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    public int getMaskColor() {
        return maskColor;
    }

    public int getMoreNum() {
        return moreNum;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (moreNum > 0) {
            canvas.drawColor(maskColor);

            int y = getHeight() / 2;
            // ascent is negative and descent positive, so subtracting their mean moves the
            // baseline down to center the glyphs: with ascent -30 and descent 8 the mean is -11,
            // so the baseline sits 11 px below the middle.
            float yFix = y - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(moreText, getWidth() / 2, yFix, textPaint);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // MULTIPLY by gray darkens every pixel of the drawable as pressed feedback.
                    // ACTION_CANCEL also clears it below, so the tint does not stay on when the
                    // gesture is taken away.
                    drawable.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawable = getDrawable();
                if (drawable != null) {
                    drawable.clearColorFilter();
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                break;
        }
        // The result still comes from ImageView, so normal click handling runs after the tint
        // change.
        return super.onTouchEvent(event);
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        this.moreText = "+" + moreNum;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }
}
