/*
 * Turns raw app bar offsets into three coarse states and notifies the subclass only when the state
 * changes. An offset of 0 is expanded, a scroll of at least 180dp is collapsed, and anything
 * between is idle; the last state is kept in a field to suppress repeat notifications.
 */
package ui.video;

import com.google.android.material.appbar.AppBarLayout;

import common.ui.ViewUtils;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public State state = State.IDLE;

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= ViewUtils.dp2px(180f)) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }

        appBarLayout.addOnOffsetChangedListener(this);
    }

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }
}
