/*
 * A View key listener that keeps no reference to the InputTextMsgDialog it is built with. It
 * returns false for every key, so each event passes on to the view's normal handling.
 */
package app.dialog.listener;

import android.view.KeyEvent;
import android.view.View;

import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

public class InputTextDialogKeyListener implements View.OnKeyListener {


    public InputTextDialogKeyListener(InputTextMsgDialog inputTextMsgDialog) {
        super();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
