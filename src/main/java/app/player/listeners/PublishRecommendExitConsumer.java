/*
 * Handles leaving the publish screen: the keyboard is hidden first, then a screen that has a draft
 * returns to the search screen, while one without a draft simply finishes.
 */
package app.player.listeners;

import app.util.KeyboardUtils;
import com.a3733.gamebox.ui.player.PublishRecommendActivity;
import com.a3733.gamebox.ui.player.PublishSearchActivity;

import io.reactivex.functions.Consumer;

public class PublishRecommendExitConsumer implements Consumer<Object> {
    public final PublishRecommendActivity activity;

    public PublishRecommendExitConsumer(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Hidden before navigating so the soft keyboard does not stay over the next screen.
        KeyboardUtils.hideKeyboard(activity.activity, activity.etContent);
        if (activity.hasDraft) {
            PublishSearchActivity.start(activity.activity, activity.hasDraft);
        } else {
            activity.finish();
        }
    }
}
