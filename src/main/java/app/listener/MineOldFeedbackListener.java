/*
 * An RxJava Consumer bound to a MainMineOldFragment; each emission, whatever its value, goes
 * through MainMineOldFragment.checkLogin with true before the feedback URL from AppUtils is
 * opened.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class MineOldFeedbackListener implements Consumer<Object> {

    public final MainMineOldFragment fragment;

    public MineOldFeedbackListener(MainMineOldFragment fragment) {this.fragment = fragment;}

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineOldFragment.checkLogin(fragment, true)) return;
        // Opens the feedback page without a toolbar, only for a logged-in user.
        WebViewActivity.startNoToolBar(fragment.activity, AppUtils.getFeedbackUrl(), true);
    }
}
