/*
 * Hides the server selection panel without calling its listener, so no selection is reported.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.SelectServerPanel;

import io.reactivex.functions.Consumer;

public class ServerPanelHideConsumer implements Consumer<Object> {

    public final SelectServerPanel panel;

    public ServerPanelHideConsumer(SelectServerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object o) throws Exception {
        panel.hide();
    }
}
