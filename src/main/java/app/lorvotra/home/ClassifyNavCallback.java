/*
 * Builds a category screen's navigation from the category nav reply. The index list gets the
 * category title's game categories, then its themes; the index adapter shows them with the first
 * one selected. The size and order filters default to their first entries. A null data block or a
 * failure shows the no-data image, and once the view is destroyed the reply is ignored.
 */
package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.BeanClassifyIndex;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;

import app.net.ApiCallback;

import java.util.List;

public class ClassifyNavCallback extends ApiCallback {
    public final ClassifyChildFragment fragment;

    public ClassifyNavCallback(ClassifyChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        if (fragment.viewDestroyed) return;
        fragment.ivNoDataIndex.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object data) {
        JBeanGameCateNav vo = (JBeanGameCateNav) data;
        if (fragment.viewDestroyed) return;
        JBeanGameCateNav.DataBean dataBean = vo.getData();
        if (dataBean == null) {
            fragment.ivNoDataIndex.setVisibility(View.VISIBLE);
            return;
        }
        fragment.ivNoDataIndex.setVisibility(View.GONE);
        // Only titleList and the two filter lists come from this reply; the game categories and
        // themes are read from fragment.categoryTitle.
        fragment.titleList = dataBean.getClassList();
        fragment.subTitleList = fragment.categoryTitle.getGameCate();

        List<BeanIdTitle> subTitleList = fragment.subTitleList;
        List<BeanIdTitle> sizeFilterList = dataBean.getSizeCate();
        List<BeanIdTitle> orderFilterList = dataBean.getGameOrder();
        List<BeanIdTitle> themeList = fragment.categoryTitle.getThemeList();

        if (subTitleList != null && !subTitleList.isEmpty()) {
            // When the first game category has this fixed title, both tab rows are hidden and
            // isRecommend is set; the categories are still added below.
            if ("推荐".equals(subTitleList.get(0).getTitle())) {
                fragment.llTab.setVisibility(View.GONE);
                fragment.llTab2.setVisibility(View.GONE);
                fragment.isRecommend = true;
            }

            // Entries are appended without clearing indexList. Game categories get theme false and
            // themes get theme true, so 3 categories and 2 themes give 5 entries, the last two
            // being themes.
            for (BeanIdTitle subTitle : subTitleList) {
                BeanClassifyIndex index = new BeanClassifyIndex();
                index.setTitle(subTitle.getTitle());
                index.setCateID(subTitle.getId());
                index.setTheme(false);
                fragment.indexList.add(index);
            }
        }

        if (themeList != null && !themeList.isEmpty()) {
            for (BeanIdTitle subTitle : themeList) {
                BeanClassifyIndex index = new BeanClassifyIndex();
                index.setTitle(subTitle.getTitle());
                index.setCateID(subTitle.getId());
                index.setTheme(true);
                fragment.indexList.add(index);
            }
        }

        fragment.indexAdapter.addItems(fragment.indexList, true);

        // The first entry becomes the selection in both the adapter and the fragment.
        if (fragment.indexList != null && !fragment.indexList.isEmpty()) {
            BeanClassifyIndex selectedIndex = fragment.indexList.get(0);
            fragment.indexAdapter.setUserSelectedClassify(selectedIndex);
            fragment.selectedIndex = selectedIndex;
        }

        // Each filter row is shown only when its list is nonempty; its first entry becomes the
        // current choice and the label text.
        if (sizeFilterList != null && !sizeFilterList.isEmpty()) {
            fragment.sizeFilterTitle = sizeFilterList.get(0);
            fragment.tvSize.setText(fragment.sizeFilterTitle.getTitle());
            fragment.llSize.setVisibility(View.VISIBLE);
            fragment.sizeFilter.setSizeList(sizeFilterList, 3);
        }

        if (orderFilterList != null && !orderFilterList.isEmpty()) {
            fragment.orderFilterTitle = orderFilterList.get(0);
            fragment.tvOrder.setText(fragment.orderFilterTitle.getTitle());
            fragment.llOrder.setVisibility(View.VISIBLE);
            fragment.orderFilter.setOrderList(orderFilterList, 3);
        }
    }
}
