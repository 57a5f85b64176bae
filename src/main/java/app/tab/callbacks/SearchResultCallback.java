/*
 * Handles quick-search suggestions for the keyword this callback was created with. It clears the
 * loading flag. The suggestion panel is filled and shown only while no full search has run and the
 * box is non-empty. If the box text has changed since the request, the quick search runs again.
 */
package app.tab.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;

import app.net.ApiCallback;

public class SearchResultCallback extends ApiCallback {

    public final SearchSjwActivity activity;
    public final String keyword;

    public SearchResultCallback(SearchSjwActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameList baseBean = (JBeanGameList) result;
        activity.loading = false;

        // A finished full search or an emptied box hides the panel and discards these results.
        if (activity.hasSearched || TextUtils.isEmpty(activity.getTrimmedText(activity.etSearch))) { // 已搜索
            activity.layoutQuickSearch.setVisibility(View.GONE);
        } else {
            activity.layoutQuickSearch.setVisibility(View.VISIBLE);
            activity.quickSearchAdapter.setItems(baseBean.getData().getList());
            String curKeyword = activity.getTrimmedText(activity.etSearch);
            // The old keyword's suggestions stay shown meanwhile. For example, typing "ab" after
            // "a" was requested fires a new request for "ab".
            if (!TextUtils.isEmpty(curKeyword) && !keyword.equals(curKeyword)) { // 有最新搜索数据
                SearchSjwActivity.quickSearch(activity, curKeyword);
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // The flag is cleared on failure too, so a failed request does not leave loading set.
        activity.loading = false;

        if (null != activity.layoutQuickSearch)
            activity.layoutQuickSearch.setVisibility(View.GONE);
    }
}
