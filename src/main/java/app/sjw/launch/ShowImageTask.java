package app.sjw.launch;

import com.a3733.gamebox.sjw.MainSjwActivity;

/**
 * 界面仍在且 couponView 存在时，对其执行抖动。
 */
public class ShowImageTask implements Runnable {

    public final MainSjwActivity activity;

    public ShowImageTask(MainSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skip when the screen is gone or finishing, so no shake starts on a dying view.
        if (activity.activity == null || activity.activity.isFinishing()) return;

        if (activity.couponView != null) {
            MainSjwActivity.startShakeAnimation(activity, activity.couponView);
        }
    }
}
