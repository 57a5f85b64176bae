/*
 * An RxJava Consumer bound to a MainMineOldFragment that ignores the emitted item and leads into
 * AppUtils.openExpHelp, which picks the server's help URL or the general guide.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class MineOldExpHelpListener implements Consumer<Object> {

    public final MainMineOldFragment fragment;

    public MineOldExpHelpListener(MainMineOldFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        // Logged-out users stop here; otherwise openExpHelp runs with the fragment's activity.
        if (!MainMineOldFragment.checkLogin(fragment, true)) return;
        AppUtils.openExpHelp(fragment.activity);
    }
}
