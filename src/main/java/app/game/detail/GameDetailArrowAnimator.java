/*
 * Maps each animated fuli container height to a 0–1 fraction between the collapsed and expanded
 * heights. It uses that fraction to grow the arrow layout from dp30 to dp60 and to scale the arrow
 * from 1x to 2x.
 */
package app.game.detail;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.a3733.gamebox.ui.game.GameDetailActivity;

public class GameDetailArrowAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final GameDetailActivity activity;

    public GameDetailArrowAnimator(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float height = (float) valueAnimator.getAnimatedValue();
        // E.g. collapsed 100, expanded 300 and animated 200 give a fraction of 0.5: the arrow
        // scale is 1.5 and the arrow layout height is dp30 + 0.5 * (dp60 - dp30).
        float fraction = (height - activity.fuliCollapsedHeight) / (activity.fuliExpandedHeight - activity.fuliCollapsedHeight);
        ViewGroup.LayoutParams lp = activity.layoutArrow.getLayoutParams();
        lp.height = (int) ((activity.dp60 - activity.dp30) * fraction) + activity.dp30;
        activity.ivArrow.setScaleX(1f + fraction);
        activity.ivArrow.setScaleY(1f + fraction);
        activity.fuliContainer.getLayoutParams().height = (int) height;
        activity.fuliContainer.requestLayout();
    }
}
