/*
 * Hides the floating letter label of the country list screen, which it reaches through the given
 * listener.
 */
package account.callbacks;

import android.view.View;

public class CountryHideRunnable implements Runnable {
    public final CountryLetterListener listener;

    public CountryHideRunnable(CountryLetterListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Nothing happens when the label view is absent.
        if (listener.activity.tvShowCountry != null) {
            listener.activity.tvShowCountry.setVisibility(View.GONE);
        }
    }
}
