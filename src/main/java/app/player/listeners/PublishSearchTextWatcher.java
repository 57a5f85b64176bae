/*
 * Drives the search box: the clear button shows whenever any text is present, and each settled
 * edit either clears the suggestions or starts a quick search for the trimmed text.
 */
package app.player.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.a3733.gamebox.ui.player.PublishSearchActivity;

public class PublishSearchTextWatcher implements TextWatcher {
    public final PublishSearchActivity activity;

    public PublishSearchTextWatcher(PublishSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the untrimmed length, so a box holding only spaces still shows the clear button.
        activity.btnDeleteSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // While settingText is set, edits neither clear nor request suggestions.
        if (activity.settingText) {
            return;
        }
        String searchText = s.toString().trim();
        // Text of only spaces trims to empty and is treated as a cleared box.
        if (TextUtils.isEmpty(searchText)) {
            activity.quickSearchAdapter.setItems(null);
            activity.layoutQuickSearch.setVisibility(View.GONE);
            activity.setResultVisible(104);
        } else {
            // Cleared so the query callback may show the suggestion list for this new text.
            activity.searching = false;
            PublishSearchActivity.startQuickSearch(activity, searchText);
        }
    }
}
