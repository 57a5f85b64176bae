package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.SelectServerPanel;

import io.reactivex.functions.Consumer;

/**
 * Same as the hide consumer: closes the panel without reporting a selection.
 */
public class ServerPanelDismissConsumer implements Consumer<Object> {

    public final SelectServerPanel panel;

    public ServerPanelDismissConsumer(SelectServerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object o) throws Exception {
        panel.hide();
    }
}
