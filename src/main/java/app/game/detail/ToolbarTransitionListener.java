/*
 * Reacts to the end of the detail screen's enter transition. With no shared top background but a
 * loaded top bitmap, it clears the image and starts the pipe animation from a set point. Otherwise
 * it clears the shared-enter flag. All other transition callbacks do nothing.
 */
package app.game.detail;

import android.transition.Transition;

import androidx.appcompat.widget.AppCompatImageView;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import common.ui.ViewUtils;

public class ToolbarTransitionListener implements Transition.TransitionListener {

    public final GameDetailActivity activity;

    public ToolbarTransitionListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {

    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Both a null shared background and a non-null bitmap are needed for the pipe animation
        // path; every other case takes the else branch.
        if (activity.sharedTopBg == null && activity.topBitmap != null) {
            AppCompatImageView iv = activity.ivTopBg;
            if (iv != null) {
                iv.setImageBitmap(null);
                // The animation origin is the horizontal screen center, 100dp from the top.
                activity.ivTopBg.setPosition(activity.getResources().getDisplayMetrics().widthPixels / 2,
                        ViewUtils.dp2px(100.0F));
                activity.ivTopBg.setOnAnimationListener(new PipeAnimationCallback(activity));
                activity.ivTopBg.startInFirstTime();
            }
        } else {
            // Marks the shared-element enter as finished when the pipe animation is not used.
            activity.sharedEnter = false;
        }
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
