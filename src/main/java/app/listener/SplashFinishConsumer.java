/*
 * Click handler that leaves the splash screen for the main screen, passing null as
 * navigateToMain's second argument.
 */
package app.listener;

import com.a3733.gamebox.ui.SplashActivity;

import io.reactivex.functions.Consumer;

public class SplashFinishConsumer implements Consumer<Object> {
    public final SplashActivity activity;

    public SplashFinishConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        SplashActivity.navigateToMain(this.activity, null);
    }
}
