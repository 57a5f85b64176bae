/*
 * Drives the category list's floating panels as the list scrolls. Any scroll hides the size
 * filter. The sticky catePanel is hidden while the in-list category view sits at or below a
 * threshold derived from the header and panel heights, and shown otherwise.
 */
package app.gamebox.index.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.ui.index.TabCategoryFragment;

public class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final TabCategoryFragment fragment;

    public CategoryScrollListener(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment.sizeFilter.getVisibility() == View.VISIBLE) {
            fragment.sizeFilter.setVisibility(View.GONE);
        }

        int headerHeight = fragment.headerPanel.getHeight();
        // The threshold is negative when the header is taller than the panel. For example, a
        // header of 300 and a panelHeight of 120 give a cateIndex of -180, so the sticky panel
        // appears only once the in-list category view has moved more than 180 px above the top.
        fragment.cateIndex = -(headerHeight - fragment.panelHeight);

        // Probes the child at the horizontal middle, one pixel below the top edge, which is the
        // topmost visible row. If no child is found there, panel visibility is left as it was.
        View centerView = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 1);
        if (centerView != null) {

            String tag = (String) centerView.getTag();
            if ("cate_view".equals(tag)) {
                int top = centerView.getTop();
                if (top > fragment.cateIndex) {
                    fragment.catePanel.setVisibility(View.GONE);
                    return;
                } else {
                    fragment.catePanel.showSimple();
                }
            } else {
                fragment.catePanel.showSimple();
            }

            fragment.catePanel.setVisibility(View.VISIBLE);
        }
    }
}
