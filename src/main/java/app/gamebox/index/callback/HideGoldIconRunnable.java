/*
 * Hides the gold coin icon that GoldDropCallback made visible. It reaches the icon through the
 * callback's activity.
 */
package app.gamebox.index.callback;

import android.view.View;

public class HideGoldIconRunnable implements Runnable{
    public final GoldDropCallback callback;

    public HideGoldIconRunnable(GoldDropCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.ivGoldIcon.setVisibility(View.GONE);
    }
}
