/*
 * Closes InputTextMsgDialog when the soft keyboard goes away. It watches layout changes and
 * remembers the last keyboard gap in the dialog's currentCount.
 */
package app.dialog.listener;

import android.graphics.Rect;
import android.view.View;

import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

public class InputTextLayoutListener implements View.OnLayoutChangeListener {


    public final InputTextMsgDialog dialog;

    public InputTextLayoutListener(InputTextMsgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Rect rect = new Rect();
        dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHight = dialog.getWindow().getDecorView().getRootView().getHeight();
        // The gap between the root view height and the bottom of the visible frame stands for the
        // keyboard height. For example, a root of 2000 and a visible bottom of 1200 give 800 while
        // the keyboard is open, and 0 once it closes.
        int heightDifference = screenHight - rect.bottom;
        // 软键盘收起后关闭对话框
        if (heightDifference <= 0) {
            // The dialog is dismissed only when the previous gap was positive, so a layout pass
            // before the keyboard has ever opened does not close it.
            if (dialog.currentCount > 0) {
                dialog.dismiss();
            }
        }
        dialog.currentCount = heightDifference;
    }


}
