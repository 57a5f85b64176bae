package com.a3733.gamebox.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text span that shows a light background while pressed (TextMovementMethods sets the
 * pressed state) and draws without underline.
 */
public abstract class TextClickSpans extends ClickableSpan {

    public boolean pressed;
    public int textColor = 0xFF53BBDB;
    public int pressedBackgroundColor = 0x3353BBDB;

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.bgColor = pressed ? pressedBackgroundColor : Color.TRANSPARENT;
        ds.setUnderlineText(false);
    }
}
