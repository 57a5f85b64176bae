/*
 * Click consumer that opens the feedback web page in a web view without a toolbar, but only after
 * the fragment's login check passes.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.AppUtils;
import io.reactivex.functions.Consumer;

public class MineFeedbackClickListener implements Consumer<Object> {
    public final MineTabFragment fragment;

    public MineFeedbackClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When the helper reports false the click ends here. Any redirect is left to that helper.
        if (!MineTabFragment.checkLoginOrRedirect(fragment, true)) {
            return;
        }

        WebViewActivity.startNoToolBar(fragment.activity, AppUtils.getFeedbackUrl(), true);
    }
}
