/*
 * Handles the server panel's confirm. It passes the wheel's currently selected item to the panel's
 * listener if one is set, and hides the panel in either case.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.SelectServerPanel;

import io.reactivex.functions.Consumer;

public class ServerPanelConfirmConsumer implements Consumer<Object> {

    public final SelectServerPanel panel;

    public ServerPanelConfirmConsumer(SelectServerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (panel.listener != null) {
            panel.listener.onServerSelected(panel.wvServer.getSeletedItem());
        }
        panel.hide();
    }
}
