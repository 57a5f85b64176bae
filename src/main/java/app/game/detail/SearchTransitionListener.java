/*
 * Shows the soft keyboard for the search box once the window transition ends. The start, cancel,
 * pause and resume callbacks do nothing, so only the end of a transition opens the keyboard.
 */
package app.game.detail;

import android.transition.Transition;

import com.a3733.gamebox.ui.game.SearchActivity;

import app.util.KeyboardUtils;

public class SearchTransitionListener implements Transition.TransitionListener {

    private final SearchActivity activity;

    public SearchTransitionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {

    }

    @Override
    public void onTransitionEnd(Transition transition) {
        KeyboardUtils.showKeyboard(activity.activity, activity.etSearch);
    }

    @Override
    public void onTransitionCancel(Transition transition) {

    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }
}
