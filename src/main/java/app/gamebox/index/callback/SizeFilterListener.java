/*
 * Listens to the size filter on the crack game list screen. Showing the filter sets the size label
 * to the close text and starts the rotate_0_180 animation on the arrow. Hiding it restores the
 * selected size title and starts rotate_180_0. Picking a different size stores it and posts a game
 * list refresh event.
 */
package app.gamebox.index.callback;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.base.ui.EventBus;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class SizeFilterListener implements GameSizeFilterLayout.OnSizeSelectedListener {
    public final BtnCrackGameListActivity activity;

    public SizeFilterListener(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.tvSize.setText("关闭");
        Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_0_180);
        // setFillAfter keeps the arrow at the animation's end state, so it stays turned while the
        // filter is open.
        animation.setFillAfter(true);
        activity.ivArrow.startAnimation(animation);
    }

    @Override
    public void onHide() {
        // Relies on sizeInfo being set, since its title becomes the label again.
        activity.tvSize.setText(activity.sizeInfo.getTitle());
        Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        activity.ivArrow.startAnimation(animation);
    }

    @Override
    public void onSizeSelected(BeanIdTitle item) {
        // The comparison is by reference. Re-picking the same object posts no event, but an equal
        // yet distinct object does.
        if (activity.sizeInfo == item) {
            return;
        }
        activity.sizeInfo = item;
        EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
    }
}
