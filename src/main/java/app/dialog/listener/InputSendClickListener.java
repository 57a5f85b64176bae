/*
 * Click handler for the dialog's send button. Empty text shows a toast and keeps the dialog open.
 * Otherwise the text goes to the dialog's send listener, the keyboard is hidden, the field is
 * cleared and the dialog closes.
 */
package app.dialog.listener;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

import app.text.TextBuilder;
import app.util.ToastUtil;

public class InputSendClickListener implements View.OnClickListener {

    private final InputTextMsgDialog dialog;

    public InputSendClickListener(InputTextMsgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String msg = TextBuilder.textOf(dialog.inputEditText);
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(dialog.context, "请输入文字");
        } else {
            // textSendListener is called without a null check, so it must be set before any
            // non-empty send.
            dialog.textSendListener.onTextSend(msg);

            dialog.inputMethodManager.showSoftInput(dialog.inputEditText, InputMethodManager.SHOW_FORCED);
            dialog.inputMethodManager.hideSoftInputFromWindow(dialog.inputEditText.getWindowToken(), 0);
            dialog.inputEditText.setText("");
            dialog.dismiss();
        }
    }
}
