/*
 * Runs the fanli game search when the trimmed text is new and non-empty. It retries every 300 ms
 * while a load is in progress and stops once the fragment's view is destroyed.
 */
package app.listener.fanli;

import android.text.TextUtils;

import com.a3733.gamebox.ui.fanli.TabFanliGameFragment;

public class FanliSearchRunnable implements Runnable {

    public final TabFanliGameFragment fragment;

    public FanliSearchRunnable(TabFanliGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Exits before touching any view once the fragment's view has been destroyed.
        if (fragment.viewDestroyed) return;
        String key = fragment.getTextTrimmed(fragment.etSearch);
        if (!TextUtils.isEmpty(key) && !key.equals(fragment.searchKeyword)) {
            if (fragment.loading) {
                if (!fragment.viewDestroyed) {
                    // The destroyed flag is checked again before reposting, so no retry is
                    // scheduled on a dead view.
                    fragment.etSearch.postDelayed(new FanliSearchRunnable(fragment), 300);
                }
            } else {
                fragment.onRefresh();
            }
        }
    }
}
