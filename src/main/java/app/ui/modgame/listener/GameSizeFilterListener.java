/*
 * Reacts to the size filter on the mod-game list screen. Picking a different size stores it on the
 * activity and posts "game_list" to the event bus. Showing the filter sets the label to "close"
 * and turns the arrow from 0 to 180 degrees, and hiding it restores the size title and turns the
 * arrow back.
 */
package app.ui.modgame.listener;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.mod.ModGameListActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

public class GameSizeFilterListener implements GameSizeFilterLayout.OnSizeSelectedListener {

    private final ModGameListActivity activity;

    public GameSizeFilterListener(ModGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeSelected(BeanIdTitle size) {
        // The comparison is by reference, so picking the same object again posts nothing.
        if (activity.selectedSize != size) {
            activity.selectedSize = size;
            EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
        }
    }

    @Override
    public void onShow() {
        activity.tvSize.setText("关闭");
        Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_0_180);
        // setFillAfter keeps the arrow at its end angle once the rotation has finished.
        animation.setFillAfter(true);
        activity.ivArrow.startAnimation(animation);
    }

    @Override
    public void onHide() {
        // selectedSize is dereferenced here, so it must be set before the filter first hides.
        activity.tvSize.setText(activity.selectedSize.getTitle());
        Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        activity.ivArrow.startAnimation(animation);
    }
}
