/*
 * Runs a game search from the choose-game search box when the trimmed text is non-empty and
 * differs from the last searched keyword.
 */
package app.listener.fanli;

import android.text.TextUtils;

import com.a3733.gamebox.ui.fanli.ChooseGameActivity;

public class ChooseGameSearchRunnable implements Runnable {

    public final ChooseGameActivity activity;

    public ChooseGameSearchRunnable(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String key = activity.getTrimmedText(activity.etSearch);
        if (!TextUtils.isEmpty(key) && !key.equals(activity.searchKeyword)) {
            if (activity.loading) {
                // While a load is in progress, a fresh runnable checks again in 300 ms instead of
                // refreshing now.
                activity.etSearch.postDelayed(new ChooseGameSearchRunnable(activity), 300);
            } else {
                activity.onRefresh();
            }
        }
    }
}
