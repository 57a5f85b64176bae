/*
 * Adapter callback that copies the adapter's all-checked state onto the fragment's cbAll checkbox
 * through setAllChecked.
 */
package app.ui.collect;

import com.a3733.gamebox.adapter.MyStarsPickUpAdapter;
import com.a3733.gamebox.ui.user.MyStarsPickUpFragment;

public class StarsAdapterCheckListener implements MyStarsPickUpAdapter.OnCheckChangeListener {
    public final MyStarsPickUpFragment fragment;

    public StarsAdapterCheckListener(MyStarsPickUpFragment fragment) {
        this.fragment = fragment;
    }
    public void setAllChecked(boolean ischeck) {
        fragment.cbAll.setChecked(ischeck);
    }
}
