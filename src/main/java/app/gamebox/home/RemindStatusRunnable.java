package app.gamebox.home;

import com.a3733.gamebox.widget.RemindMeButton;

/**
 * Main-thread task posted by RemindStatusConsumer. It copies the status onto the button's server
 * and redraws the button with the state's timestamp.
 */
public class RemindStatusRunnable implements Runnable {

    public final RemindStatusConsumer owner;
    public final RemindMeButton.RemindState data;

    public RemindStatusRunnable(RemindStatusConsumer owner, RemindMeButton.RemindState data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // Unlike the consumer, this does not check server for null again when it runs.
        owner.button.server.setStatus(data.status);
        owner.button.updateButton(data.timestamp);
    }
}
