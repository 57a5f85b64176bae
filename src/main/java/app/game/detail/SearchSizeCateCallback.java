/*
 * Loads the size categories for the search screen's size filter. A non-empty list preselects its
 * first id, shows the size button and fills the filter. An empty or null list, or a failure,
 * leaves the button and filter unchanged.
 */
package app.game.detail;

import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.game.SearchActivity;

import java.util.List;

import app.net.ApiCallback;

public class SearchSizeCateCallback extends ApiCallback {

    private final SearchActivity activity;

    public SearchSizeCateCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGameCateSimple bean = (JBeanGameCateSimple) o;
        List<BeanIdTitle> sizeCateList = bean.getData().getSizeCate();
        if (sizeCateList != null && !sizeCateList.isEmpty()) {
            activity.sizeId = sizeCateList.get(0).getId();
            activity.btnSize.setVisibility(View.VISIBLE);
            activity.sizeFilter.setSizeList(sizeCateList);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
