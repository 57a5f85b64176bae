/*
 * Implements the order filter's selection listener and only keeps the category fragment it was
 * built with.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;
import com.a3733.gamebox.widget.GameOrderFilterLayout;

public class ClassifyOrderFilterListener implements GameOrderFilterLayout.OrderSelectedListener {
    public final ClassifyChildFragment fragment;

    public ClassifyOrderFilterListener(ClassifyChildFragment fragment) {
        this.fragment = fragment;
    }
}
