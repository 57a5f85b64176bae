package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;

import io.reactivex.functions.Consumer;

/**
 * Toggles the order filter panel on each click. A visible panel is hidden; otherwise an open size
 * filter is closed first, so this path never leaves both panels showing, and then the order panel
 * opens.
 */
public class ClassifyOrderFilterConsumer implements Consumer<Object> {
    public final ClassifyChildFragment fragment;

    public ClassifyOrderFilterConsumer(ClassifyChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        if (fragment.orderFilter.isShown()) {
            fragment.orderFilter.hide();
        } else {
            if (fragment.sizeFilter.isShown()) {
                fragment.sizeFilter.hide();
            }
            fragment.orderFilter.show();
        }
    }
}
