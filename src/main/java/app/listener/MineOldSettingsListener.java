/*
 * Event consumer for the old mine page that opens SettingsOldActivity from the fragment's activity
 * for every event it receives, without checking login first.
 */
package app.listener;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.etc.SettingsOldActivity;


import io.reactivex.functions.Consumer;

public class MineOldSettingsListener implements Consumer<Object> {

    public final MainMineOldFragment fragment;

    public MineOldSettingsListener(MainMineOldFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, SettingsOldActivity.class);
    }
}
