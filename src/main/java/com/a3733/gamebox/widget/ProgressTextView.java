/*
 * Draws one line of centered text whose left part, up to the progress fraction of the width,
 * appears in a second color. onDraw paints the whole text in textColor, then clips the canvas from
 * the left edge to progress / maxProgress of the width and paints the same text again in
 * progressTextColor. The setters only store values and invalidate; colors are applied to the
 * shared paint during each draw. onDraw reads the text's length, so setText must be called before
 * the first draw.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import common.ui.ViewUtils;

public class ProgressTextView extends View {

    public TextPaint paint;

    public String text;
    public float textSize;
    public int textColor;
    public Rect textBounds;

    /**
     * Compared against maxProgress, which is 100 by default; 30 of 100 colors 30% of the width.
     */
    public float progress;
    public float maxProgress;
    public int progressTextColor;
    public Rect progressBounds;

    public ProgressTextView(Context context) {
        super(context);

        textColor = 0xFF000000;
        progressTextColor = 0xFFFFFFFF;
        textBounds = new Rect();

        progress = 0;
        maxProgress = 100;
        progressBounds = new Rect();

        initPaint();
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        textColor = 0xFF000000;
        progressTextColor = 0xFFFFFFFF;
        textBounds = new Rect();

        progress = 0;
        maxProgress = 100;
        progressBounds = new Rect();

        initPaint();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textColor = 0xFF000000;
        progressTextColor = 0xFFFFFFFF;
        textBounds = new Rect();

        progress = 0;
        maxProgress = 100;
        progressBounds = new Rect();

        initPaint();
    }

    public final void initPaint() {
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        textSize = ViewUtils.sp2px(12);
        paint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // 1. 绘制默认文字
        paint.setColor(textColor);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Puts the middle of the font's top-to-bottom span on the view's middle: with height 60,
        // top -20 and bottom 6 the baseline is (60 - 6 - 20) / 2 + 20 = 37.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        // The paint is left-aligned, so the start x is offset by half the leftover width to center
        // the measured text.
        canvas.drawText(text, (width - textBounds.width()) / 2, baseline, paint);

        // 2. 在进度范围内绘制文字

        // 2.1 创建剪裁区域
        progressBounds.left = 0;progressBounds.top = 0;
        // Width 200 with progress 30 of 100 gives a clip from 0 to 60; progress 0 gives an empty
        // clip, so only the plain text shows.
        progressBounds.right = (int)(progress / maxProgress * width);
        progressBounds.bottom = height;

        canvas.save();
        canvas.clipRect(progressBounds);

        // 2.2 绘制文本
        paint.setColor(progressTextColor);
        canvas.drawText(text, (width - textBounds.width()) / 2, baseline, paint);

        // 2.3 恢复画布裁剪
        canvas.restore();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgress(int max, int total) {
        // Zero inputs are ignored, which also keeps the next line from dividing by zero.
        if (max == 0 || total == 0) return;

        // total over max, scaled to maxProgress and truncated: max 3, total 1 and maxProgress 100
        // give 33.
        progress = (int) (total * maxProgress / max);
        invalidate();
    }

    public void setProgressTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * Applied to the paint in onDraw, not here.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        // This value goes through ViewUtils.dp2px, while the default set in initPaint goes through ViewUtils.sp2px.
        this.textSize = ViewUtils.dp2px(textSize);
        paint.setTextSize(this.textSize);
        invalidate();
    }
}
