/*
 * Reacts to each completed edit of the search box. An empty trimmed text clears and hides the
 * suggestions and sets view state 104. Any other text resets hasSearched and starts a quick search
 * for the trimmed text.
 */
package app.tab.callbacks;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;

public class SearchTextWatcher implements TextWatcher {

    public final SearchSjwActivity activity;

    public SearchTextWatcher(SearchSjwActivity activity) {
        this.activity = activity;
        new Handler();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text set while textSetByCode is true is skipped, so filling the box from code starts no
        // quick search.
        if (activity.textSetByCode)
            return;

        String keyword = s.toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            activity.quickSearchAdapter.setItems(null);
            activity.layoutQuickSearch.setVisibility(View.GONE);
            activity.updateViewState(104);
        } else {
            // Resetting hasSearched lets the suggestions that come back be shown again.
            activity.hasSearched = false;
            SearchSjwActivity.quickSearch(activity, keyword);
        }
    }

}
