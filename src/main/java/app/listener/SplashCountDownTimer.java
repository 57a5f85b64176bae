/*
 * Drives the splash countdown. Each tick shows the remaining whole seconds on the skip label, and
 * the finish shows zero and goes to the main screen with null as the second argument.
 */
package app.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.a3733.gamebox.ui.SplashActivity;

import app.util.ActivityUtils;

public class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Both callbacks stop once the activity is destroyed, so a timer that outlives the screen
        // touches no views.
        if (ActivityUtils.isActivityDestroyed(this.activity.activity)) {
            return;
        }
        TextView textView = this.activity.tvSkip;
        if (textView != null) {
            textView.setText("0 跳过");
        }
        SplashActivity.navigateToMain(this.activity, null);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (ActivityUtils.isActivityDestroyed(this.activity.activity) || this.activity.tvSkip == null) {
            return;
        }
        // The long arithmetic runs before string concatenation, so 2500 ms left gives 2500/1000 +
        // 1 = 3.
        this.activity.tvSkip.setText((millisUntilFinished / 1000) + 1 + " 跳过");
    }
}
