/*
 * Starts SettingsActivity from the host activity of any BaseFragment on every accept call. It runs
 * no login check and ignores the emitted value.
 */
package app.mine.click;

import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class SettingsListener implements Consumer<Object> {

    private final BaseFragment fragment;

    public SettingsListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, SettingsActivity.class);
    }
}
