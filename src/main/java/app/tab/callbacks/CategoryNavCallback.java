/*
 * Handles the category navigation response for the category tab. It fills both filter panels and
 * makes the first entry of each list the current filter. It then starts loading games. A missing
 * data block is reported to the list as a failure, as are request errors.
 */
package app.tab.callbacks;

import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabCategorySjwFragment;

import app.net.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class CategoryNavCallback extends ApiCallback {

    public final TabCategorySjwFragment fragment;

    public CategoryNavCallback(TabCategorySjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameCateNav baseBean = (JBeanGameCateNav) result;

        // A response that arrives after the fragment's view is destroyed is dropped without
        // touching any views.
        if (fragment.viewDestroyed) {
            return;
        }

        fragment.simpleMode = true;
        fragment.cateHeaderPanel.setVisibility(View.VISIBLE);

        JBeanGameCateNav.DataBean data = baseBean.getData();
        // Missing data is shown as a failure with code 0 and no message.
        if (data == null) {
            fragment.recyclerView.onNg(0, null);
            return;
        }

        // Each list's first entry becomes the default selected id. A null or empty list leaves the
        // earlier id as it was.
        List<BeanIdTitle> sizeCate = data.getSizeCate();
        if (null != sizeCate && !sizeCate.isEmpty()) {
            fragment.sizeId = sizeCate.get(0).getId();
            fragment.sizeFilter.setSizeList(sizeCate);
        }

        List<BeanIdTitle> classList = data.getClassList();
        if (null != classList && !classList.isEmpty()) {
            fragment.classId = classList.get(0).getId();
        }

        List<BeanIdTitle> gameCate = data.getGameCate();
        if (null != gameCate && !gameCate.isEmpty()) {
            fragment.cateId = gameCate.get(0).getId();
        }

        List<BeanIdTitle> themeList = data.getThemeList();
        if (null != themeList && !themeList.isEmpty()) {
            fragment.themeId = themeList.get(0).getId();
        }

        // The sort choices are built here, not taken from the response: id "1" 热门 (hot) first,
        // which makes it the default, then id "3" 最新 (newest).
        ArrayList<BeanIdTitle> orderList = new ArrayList<>();
        BeanIdTitle hotOrder = new BeanIdTitle();
        hotOrder.setId("1");
        hotOrder.setTitle("热门");
        orderList.add(hotOrder);
        BeanIdTitle newestOrder = new BeanIdTitle();
        newestOrder.setId("3");
        newestOrder.setTitle("最新");
        orderList.add(newestOrder);
        // Both panels get the same lists, so the floating panel and the header panel offer the
        // same choices.
        fragment.catePanel.init(classList, gameCate, themeList, sizeCate, orderList);
        fragment.cateHeaderPanel.init(classList, gameCate, themeList, sizeCate, orderList);

        fragment.orderId = orderList.get(0).getId();

        // Loading starts only after every filter id is set, so the first request uses these
        // defaults.
        fragment.loadGames(fragment.scrollPosition);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        fragment.recyclerView.onNg(errorCode, errorMsg);
    }
}
