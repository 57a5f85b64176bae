/*
 * Replaces LinkMovementMethod's link handling with press tracking for TextClickSpans. On
 * ACTION_DOWN it finds the span under the finger, marks it pressed and selects its text, and
 * records in spanClick whether a span was hit. ACTION_UP fires the span's onClick, and every
 * action other than down, move or up clears the press; ACTION_MOVE changes nothing. Every event is
 * finally passed to Touch.onTouchEvent for scrolling, and its result is returned.
 */
package com.a3733.gamebox.widget.video;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import com.a3733.gamebox.widget.TextClickSpans;

public class TextMovementMethods extends LinkMovementMethod {

    /**
     * Span pressed by the last ACTION_DOWN, held until up or cancel.
     */
    public TextClickSpans pressedSpan;
    public boolean spanClick;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Converts to layout coordinates: subtract padding, add scroll. Touch x 120 with left
            // padding 20 and scrollX 0 gives 100.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            TextClickSpans[] spans = buffer.getSpans(off, off, TextClickSpans.class);

            // When spans overlap at the offset, only the first one returned is used.
            pressedSpan = spans.length > 0 ? spans[0] : null;
            if(pressedSpan != null) {
                setSpanClick(true);
                pressedSpan.setPressed(true);

                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));

            } else {
                setSpanClick(false);
            }

        } else if(event.getAction() == MotionEvent.ACTION_MOVE) {
        } else if(event.getAction() == MotionEvent.ACTION_UP) {
            // Because moves are not tracked, the click fires on up even if the finger slid off the
            // span.
            if (pressedSpan != null) {
                pressedSpan.onClick(widget);
                pressedSpan.setPressed(false);
                pressedSpan = null;
            }
            Selection.removeSelection(buffer);

        } else {
            if(pressedSpan != null) {
                pressedSpan.setPressed(false);
                pressedSpan = null;
            }
            Selection.removeSelection(buffer);
        }

        return Touch.onTouchEvent(widget, buffer, event);
    }

    public boolean isSpanClick() {
        return spanClick;
    }

    public void setSpanClick(boolean spanClick) {
        this.spanClick = spanClick;
    }
}
