package app.sjw.launch;

import android.animation.Animator;
import android.view.View;

import com.a3733.gamebox.sjw.MainSjwActivity;

/**
 * 动画结束监听：界面仍在且 view 可见时，延迟 500ms 再次抖动该 view。
 */
public class BannerAnimListener implements Animator.AnimatorListener {
    public final MainSjwActivity activity;
    public final View view;

    public BannerAnimListener(MainSjwActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Re-shake only while the screen is alive and the view is on screen; once the view is
        // hidden or the activity finishes, no further shake is scheduled.
        if (activity.activity != null && !activity.activity.isFinishing() && view != null
                && view.isShown()) {
            // The next shake waits 500 ms after the previous animation ends.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainSjwActivity.startShakeAnimation(activity, view);
                }
            }, 500);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
