/*
 * Span style that draws text at 13 dp in the highlight color of a RecentDlSwitcher.
 */
package app.gamebox.home;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.a3733.gamebox.widget.RecentDlSwitcher;

import common.ui.ViewUtils;

public class HighlightTextStyle extends CharacterStyle {
    public final RecentDlSwitcher switcher;

    public HighlightTextStyle(RecentDlSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTextSize(ViewUtils.dp2px(13.0F));
        // The color is read from the switcher on every draw, so a change to highlightColor takes
        // effect on the next redraw.
        tp.setColor(switcher.highlightColor);
    }
}
