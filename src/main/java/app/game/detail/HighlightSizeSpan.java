/*
 * Size span that also paints its range opaque red; DetailLoadConsumer uses it for the warning
 * prefix of the fuli text.
 */
package app.game.detail;

import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

import com.a3733.gamebox.ui.game.GameDetailActivity;

public class HighlightSizeSpan extends AbsoluteSizeSpan {

    public HighlightSizeSpan(GameDetailActivity detailActivity, int size) {
        super(size);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // 0xFFF70000 is a fully opaque red; the superclass then applies the absolute text size.
        ds.setColor(0xFFF70000);
        super.updateDrawState(ds);
    }

}
