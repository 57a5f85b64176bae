/*
 * Keeps the publish button's look and the screen's hasChanges flag in step with the editor's
 * length, allowing publishing only once the text reaches ten characters.
 */
package app.player.listeners;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.a3733.gamebox.ui.player.PublishRecommendActivity;
import com.wxyx.gamebox.R;

public class PublishRecommendTextWatcher implements TextWatcher {
    public final PublishRecommendActivity activity;

    public PublishRecommendTextWatcher(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts raw characters, spaces included: nine characters give the grey button and
        // hasChanges false, while ten give white text on the submit background and hasChanges
        // true.
        if (s.length() < 10) {
            activity.hasChanges = false;
            activity.tvPublish.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
            activity.tvPublish.setTextColor(Color.GRAY);
        } else {
            activity.hasChanges = true;
            activity.tvPublish.setBackgroundResource(R.drawable.shape_game_detail_submit);
            activity.tvPublish.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
