/*
 * Handles the category navigation response for TabCategoryFragment. Results are dropped when the
 * fragment's view is gone. Otherwise each filter id defaults to the first entry of its list, a
 * fixed two-entry sort list is built, and all lists are fed to both the sticky panel and the
 * header panel before the game load starts. A failure, or a response with no data, is reported to
 * the list through onNg. Every id is written before loadGames is called.
 */
package app.gamebox.index.callback;

import android.view.View;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.ui.index.TabCategoryFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryNavCallback extends ApiCallback {
    public final TabCategoryFragment fragment;

    public CategoryNavCallback(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGameCateNav bean = (JBeanGameCateNav) o;
        // Guards against a response that arrives after the view is destroyed. In that case
        // hasLoaded is not set and nothing is touched.
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.hasLoaded = true;

        fragment.headerPanel.setVisibility(View.VISIBLE);

        JBeanGameCateNav.DataBean dataBean = bean.getData();
        if (dataBean == null) {
            // Empty data is reported through onNg with code 0 and no message, and both panels stay
            // uninitialised.
            fragment.recyclerView.onNg(0, null);
            return;
        }
        List<BeanIdTitle> sizeList = dataBean.getSizeCate();
        // A null or empty list leaves the matching id at its previous value.
        if (sizeList != null && !sizeList.isEmpty()) {
            fragment.sizeId = sizeList.get(0).getId();
            fragment.sizeFilter.setSizeList(sizeList);
        }

        List<BeanIdTitle> classList = dataBean.getClassList();
        if (classList != null && !classList.isEmpty()) {
            fragment.classId = classList.get(0).getId();
        }
        List<BeanIdTitle> cateList = dataBean.getGameCate();
        if (cateList != null && !cateList.isEmpty()) {
            fragment.cateId = cateList.get(0).getId();
        }
        List<BeanIdTitle> themeList = dataBean.getThemeList();
        if (themeList != null && !themeList.isEmpty()) {
            fragment.otherClass = themeList.get(0).getId();
        }

        // 排序选项：热门、最新
        List<BeanIdTitle> orderList = new ArrayList<>();
        // The ids 1 and 3 are the values orderId can take. Entry 0 is the default, so orderId
        // starts as 1.
        BeanIdTitle hotOrder = new BeanIdTitle();
        hotOrder.setId("1");
        hotOrder.setTitle("热门");
        orderList.add(hotOrder);
        BeanIdTitle newestOrder = new BeanIdTitle();
        newestOrder.setId("3");
        newestOrder.setTitle("最新");
        orderList.add(newestOrder);
        // Both panels receive the same lists, including any that are null.
        fragment.catePanel.init(classList, cateList, themeList, sizeList, orderList);
        fragment.headerPanel.init(classList, cateList, themeList, sizeList, orderList);
        fragment.orderId = orderList.get(0).getId();

        // Loads from the fragment's current scrollPosition rather than a fixed first page.
        fragment.loadGames(fragment.scrollPosition);
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
