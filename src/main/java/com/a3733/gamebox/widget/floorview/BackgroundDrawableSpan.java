/*
 * A text span that draws a short label, such as a badge, inside a rounded background drawable in
 * place of its characters. The constructors work out the sizes from dp/sp values, measure the
 * label width and set up a centred text paint. getSize reports the width the span takes on the
 * line. draw then centres the background box on the line's font box and draws the label in the
 * middle of it. The setters change colour, size and padding after construction.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import common.ui.ViewUtils;

public class BackgroundDrawableSpan extends ReplacementSpan {

    /**
     * Holds the application context, which setRightMarginDpValue uses to convert dp values.
     */
    public Context context;
    public Drawable background;
    public Paint textPaint;//重绘文字的字笔

    public String text;
    public float height;
    public float textSize;
    public float leftMargin;
    public float rightMargin;
    public float horizontalPadding;//文字距离左右边的间距
    public float verticalPadding;//文字距离上下边的间距
    /**
     * Width of the background box without its margins. measureWidth computes it again whenever the
     * text size changes.
     */
    public float spanWidth;

    /**
     * For empty text, both constructors return before doing anything, so every size stays zero and
     * the paint stays null.
     */
    public BackgroundDrawableSpan(Context context, int background, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        initValues(context, background, text);

        spanWidth = measureWidth(text);
        initPaint();
    }

    public BackgroundDrawableSpan(Context context, Drawable background, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        initValues(context, 0, text);

        spanWidth = measureWidth(text);
        initPaint();
        // The drawable is set after initValues, which is given 0 and so loads no resource.
        this.background = background;
    }

    /**
     * 获取 Span 的长度
     *
     * @param text text
     * @return 文字多于一个字时为文字宽度加左右间距，否则为 height
     */
    public final float measureWidth(String text) {
        // A single character gets a square box whose width equals height, which is 17 dp. For
        // example, "官" is 17 dp wide, while a two-character label is its measured glyph width plus
        // two horizontal paddings.
        if (text.length() > 1) {
            Rect rect = new Rect();
            // A fresh paint is used because this runs before initPaint creates textPaint.
            Paint textPaint = new Paint();
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(text, 0, text.length(), rect);
            int textWidth = rect.width();
            return textWidth + horizontalPadding * 2;//加上文字距离左右边的间距才是 span的长度
        } else {
            return height;
        }
    }

    public final void initValues(Context context, int background, String text) {
        this.context = context.getApplicationContext();
        if (background != 0) {
            this.background = context.getResources().getDrawable(background);
        }
        this.text = text;
        height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 17,
                this.context.getResources().getDisplayMetrics()
        );
        // The left and right margins both start at 2 dp. Only the right one can be changed later.
        rightMargin = leftMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2,
                this.context.getResources().getDisplayMetrics()
        );
        textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 9,
                this.context.getResources().getDisplayMetrics()
        );
        // The horizontal padding is given in sp, so it scales with the user's font size along with
        // the text.
        horizontalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 3,
                this.context.getResources().getDisplayMetrics()
        );//设置文字距离左右边的间距
    }

    public final void initPaint() {
        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);//设置字体颜色
        textPaint.setTextSize(textSize);//设置字体大小
        textPaint.setAntiAlias(true);//去锯齿
        // With centre alignment, the x passed to drawText is the middle of the label, which is why
        // draw passes a centre coordinate.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 画背景与文字
     *
     * @param canvas 用来绘画文字的 Canvas
     * @param text text
     * @param start start
     * @param end end
     * @param x x
     * @param top top
     * @param y 基线的y
     * @param bottom bottom
     * @param paint 目标TextView的paint
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();//文字字体的属性
        float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;//文字字体高度
        // The box height is the label size plus horizontalPadding plus verticalPadding. It is
        // stored in height, so a later single-character measureWidth uses this value in place of
        // the 17 dp default.
        float textHeight = textPaint.getTextSize() + horizontalPadding + verticalPadding;//设置的文字高度加上文字的上下间距
        this.height = textHeight;

        // This is the top edge of a box of textHeight centred on the host font's ascent-to-descent
        // band. For example, with ascent -30, descent 8, baseline 100 and a 24-pixel box, the
        // result is (38 - 24) / 2 + 100 - 30 = 77.
        int transY = (int) ((fontTotalHeight - textHeight) / 2 + y + fontMetrics.ascent);

        //画 Drawable
        if (background != null) {
            //画一个带左右间距的背景
            background.setBounds(
                    (int) (x + leftMargin),
                    transY,
                    (int) (x + leftMargin + spanWidth + horizontalPadding),
                    (int) (transY + textHeight)
            );
            background.draw(canvas);
        }

        //画 Text
        if (this.text != null) {
            textPaint.setTextAlign(Paint.Align.CENTER);

            Paint.FontMetrics fontMetricsTextPaint = textPaint.getFontMetrics();
            float textPaintHeight = fontMetricsTextPaint.bottom - fontMetricsTextPaint.top;//创建span的文字高度
            // textX + horizontalPadding / 2 equals x + leftMargin + (spanWidth +
            // horizontalPadding) / 2, which is the horizontal centre of the background bounds set
            // above.
            float textX = x + leftMargin + spanWidth / 2;//左右留边
            float textY = (textHeight - textPaintHeight) / 2;//文字居中的Y
            // Subtracting the label's font top, which is negative, turns the box-relative offset
            // into a baseline, so the glyphs' top edge lands textY below the box top.
            canvas.drawText(this.text, textX + horizontalPadding / 2, transY + textY   - fontMetricsTextPaint.top, textPaint);//重绘文字
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // This width must match the background's right edge plus rightMargin, or the following
        // text would overlap or leave a gap.
        return (int) (spanWidth + (rightMargin) + leftMargin + horizontalPadding);//加上左右间距
    }

    public void setHeightPatting(float verticalPadding){

        this.verticalPadding=verticalPadding;
    }

    public void setPadding(int padding) {
        // The value is in pixels and spanWidth is not measured again here. A later setTextSize
        // call measures it again with this padding.
        this.horizontalPadding = padding;
    }

    public void setRightMarginDpValue(int value) {
        this.rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()
        );
    }

    public void setTextColor(int color){
        textPaint.setColor(color);
    }

    public void setTextSize(int sizeSp) {
        // The size is in sp and converted to pixels. The width is measured again so that getSize
        // reports the new label width.
        this.textSize = ViewUtils.sp2px(sizeSp);
        textPaint.setTextSize(textSize);
        spanWidth = measureWidth(text);
    }
}
