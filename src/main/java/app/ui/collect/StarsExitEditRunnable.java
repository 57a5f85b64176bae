/*
 * Turns edit mode off on the fragment's activity when run. The activity must be a MyStarsActivity,
 * or the cast fails.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsActivity;

public class StarsExitEditRunnable implements Runnable {
    public final StarsBatchDeleteCallback callback;

    public StarsExitEditRunnable(StarsBatchDeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((MyStarsActivity) callback.fragment.activity).setEditMode(false);
    }
}
