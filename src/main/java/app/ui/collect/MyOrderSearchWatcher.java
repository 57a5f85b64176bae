/*
 * Drives the order search box's quick-search list from its text. After each edit, the trimmed text
 * either clears and hides the suggestion panel or starts a search through MyOrderTabActivity.
 * Edits made while the activity's ignoreTextChange flag is set are skipped entirely.
 */
package app.ui.collect;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.ui.user.MyOrderTabActivity;

public class MyOrderSearchWatcher implements android.text.TextWatcher {

    public final MyOrderTabActivity activity;

        public MyOrderSearchWatcher(MyOrderTabActivity activity) {
            this.activity = activity;
        }

    public void beforeTextChanged(CharSequence s,
                                  int start, int count, int after) {
        // 输入之前会调用
    }

    public void onTextChanged(CharSequence s,
                              int start, int before, int count) {
        // 输入的字符改变时会调用
    }

    public void afterTextChanged(Editable s) {
        // 输入后会调用
        if (activity.ignoreTextChange)
            return;
        // Trimming makes whitespace-only input such as "  " count as empty.
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str)) {
            // Empty input clears the suggestion items before hiding their layout, so no stale
            // matches reappear later.
            activity.quickSearchAdapter.setItems(null);
            activity.layoutQuickSearch.setVisibility(View.GONE);
            return;
        }

        // Marks the search as unfinished before results for str are requested.
        activity.searchFinished = false;
        MyOrderTabActivity.loadSearchResults(activity, str);
    }
}
