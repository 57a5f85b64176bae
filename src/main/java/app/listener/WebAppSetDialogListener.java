/*
 * Event consumer that builds a SetWebAppDialog on the web app activity, sets its choose listener
 * and shows it. A new dialog is created for every event received.
 */
package app.listener;

import com.a3733.gamebox.ui.MainWebAppActivity;
import com.a3733.gamebox.widget.dialog.SetWebAppDialog;

import io.reactivex.functions.Consumer;

public class WebAppSetDialogListener implements Consumer<Object> {

    public final MainWebAppActivity activity;

    public WebAppSetDialogListener(MainWebAppActivity activity) {this.activity = activity;}

    @Override
    public void accept(Object o) throws Exception {
        SetWebAppDialog dialog = new SetWebAppDialog(activity.activity);
        dialog.setOnChoose(new SetWebAppDialog.OnChooseListener() {
        });
        dialog.show();
    }
}
