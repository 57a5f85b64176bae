/*
 * RxJava consumer that calls hide() on the MainActionPanel it wraps and ignores the emitted item,
 * so any event on the bound stream closes the panel.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.MainActionPanel;

import io.reactivex.functions.Consumer;

public class MainActionPanelHideConsumer implements Consumer<Object> {

    public final MainActionPanel panel;

    public MainActionPanelHideConsumer(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object o) throws Exception {
        panel.hide();
    }
}
