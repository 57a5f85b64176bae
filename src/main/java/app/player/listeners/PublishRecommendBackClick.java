/*
 * Closes the publish screen when its back view is clicked, without saving or submitting anything
 * on the way out.
 */
package app.player.listeners;

import android.view.View;

import com.a3733.gamebox.ui.player.PublishRecommendActivity;

public class PublishRecommendBackClick implements View.OnClickListener {
    public final PublishRecommendActivity activity;

    public PublishRecommendBackClick(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
