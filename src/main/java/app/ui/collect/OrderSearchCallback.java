/*
 * Finishes a quick search on the order tab screen. Both outcomes clear the searching flag and put
 * the empty layout into its ok state. A success fills the quick-search dropdown, and starts a
 * fresh search if the text box changed while the request was running.
 */
package app.ui.collect;

import android.text.TextUtils;
import android.view.View;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.user.MyOrderTabActivity;

public class OrderSearchCallback extends ApiCallback<JBeanGameList> {
    public final MyOrderTabActivity activity;
    public final String keyword;

    public OrderSearchCallback(MyOrderTabActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        // A finishing activity is left untouched, so no view is updated after the screen closes.
        if (activity.isFinishing()) {
            return;
        }

        activity.emptyLayout.onOk();
        activity.searching = false;
        if (activity.layoutQuickSearch != null) {
            activity.layoutQuickSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(JBeanGameList jBeanGameList) {
        if (activity.isFinishing()) {
            return;
        }

        activity.emptyLayout.onOk();
        activity.searching = false;
        // The dropdown is hidden once a full search has finished or the box is empty, so late
        // quick results cannot reopen it.
        if (activity.searchFinished || TextUtils.isEmpty(activity.getTrimmedText(activity.btnSearch))) {
            activity.layoutQuickSearch.setVisibility(View.GONE);
        } else {
            activity.layoutQuickSearch.setVisibility(View.VISIBLE);
            activity.quickSearchAdapter.setItems(jBeanGameList.getData().getList());

            // 当前编辑框的内容与搜索时不一致，则重新发起搜索
            String inputKeyword = activity.getTrimmedText(activity.btnSearch);
            if (!TextUtils.isEmpty(inputKeyword) && !keyword.equals(inputKeyword)) {
                // Example: results for ab arrive while the box holds abc, so a search for abc
                // starts next.
                MyOrderTabActivity.loadSearchResults(activity, inputKeyword);
            }
        }
    }
}
