/*
 * Keeps the size labels on catePanel and headerPanel in sync with the fragment's size filter.
 * Showing the filter sets both labels to the close text. Hiding it restores the selected size
 * title, or the all-sizes text when nothing is selected. Picking a size checks it on both panels,
 * stores its id and refreshes the list.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.TabCategoryFragment;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class CategorySizeFilterListener implements GameSizeFilterLayout.OnSizeSelectedListener {
    public final TabCategoryFragment fragment;

    public CategorySizeFilterListener(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        fragment.catePanel.setSizeText("关闭");
        fragment.headerPanel.setSizeText("关闭");
    }

    @Override
    public void onHide() {
        BeanIdTitle size = fragment.sizeFilter.getSelectedItem();
        // With no selection, both panels fall back to the all-sizes text.
        if (size == null) {
            fragment.catePanel.setSizeText("全部大小");
            fragment.headerPanel.setSizeText("全部大小");
        } else {
            String sizeTitle = size.getTitle();
            fragment.catePanel.setSizeText(sizeTitle);
            fragment.headerPanel.setSizeText(sizeTitle);
        }
    }

    @Override
    public void onSizeSelected(BeanIdTitle item) {
        // A null item returns here, so no refresh happens without a real choice.
        if (item == null) {
            return;
        }
        fragment.catePanel.checkSize(item);
        fragment.headerPanel.checkSize(item);
        // sizeId is assigned before onRefresh is called.
        fragment.sizeId = item.getId();
        fragment.onRefresh();
    }
}
