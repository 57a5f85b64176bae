/*
 * Makes the panel's outer background square by setting its height to its width, then squares the
 * inner background and insets it equally on all four sides.
 */
package app.turntable.ui;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.turntable.view.LuckyMonkeyPanelView;

public class LayoutSizeRunnable implements Runnable {

    public final LuckyMonkeyPanelView panelView;

    public LayoutSizeRunnable(LuckyMonkeyPanelView panelView) {
        this.panelView = panelView;
    }

    public void run() {
        FrameLayout.LayoutParams paramRL = (FrameLayout.LayoutParams)this.panelView.rlBg.getLayoutParams();
        // getWidth is 0 until the view has been laid out, so this must run after layout to give
        // real sizes.
        paramRL.height = this.panelView.rlBg.getWidth();
        this.panelView.rlBg.setLayoutParams(paramRL);
        this.panelView.rlBg.requestLayout();
        RelativeLayout.LayoutParams paramLL = (RelativeLayout.LayoutParams)this.panelView.llBg.getLayoutParams();
        paramLL.height = this.panelView.llBg.getWidth();
        // The margin is 9.6% of the outer width, truncated: a 500 px background gives 48 px.
        int panelPadding = (int)((double) this.panelView.rlBg.getWidth() * 0.096);
        paramLL.setMargins(panelPadding, panelPadding, panelPadding, panelPadding);
        this.panelView.llBg.setLayoutParams(paramLL);
        this.panelView.llBg.requestLayout();
    }
}
