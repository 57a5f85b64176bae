/*
 * An RxJava Consumer bound to a MainMineOldFragment; each emission, whatever its value, checks
 * login first and then calls AppUtils.openPayHelp.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class MineOldPayHelpListener implements Consumer<Object> {

    public final MainMineOldFragment fragment;

    public MineOldPayHelpListener(MainMineOldFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineOldFragment.checkLogin(fragment, true)) return;
        // Opens the pay help page, only for a logged-in user.
        AppUtils.openPayHelp(fragment.activity);
    }
}
