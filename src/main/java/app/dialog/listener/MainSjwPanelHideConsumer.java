package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.MainSjwActionPanel;

import io.reactivex.functions.Consumer;

/**
 * Hides the panel on every emission and never reads the emitted value.
 */
public class MainSjwPanelHideConsumer implements Consumer<Object> {

    private final MainSjwActionPanel panel;

    public MainSjwPanelHideConsumer(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object o) throws Exception {
        panel.hide();
    }
}
