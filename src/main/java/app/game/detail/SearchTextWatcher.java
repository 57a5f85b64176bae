/*
 * Drives the search box: every edit shows or hides the clear button. After an edit, a non-empty
 * trimmed key marks results as not shown and starts a quick search. An empty key clears and hides
 * the suggestions and shows panel 104.
 */
package app.game.detail;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.a3733.gamebox.ui.game.SearchActivity;

public class SearchTextWatcher implements TextWatcher {

    private final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
        new Handler();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.btnDeleteSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // While ignoreTextChange is set, edits only update the clear button and start no search.
        if (activity.ignoreTextChange)
            return;

        String key = s.toString().trim();
        // Because the key is trimmed, text made only of spaces counts as empty and goes back to
        // panel 104.
        if (TextUtils.isEmpty(key)) {
            activity.quickSearchAdapter.setItems(null);
            activity.layoutQuickSearch.setVisibility(View.GONE);
            activity.showPanel(104);
        } else {
            activity.resultShown = false;
            activity.loadQuickSearch(key);
        }
    }

}
