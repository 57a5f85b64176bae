/*
 * Delete-click listener for the stars adapter that only holds a reference to the fragment and
 * defines no methods of its own.
 */
package app.ui.collect;

import com.a3733.gamebox.adapter.MyStarsPickUpAdapter;
import com.a3733.gamebox.ui.user.MyStarsPickUpFragment;

public class StarsAdapterItemListener implements MyStarsPickUpAdapter.OnDeleteClickListener {
    public final MyStarsPickUpFragment fragment;

    public StarsAdapterItemListener(MyStarsPickUpFragment fragment) {
        this.fragment = fragment;
    }
}
