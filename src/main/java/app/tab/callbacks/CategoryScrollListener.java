/*
 * On each scroll of the category list, it hides the size filter and decides whether the floating
 * category panel shows. The panel stays hidden while the in-list category view is still below a
 * threshold. After that it is shown in its simple form.
 */
package app.tab.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.sjw.tabfragment.childfragment.TabCategorySjwFragment;

public class CategoryScrollListener extends RecyclerView.OnScrollListener {

    public final TabCategorySjwFragment fragment;

    public CategoryScrollListener(TabCategorySjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if (fragment.sizeFilter.getVisibility() == View.VISIBLE) {
            fragment.sizeFilter.setVisibility(View.GONE);
        }

        // The threshold is minus the amount by which the header panel is taller than panelHeight.
        // For example, a header of 300 and a panelHeight of 100 give -200, so the panel appears
        // once the category view's top is at -200 or above.
        fragment.scrolledY = -(fragment.cateHeaderPanel.getHeight() - fragment.panelHeight);
        // Probes the child one pixel below the list's top at its horizontal centre. If no child is
        // there, the panel's visibility is left as it is.
        View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 1);
        if (null != view) {
            if ("cate_view".equals((String) view.getTag())) {
                if (view.getTop() > fragment.scrolledY) {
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
