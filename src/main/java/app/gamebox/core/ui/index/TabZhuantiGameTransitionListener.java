package app.gamebox.core.ui.index;

import android.transition.Transition;

import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

/**
 * Starts page 1 of the topic once the shared-element enter transition has finished, so the list
 * does not load while the header is still moving.
 */
public class TabZhuantiGameTransitionListener implements Transition.TransitionListener {

    public final TabZhuantiGameActivity activity;

    public TabZhuantiGameTransitionListener(TabZhuantiGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.onRefresh();
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        activity.onRefresh();
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
