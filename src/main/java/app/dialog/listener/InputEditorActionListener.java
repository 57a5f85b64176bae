/*
 * Editor-action handler for the input dialog's text field. Done or Enter hides the keyboard and
 * closes the dialog when text is present, and otherwise toasts a prompt. A Send action just closes
 * the dialog.
 */
package app.dialog.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

import app.util.ToastUtil;

public class InputEditorActionListener implements TextView.OnEditorActionListener {
    private final InputTextMsgDialog dialog;

    public InputEditorActionListener(InputTextMsgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for plain IME actions, so it is checked before its key code is read.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (dialog.inputEditText.getText().length() > 0) {
                dialog.inputMethodManager.hideSoftInputFromWindow(dialog.inputEditText.getWindowToken(), 0);
                dialog.dismiss();
            } else {
                ToastUtil.showToast(dialog.context, "请输入文字");
            }
            // Done or Enter counts as handled even when the text is empty; the Send branch falls
            // through to return false.
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_SEND) {
            dialog.dismiss();
        }
        return false;
    }
}
