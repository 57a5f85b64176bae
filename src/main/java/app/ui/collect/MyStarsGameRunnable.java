/*
 * Delayed task that turns off the stars activity's edit mode; the cast requires the fragment's
 * host to be that activity.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsActivity;

public class MyStarsGameRunnable implements Runnable {
    public final MyStarsGameCallback callback;
    public MyStarsGameRunnable(MyStarsGameCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        ((MyStarsActivity)callback.fragment.activity).setEditMode(false);
    }
}
