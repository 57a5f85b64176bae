/*
 * Opens AppUtils.getFeedbackUrl() in WebViewActivity, but only after the fragment's login check
 * passes.
 */
package app.mine.click;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

public class FeedbackListener implements Consumer<Object> {

    private final MainMineSjwFragment fragment;

    public FeedbackListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MainMineSjwFragment.checkLogin(fragment, true))
            return;

        // This uses startNoToolBar rather than start, so no action menu item is attached. The
        // final true is passed through unchanged.
        WebViewActivity.startNoToolBar(fragment.activity, AppUtils.getFeedbackUrl(), true);
    }
}
