/*
 * Delayed task that switches the hosting tab activity out of edit mode; the cast needs the
 * fragment to be hosted by that activity type.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyGameTabActivity;

public class MyGameFootPrintRunnable implements Runnable {
    public final MyGameFootPrintCallback callback;
    public MyGameFootPrintRunnable(MyGameFootPrintCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        ((MyGameTabActivity) callback.fragment.activity).setEditMode(false);
    }
}
