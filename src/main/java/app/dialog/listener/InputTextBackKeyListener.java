/*
 * Key listener for InputTextMsgDialog that closes the dialog on the first back-key event.
 */
package app.dialog.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

public class InputTextBackKeyListener implements DialogInterface.OnKeyListener {

    public final InputTextMsgDialog dialog;

    public InputTextBackKeyListener(InputTextMsgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK
                && keyEvent.getRepeatCount() == 0) {
            // getRepeatCount() == 0 limits this to the initial event, so holding the key down does
            // not call dismiss again.
            dialog.dismiss();
        }
        // Returning false leaves the key event unconsumed, so the dialog's default back handling
        // still runs.
        return false;
    }
}
