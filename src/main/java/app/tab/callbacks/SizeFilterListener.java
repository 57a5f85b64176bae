/*
 * Connects the category tab's size filter to both category panels. A selected size is checked in
 * both panels, becomes sizeId and refreshes the list. Showing the filter labels both size buttons
 * 关闭 (close). Hiding it labels them with the selected size's title, or 全部大小 (all sizes) when
 * nothing is selected.
 */
package app.tab.callbacks;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabCategorySjwFragment;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class SizeFilterListener implements GameSizeFilterLayout.OnSizeSelectedListener {

    public final TabCategorySjwFragment fragment;

    public SizeFilterListener(TabCategorySjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSizeSelected(BeanIdTitle bean) {
        // A null selection changes nothing and does not refresh.
        if (null == bean) {
            return;
        }

        fragment.catePanel.checkSize(bean);
        fragment.cateHeaderPanel.checkSize(bean);
        fragment.sizeId = bean.getId();
        fragment.onRefresh();
    }

    @Override
    public void onShow() {
        fragment.catePanel.setSizeText("关闭");
        fragment.cateHeaderPanel.setSizeText("关闭");
    }

    @Override
    public void onHide() {
        BeanIdTitle bean = fragment.sizeFilter.getSelectedItem();
        if (null == bean) {
            fragment.catePanel.setSizeText("全部大小");
            fragment.cateHeaderPanel.setSizeText("全部大小");
        } else {
            fragment.catePanel.setSizeText(bean.getTitle());
            fragment.cateHeaderPanel.setSizeText(bean.getTitle());
        }
    }
}
