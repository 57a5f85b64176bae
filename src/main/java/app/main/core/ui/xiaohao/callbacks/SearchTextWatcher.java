package app.main.core.ui.xiaohao.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.a3733.gamebox.ui.xiaohao.manage.IxneLorManageFragment;

import ixnelor.manage.callbacks.SearchRefreshRunnable;

/**
 * Searches the sub-account list as the user types. A new keyword is searched once typing pauses
 * for 500 ms; emptying the box after a search reloads the full list at once.
 */
public class SearchTextWatcher implements TextWatcher {
    public final IxneLorManageFragment fragment;
    public SearchRefreshRunnable pending;

    public SearchTextWatcher(IxneLorManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (pending != null) {
            fragment.etSearch.removeCallbacks(pending);
            pending = null;
        }
        if (TextUtils.isEmpty(s.toString().trim())) {
            if (!TextUtils.isEmpty(fragment.keyword)) {
                fragment.onRefresh();
            }
            return;
        }
        pending = new SearchRefreshRunnable(fragment);
        fragment.etSearch.postDelayed(pending, 500L);
    }
}
