/*
 * Debounces search input. A refresh starts only for a non-empty keyword that differs from the last
 * searched one. While a request is running, a new runnable is scheduled every 300 ms until the
 * request ends.
 */
package app.dalromex;

import android.text.TextUtils;

import com.a3733.gamebox.ui.dalromex.TabDalromexGameFragment;

public class SearchRefreshRunnable implements Runnable {

    public final TabDalromexGameFragment fragment;

    public SearchRefreshRunnable(TabDalromexGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.viewDestroyed) return;
        String keyword = fragment.getTextTrimmed(fragment.etSearch);
        // An empty keyword, or the same keyword as the last search, triggers nothing.
        if (!TextUtils.isEmpty(keyword) && !keyword.equals(fragment.searchKeyword)) {
            if (fragment.requesting) {
                if (!fragment.viewDestroyed) {
                    // A new runnable is posted on the search field, so the retry dies with that
                    // view.
                    fragment.etSearch.postDelayed(new SearchRefreshRunnable(fragment), 300);
                }
            } else {
                fragment.onRefresh();
            }
        }
    }

}
