/*
 * Drives the self page's RecyclerView height from a running ValueAnimator. Each frame writes the
 * animated value into the layout height and requests layout.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.a3733.gamebox.ui.MainMySelfFragment;

public class MainMySelfHeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    private final MainMySelfFragment fragment;

    public MainMySelfHeightAnimator(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes an int-valued animator. A float animator would throw ClassCastException
        // here.
        int value = (Integer) animation.getAnimatedValue();
        ViewGroup recyclerView = fragment.mRecyclerView;
        // Once the view is gone, the frame is skipped instead of writing to a null view.
        if (recyclerView != null) {
            recyclerView.getLayoutParams().height = value;
            // Changing the LayoutParams alone does not resize the view until layout is requested
            // again.
            fragment.mRecyclerView.requestLayout();
        }
    }
}
