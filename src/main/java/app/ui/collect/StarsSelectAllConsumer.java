/*
 * Consumer that copies the current checked state of the fragment's cbAll checkbox into the adapter
 * through setCheckAll.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsPickUpFragment;

import io.reactivex.functions.Consumer;

public class StarsSelectAllConsumer implements Consumer<Object> {
    public final MyStarsPickUpFragment fragment;

    public StarsSelectAllConsumer(MyStarsPickUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        fragment.adapter.setCheckAll(fragment.cbAll.isChecked());
    }
}
