/*
 * Runnable that turns off edit mode on the stars screen. It casts the fragment's activity to
 * MyStarsActivity, so the cast fails when the fragment is hosted elsewhere.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsActivity;

public class StarsEditModeRunnable implements Runnable {
    public final StarsPickUpCallback callback;

    public StarsEditModeRunnable(StarsPickUpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((MyStarsActivity) callback.fragment.activity).setEditMode(false);
    }
}
