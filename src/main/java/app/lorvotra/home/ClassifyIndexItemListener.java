/*
 * Implements the index adapter's item click listener and only keeps the category fragment it was
 * built with.
 */
package app.lorvotra.home;

import com.a3733.gamebox.adapter.ClassifyIndexAdapter;
import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;

public class ClassifyIndexItemListener implements ClassifyIndexAdapter.OnItemClickListener {
    public final ClassifyChildFragment fragment;

    public ClassifyIndexItemListener(ClassifyChildFragment fragment) {
        this.fragment = fragment;
    }
}
