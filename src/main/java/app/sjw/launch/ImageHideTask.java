package app.sjw.launch;

import com.a3733.gamebox.sjw.MainSjwActivity;

import app.util.ActivityUtils;

/**
 * Activity 未销毁且 couponView 存在时，对其执行抖动。
 */
public class ImageHideTask implements Runnable {
    public final MainSjwActivity activity;

    public ImageHideTask(MainSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stop once the activity is destroyed; after that, shake only if couponView still exists.
        if (ActivityUtils.isActivityDestroyed(activity.activity)) return;

        if (activity.couponView != null) {
            MainSjwActivity.startShakeAnimation(activity, activity.couponView);
        }
    }
}
