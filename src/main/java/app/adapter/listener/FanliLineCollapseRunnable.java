/*
 * When one text view wraps past a single line and another view is visible, this fixes a content
 * view's height at 100 dp.
 */
package app.adapter.listener;

import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.adapter.GameDetailNewsFanliAdapter;

import common.ui.ViewUtils;

public class FanliLineCollapseRunnable implements Runnable {

    public final TextView lineCountView;
    public final TextView visibilityView;
    public final View contentView;

    public FanliLineCollapseRunnable(GameDetailNewsFanliAdapter.ViewHolder holder,
                                     TextView lineCount, TextView visibility, View content) {
        lineCountView = lineCount;
        visibilityView = visibility;
        contentView = content;
    }

    @Override
    public void run() {
        // Both conditions must hold. A one-line text, or a visibility view that is invisible or
        // gone, leaves the height unchanged.
        if (lineCountView.getLineCount() > 1 && visibilityView.getVisibility() == View.VISIBLE) {
            contentView.getLayoutParams().height = ViewUtils.dp2px(100.0F);
            // Changing LayoutParams alone does not relayout the view, so requestLayout is needed.
            contentView.requestLayout();
        }
    }
}
