/*
 * On a click, submits the recommendation text with the publish status; unlike the close handler,
 * it leaves the screen open for the result callback to deal with.
 */
package app.player.listeners;

import android.view.View;

import com.a3733.gamebox.ui.player.PublishRecommendActivity;

public class PublishRecommendPublishClick implements View.OnClickListener {
    public final PublishRecommendActivity activity;

    public PublishRecommendPublishClick(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishRecommendActivity.submitRecommend(activity, PublishRecommendActivity.getStatusPublish());
    }
}
