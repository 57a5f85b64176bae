package app.main.core.ui.mine;

import com.a3733.gamebox.ui.etc.SettingsActivity;

import app.util.ActivityUtils;

import com.a3733.gamebox.zyb.mine.MineZybTabFragment;

import io.reactivex.functions.Consumer;

/**
 * Opens the settings.
 */
public class SettingsClickListener implements Consumer<Object> {

    public final MineZybTabFragment fragment;

    public SettingsClickListener(MineZybTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, SettingsActivity.class);
    }
}
