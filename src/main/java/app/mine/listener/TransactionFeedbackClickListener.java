/*
 * An RxJava Consumer bound to a TransactionMineTabFragment that ignores the emitted item and opens
 * AppUtils.getFeedbackUrl through WebViewActivity.startNoToolBar with true as its last argument.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;
import io.reactivex.functions.Consumer;

public class TransactionFeedbackClickListener implements Consumer<Object> {
    public final TransactionMineTabFragment fragment;

    public TransactionFeedbackClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Returns when the login check fails; the feedback page opens only after it passes.
        if (!TransactionMineTabFragment.checkLoginOrRedirect(fragment, true)) {
            return;
        }

        // The URL is read from AppUtils on each emission, so it always follows the current
        // webHost.
        WebViewActivity.startNoToolBar(fragment.activity, AppUtils.getFeedbackUrl(), true);
    }
}
