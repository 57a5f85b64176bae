package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;

import io.reactivex.functions.Consumer;

/**
 * Toggles the size filter panel on each click. A visible panel is hidden; otherwise an open order
 * filter is closed first, so this path never leaves both panels showing, and then the size panel
 * opens.
 */
public class ClassifySizeFilterConsumer implements Consumer<Object> {
    public final ClassifyChildFragment fragment;

    public ClassifySizeFilterConsumer(ClassifyChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        if (fragment.sizeFilter.isShown()) {
            fragment.sizeFilter.hide();
        } else {
            if (fragment.orderFilter.isShown()) {
                fragment.orderFilter.hide();
            }
            fragment.sizeFilter.show();
        }
    }
}
