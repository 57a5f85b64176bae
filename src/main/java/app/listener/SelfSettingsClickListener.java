/*
 * Reacts to each item from an RxJava click stream by starting the settings activity. The fragment
 * is kept only to reach its activity as the launch context.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class SelfSettingsClickListener implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public SelfSettingsClickListener(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Settings open without a login check, from the fragment's activity.
        ActivityUtils.startActivity(fragment.activity, SettingsActivity.class);
    }
}
