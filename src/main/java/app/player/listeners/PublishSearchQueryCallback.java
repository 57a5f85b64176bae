package app.player.listeners;

import android.text.TextUtils;
import android.view.View;

import app.net.ApiCallback;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.player.PublishSearchActivity;

/**
 * Handles quick-search suggestions for one keyword; responses are dropped once the activity is
 * finishing.
 */
public class PublishSearchQueryCallback extends ApiCallback {
    public final PublishSearchActivity activity;
    public final String keyword;

    public PublishSearchQueryCallback(PublishSearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        if (activity.isFinishing()) return;

        activity.emptyLayout.onOk();
        activity.loading = false;
        if (activity.layoutQuickSearch != null) {
            activity.layoutQuickSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameList jBean = (JBeanGameList) result;
        if (activity.isFinishing()) return;

        activity.emptyLayout.onOk();
        activity.loading = false;

        // The list stays hidden when a full search has begun or the box is empty, so a late response
        // cannot reopen it.
        if (activity.searching || TextUtils.isEmpty(activity.getTrimmedText(activity.etSearch))) {
            activity.layoutQuickSearch.setVisibility(View.GONE);
        } else {
            activity.layoutQuickSearch.setVisibility(View.VISIBLE);
            activity.quickSearchAdapter.setItems(jBean.getData().getList());
            // The text is read again after setItems, e.g. a response for "ab" while the box holds
            // "abc" triggers one more request.
            String searchText = activity.getTrimmedText(activity.etSearch);
            // The text changed while the request was running: search again with the current text
            if (!TextUtils.isEmpty(searchText) && !keyword.equals(searchText)) {
                PublishSearchActivity.startQuickSearch(activity, searchText);
            }
        }
    }
}
