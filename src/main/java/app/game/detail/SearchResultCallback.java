/*
 * Handles the quick-search suggestions for one keyword. On success, suggestions are shown only
 * while the full result is not shown and the search box holds text. If the box text has changed
 * since this request, another quick search starts for the new text. A failure hides the
 * suggestions.
 */
package app.game.detail;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.game.SearchActivity;

import app.net.ApiCallback;

public class SearchResultCallback extends ApiCallback {

    private final SearchActivity activity;
    private final String keyword;

    public SearchResultCallback(SearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGameList bean = (JBeanGameList) o;
        // A reply that arrives after the activity has started finishing is dropped before any view
        // is touched.
        if (activity.isFinishing()) return;

        activity.emptyLayout.onOk();
        activity.quickSearching = false;

        if (!activity.resultShown &&
                !TextUtils.isEmpty(activity.getTrimmedText(activity.etSearch))) {
            activity.layoutQuickSearch.setVisibility(View.VISIBLE);
            activity.quickSearchAdapter.setItems(bean.getData().getList());

            String key = activity.getTrimmedText(activity.etSearch);
            // For example, if the reply for "ab" arrives while the box reads "abc", the "ab" items
            // show now and "abc" is requested, so the suggestions catch up with typing.
            if (!TextUtils.isEmpty(key) && !keyword.equals(key)) {
                activity.loadQuickSearch(key);
            }

        } else {
            activity.layoutQuickSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.isFinishing()) return;
        activity.emptyLayout.onOk();
        activity.quickSearching = false;
        if (activity.layoutQuickSearch != null) {
            activity.layoutQuickSearch.setVisibility(View.GONE);
        }
    }
}
