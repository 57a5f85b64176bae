/*
 * Opens the payment help page through AppUtils from the my-self fragment's activity. This happens
 * only when the fragment's checkLogin(true) passes.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class SelfPayHelpClickListener implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public SelfPayHelpClickListener(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
       if (!fragment.checkLogin(true)) {
            return;
        }

        AppUtils.openPayHelp(fragment.activity);
    }
}
