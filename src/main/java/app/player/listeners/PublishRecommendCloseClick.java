/*
 * On a click, submits the current text with the draft status and then closes the publish screen at
 * once, without waiting for the request's result.
 */
package app.player.listeners;

import android.view.View;

import com.a3733.gamebox.ui.player.PublishRecommendActivity;

public class PublishRecommendCloseClick implements View.OnClickListener {
    public final PublishRecommendActivity activity;

    public PublishRecommendCloseClick(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishRecommendActivity.submitRecommend(activity, PublishRecommendActivity.getStatusDraft());
        activity.finish();
    }
}
