/*
 * Opens ServiceCenterActivity through AppUtils.contactKefu from a MainHomeRecommendFragment,
 * without any login check, unlike RecommendSvipClickConsumer next to it.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import app.net.AppUtils;
import io.reactivex.functions.Consumer;

public class RecommendServiceClickConsumer implements Consumer<Object> {
    public final MainHomeRecommendFragment fragment;

    public RecommendServiceClickConsumer(MainHomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Calls AppUtils.contactKefu with the parent activity. The emitted value is ignored.
        AppUtils.contactKefu(fragment.activity);
    }
}
