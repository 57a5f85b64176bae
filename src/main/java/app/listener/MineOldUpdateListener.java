/*
 * Event consumer for the old mine page that builds a new UpdateChecker for the fragment's activity
 * on each event and runs a manual update check.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;

import app.session.UpdateChecker;

import io.reactivex.functions.Consumer;

public class MineOldUpdateListener implements Consumer<Object> {

    public final MainMineOldFragment fragment;

    public MineOldUpdateListener(MainMineOldFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        new UpdateChecker(fragment.activity).checkUpdateManually();
    }
}
