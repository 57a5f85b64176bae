/*
 * RxJava consumer that calls hide() on the MainSjwActionPanel it wraps whenever an item arrives,
 * ignoring the item itself.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.MainSjwActionPanel;

import io.reactivex.functions.Consumer;

public class MainSjwActionPanelHideConsumer implements Consumer<Object> {

    public final MainSjwActionPanel panel;

    public MainSjwActionPanelHideConsumer(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object o) throws Exception {
        panel.hide();
    }

}
