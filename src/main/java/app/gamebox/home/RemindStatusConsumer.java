/*
 * Event-bus consumer that keeps a RemindMeButton in step with reminder states broadcast elsewhere.
 * It applies a state only when the button's server id is non-zero and equals the state's seconds
 * field. It does this work on the main thread.
 */
package app.gamebox.home;

import android.os.Looper;

import com.a3733.gamebox.widget.RemindMeButton;

import io.reactivex.functions.Consumer;

public class RemindStatusConsumer implements Consumer {

    public final RemindMeButton button;

    public RemindStatusConsumer(RemindMeButton remindMeButton) {
        this.button = remindMeButton;
    }

    @Override
    public void accept(Object o) throws Exception {
        RemindMeButton.RemindState state = (RemindMeButton.RemindState) o;
        if (button.server != null && button.server.getId() != 0 && button.server.getId() == state.seconds) {
            // Off the main thread, the update is posted to the button's handler as a
            // RemindStatusRunnable, because updateButton touches views.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                button.handler.post(new RemindStatusRunnable(this, state));
            } else {
                button.server.setStatus(state.status);
                button.updateButton(state.timestamp);
            }
        }
    }
}
