/*
 * Closes the wish screen when run. MakeWishCallback posts it one second after a successful submit
 * and reaches the activity through the callback.
 */
package app.gamebox.index.callback;

public class FinishRunnable implements Runnable {
    public final MakeWishCallback callback;

    public FinishRunnable(MakeWishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.finish();
    }

}
