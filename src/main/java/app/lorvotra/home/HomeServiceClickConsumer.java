/*
 * Calls AppUtils.contactKefu with the home page's activity each time the bound event emits; the
 * emitted value is ignored.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import app.net.AppUtils;
import io.reactivex.functions.Consumer;

public class HomeServiceClickConsumer implements Consumer<Object> {
    public final MainHomePageFragment fragment;

    public HomeServiceClickConsumer(MainHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        AppUtils.contactKefu(fragment.activity);
    }
}
