/*
 * Opens the wish screen from the result fragment's context whenever its stream emits, ignoring the
 * emitted value.
 */
package app.player.listeners;

import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.a3733.gamebox.ui.player.PublishSearchResultFragment;

import io.reactivex.functions.Consumer;

public class PublishSearchWishClickConsumer implements Consumer<Object> {
    public final PublishSearchResultFragment fragment;

    public PublishSearchWishClickConsumer(PublishSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // getContext returns null while the fragment is detached, so the fragment has to be
        // attached when the stream emits.
        MakeWishActivity.start(fragment.getContext());
    }
}
