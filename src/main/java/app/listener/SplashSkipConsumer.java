/*
 * Click handler for skipping the splash. It goes to the main screen with the activity's pushAd,
 * whereas the timer finish passes null.
 */
package app.listener;

import com.a3733.gamebox.ui.SplashActivity;

import io.reactivex.functions.Consumer;

public class SplashSkipConsumer implements Consumer<Object> {
    public final SplashActivity activity;

    public SplashSkipConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        SplashActivity.navigateToMain(this.activity, this.activity.pushAd);
    }
}
