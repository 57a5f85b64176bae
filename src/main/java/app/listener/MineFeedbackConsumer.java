/*
 * An RxJava Consumer that ignores the emitted item and works through the MainMineFragment passed
 * in, handing AppUtils.getFeedbackUrl to WebViewActivity.startNoToolBar with true as its last
 * argument.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class MineFeedbackConsumer implements Consumer<Object> {
    public final MainMineFragment fragment;

    public MineFeedbackConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Opens the feedback page, with no toolbar, only after checkLogin(fragment, true) passes.
        if (!MainMineFragment.checkLogin(this.fragment, true)) {
            return;
        }
        WebViewActivity.startNoToolBar(this.fragment.activity, AppUtils.getFeedbackUrl(), true);
    }
}
