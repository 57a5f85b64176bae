/*
 * Rx consumer for an ad dialog click. When an action is set, it passes that action and the
 * dialog's activity to AppUtils.handleBeanAction, then closes the dialog.
 */
package app.dialog.listener;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.dialog.ActionAdDialog;

import app.net.AppUtils;
import io.reactivex.functions.Consumer;

public class ActionAdConsumer implements Consumer<Object> {

    private final ActionAdDialog dialog;
    private final BeanAction action;

    public ActionAdConsumer(ActionAdDialog dialog, BeanAction action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A null action skips only the action handling; the dialog is still dismissed.
        if (action != null) {
            AppUtils.handleBeanAction(dialog.activity, action);
        }
        dialog.dismiss();
    }
}
