package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.MainActionPanel;

import io.reactivex.functions.Consumer;

public class MainActionPanelHideAltConsumer implements Consumer<Object> {

    public final MainActionPanel panel;

    public MainActionPanelHideAltConsumer(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Same as MainActionPanelHideConsumer: any emitted value hides the panel.
        panel.hide();
    }
}
