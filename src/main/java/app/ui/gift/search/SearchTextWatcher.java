package app.ui.gift.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.a3733.gamebox.ui.gift.GiftCenterHomeActivity;

/**
 * Once the search box is emptied after a search, the keyword is dropped and the full gift list
 * reloads from page 1.
 */
public class SearchTextWatcher implements TextWatcher {
    public final GiftCenterHomeActivity activity;

    public SearchTextWatcher(GiftCenterHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(activity.keyword)) {
            activity.keyword = "";
            activity.cancelPendingRequests();
            activity.onRefresh();
        }
    }
}
