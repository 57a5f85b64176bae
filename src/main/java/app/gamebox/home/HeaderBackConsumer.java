/*
 * Forwards a header back event to the header's OnBackPressedListener.
 */
package app.gamebox.home;

import com.a3733.gamebox.widget.LayoutNewGameHeader;

import io.reactivex.functions.Consumer;

public class HeaderBackConsumer implements Consumer<Object> {
    public final LayoutNewGameHeader header;

    public HeaderBackConsumer(LayoutNewGameHeader header) {
        this.header = header;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // The field is read on each event, so a listener set after this consumer was created is
        // still called; with none set, nothing happens.
        LayoutNewGameHeader.OnBackPressedListener listener = header.onBackPressedListener;
        if (listener != null) {
            listener.onBackPressed();
        }
    }
}
