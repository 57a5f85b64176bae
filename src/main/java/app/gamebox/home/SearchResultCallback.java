/*
 * Takes a game list search response, shows the layoutSearchLike section and hands the returned
 * games to the layout's adapter.
 */
package app.gamebox.home;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.widget.SearchTagLayout;

import app.net.ApiCallback;

import java.util.List;

public class SearchResultCallback extends ApiCallback {
    public final SearchTagLayout searchTagLayout;
    public final int searchMode;

    public SearchResultCallback(SearchTagLayout searchTagLayout, int searchMode) {
        this.searchTagLayout = searchTagLayout;
        this.searchMode = searchMode;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameList data = (JBeanGameList) result;
        searchTagLayout.layoutSearchLike.setVisibility(View.VISIBLE);
        List<BeanGame> list = data.getData().getList();

        // The second argument is true only when searchMode is 1; mode 2, for example, passes
        // false.
        searchTagLayout.adapter.addItems(list, searchMode == 1);
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
