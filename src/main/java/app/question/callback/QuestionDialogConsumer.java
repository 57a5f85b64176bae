/*
 * Opens the question dialog for the current game when the Rx click stream fires, and brings the
 * keyboard back to the ask field after the dialog closes.
 */
package app.question.callback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;

import com.a3733.gamebox.ui.question.QuestionActivity;
import com.a3733.gamebox.widget.dialog.QuestionDialog;

import app.util.KeyboardUtils;

import io.reactivex.functions.Consumer;

public class QuestionDialogConsumer implements Consumer<Object> {

    public final QuestionActivity activity;
    public QuestionDialogConsumer(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The dialog gets a fixed 1 and "0" plus the game's id and total download count, all read
        // at click time.
        Dialog dialog = new QuestionDialog(activity.activity, 1, activity.game.getId(), activity.game.getTotaldown(), "0");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Bring the keyboard back for the ask field once the dialog is gone
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        KeyboardUtils.showKeyboard(activity.activity, activity.tvAsk);
                    }
                }, 20);
            }
        });
        // The dismiss listener is attached before show, so any dismissal, not only a button press,
        // restores the keyboard.
        dialog.show();
    }
}
