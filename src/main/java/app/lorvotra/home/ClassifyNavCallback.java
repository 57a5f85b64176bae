package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.BeanClassifyIndex;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;

import app.net.ApiCallback;

import java.util.List;

/**
 * Builds the classify index list and the size and order filters from the category nav response.
 */
public class ClassifyNavCallback extends ApiCallback {
    public final ClassifyChildFragment fragment;

    public ClassifyNavCallback(ClassifyChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        if (fragment.viewDestroyed) return;
        // A failure only shows the no-data image. The index and the filters are left as they were.
        fragment.ivNoDataIndex.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object data) {
        JBeanGameCateNav vo = (JBeanGameCateNav) data;
        // A response that arrives after the view is destroyed is dropped.
        if (fragment.viewDestroyed) return;
        JBeanGameCateNav.DataBean dataBean = vo.getData();
        if (dataBean == null) {
            fragment.ivNoDataIndex.setVisibility(View.VISIBLE);
            return;
        }
        fragment.ivNoDataIndex.setVisibility(View.GONE);
        fragment.titleList = dataBean.getClassList();
        fragment.subTitleList = fragment.categoryTitle.getGameCate();

        ClassifyChildFragment target = fragment;
        List<BeanIdTitle> subTitleList = target.subTitleList;
        List<BeanIdTitle> sizeFilterList = dataBean.getSizeCate();
        List<BeanIdTitle> orderFilterList = dataBean.getGameOrder();
        List<BeanIdTitle> themeList = fragment.categoryTitle.getThemeList();

        if (subTitleList != null && !subTitleList.isEmpty()) {
            // When the first sub-title is "推荐", both tab rows are hidden and isRecommend is set.
            if ("推荐".equals(subTitleList.get(0).getTitle())) {
                target.llTab.setVisibility(View.GONE);
                target.llTab2.setVisibility(View.GONE);
                target.isRecommend = true;
            }

            // Entries are appended to indexList without clearing it. Category entries come first
            // and theme entries after, told apart by the theme flag.
            for (BeanIdTitle subTitle : subTitleList) {
                BeanClassifyIndex index = new BeanClassifyIndex();
                index.setTitle(subTitle.getTitle());
                index.setCateID(subTitle.getId());
                index.setTheme(false);
                target.indexList.add(index);
            }
        }

        if (themeList != null && !themeList.isEmpty()) {
            for (BeanIdTitle subTitle : themeList) {
                BeanClassifyIndex index = new BeanClassifyIndex();
                index.setTitle(subTitle.getTitle());
                index.setCateID(subTitle.getId());
                index.setTheme(true);
                target.indexList.add(index);
            }
        }

        target.indexAdapter.addItems(target.indexList, true);

        if (target.indexList != null && !target.indexList.isEmpty()) {
            // The first entry, category or theme, becomes the initial selection in both the
            // adapter and the fragment.
            BeanClassifyIndex selectedIndex = target.indexList.get(0);
            target.indexAdapter.setUserSelectedClassify(selectedIndex);
            target.selectedIndex = selectedIndex;
        }

        if (sizeFilterList != null && !sizeFilterList.isEmpty()) {
            // Each filter defaults to its first option, and its row is shown only when its list is
            // non-empty.
            target.sizeFilterTitle = sizeFilterList.get(0);
            target.tvSize.setText(target.sizeFilterTitle.getTitle());
            target.llSize.setVisibility(View.VISIBLE);
            target.sizeFilter.setSizeList(sizeFilterList, 3);
        }

        if (orderFilterList != null && !orderFilterList.isEmpty()) {
            target.orderFilterTitle = orderFilterList.get(0);
            target.tvOrder.setText(target.orderFilterTitle.getTitle());
            target.llOrder.setVisibility(View.VISIBLE);
            target.orderFilter.setOrderList(orderFilterList, 3);
        }
    }
}
