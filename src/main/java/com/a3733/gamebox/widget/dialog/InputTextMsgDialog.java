/*
 * Shows a full-width text input dialog anchored to the bottom of the screen. Separate listener
 * objects, each built with the dialog itself, handle text changes, the send button, the editor
 * action, key presses, layout changes of the outer layout and the dialog's own key events. Callers
 * fill the header with setComment or setReply and set the hint and the counter text. dismiss
 * resets currentCount and then notifies OnTextSendListener.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.wxyx.gamebox.R;

import app.dialog.listener.InputTextWatcher;
import app.dialog.listener.InputSendClickListener;
import app.dialog.listener.InputEditorActionListener;
import app.dialog.listener.InputTextDialogKeyListener;
import app.dialog.listener.InputTextLayoutListener;
import app.dialog.listener.InputTextBackKeyListener;

/**
 * 输入框弹窗
 *
 */
public class InputTextMsgDialog extends AppCompatDialog {

    /**
     * Starts at 0 and is set back to 0 on every dismiss.
     */
    public int currentCount = 0;

    public TextView tipText;       // 提示文案
    public TextView nameText;      // 用户名
    public TextView countText;     // 限制字数
    public EditText inputEditText;
    public TextView confirmText;

    public Context context;
    public OnTextSendListener textSendListener;

    public InputMethodManager inputMethodManager;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;

        // The content must be set before the findViewById calls below, otherwise they would return
        // null.
        setContentView(R.layout.dialog_input_text_msg);

        inputEditText = findViewById(R.id.et_input_message);
        countText = findViewById(R.id.tv_test);
        nameText = findViewById(R.id.tvUserName);
        tipText = findViewById(R.id.tvTip);

        // This outer layout is only used here, to receive the layout-change listener registered
        // below.
        LinearLayout LY_input_outer = findViewById(R.id.rl_inputdlg_view);

        inputEditText.requestFocus();
        inputEditText.addTextChangedListener(new InputTextWatcher(this));
        inputMethodManager = ((InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE));
        confirmText = findViewById(R.id.tvConfirm);
        confirmText.setOnClickListener(new InputSendClickListener(this));
        inputEditText.setOnEditorActionListener(new InputEditorActionListener(this));
        inputEditText.setOnKeyListener(new InputTextDialogKeyListener(this));
        LY_input_outer.addOnLayoutChangeListener(new InputTextLayoutListener(this));
        this.setOnKeyListener(new InputTextBackKeyListener(this));

        Window window = this.getWindow();

        // Gravity pins the window to the bottom, and the parameters below make it full width with
        // a height that wraps its content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The edited parameters take effect only once they are written back with setAttributes.
        window.setAttributes(params);

        this.setCancelable(true);
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to be shown when the window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @SuppressLint("SetTextI18n")
    public void setMaxNumber(int max) {
        // This only writes the counter text; for example, 100 gives "0/100". It does not limit how
        // much can be typed.
        countText.setText("0/" + max);
    }

    public void setHint(String hint) {
        inputEditText.setHint(hint);
    }

    public void setComment(String target) {
        // setComment and setReply differ only in the label they put before the name.
        tipText.setText("评论给: ");
        nameText.setText(target);
    }

    public void setReply(String target) {
        tipText.setText("正在回复: ");
        nameText.setText(target);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // The window is dismissed first, then the counter is reset, and then the listener is told,
        // but only if one was set.
        super.dismiss();
        this.currentCount = 0;
        if (this.textSendListener != null) {
            textSendListener.dismiss();
        }

    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.textSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }
}
