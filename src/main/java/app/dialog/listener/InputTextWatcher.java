/*
 * Text watcher that sets the confirm button's background to the gradient drawable while the input
 * holds text, and to the gray disabled drawable when it is empty.
 */
package app.dialog.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.wxyx.gamebox.R;

public class InputTextWatcher implements TextWatcher {
    private final InputTextMsgDialog dialog;

    public InputTextWatcher(InputTextMsgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so deleting back to zero characters restores the gray background
        // at once.
        if (s.length() > 0)
            dialog.confirmText.setBackgroundResource(R.drawable.shape_gradient_r13);
        else
            dialog.confirmText.setBackgroundResource(R.drawable.shape_gray_disable_r13);
    }
}
