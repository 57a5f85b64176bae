/*
 * Rx consumer that reloads the child fragment's category navigation each time its source emits.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;

import io.reactivex.functions.Consumer;

public class ClassifyChildReloadConsumer implements Consumer<Object> {
    public final ClassifyChildFragment fragment;

    public ClassifyChildReloadConsumer(ClassifyChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        // The held fragment is handed to the static loader, and the emitted value is ignored.
        ClassifyChildFragment.loadCateNav(fragment);
    }
}
