/*
 * Drives the size-filter drop-down on the game-list screen. Opening it sets the button text to
 * "关闭" and turns the arrow to 180°, and closing it puts back the selected size title and turns the
 * arrow back. Picking a different size stores it and posts a "game_list" event.
 */
package app.gamebox.index.callback;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.base.ui.EventBus;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class GameSizeFilterListener implements GameSizeFilterLayout.OnSizeSelectedListener {
    public final BtnBtGameListActivity activity;

    public GameSizeFilterListener(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.tvSize.setText("关闭");
        Animation rotate = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_0_180);
        // setFillAfter keeps the arrow at its end angle after the animation, so it stays turned
        // while the panel is open.
        rotate.setFillAfter(true);
        activity.ivArrow.startAnimation(rotate);
    }

    @Override
    public void onHide() {
        // sizeTitle must be non-null here; BtnBtGameListCallback sets it only when the server
        // returns sizes.
        activity.tvSize.setText(activity.sizeTitle.getTitle());
        Animation rotate = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_180_0);
        rotate.setFillAfter(true);
        activity.ivArrow.startAnimation(rotate);
    }

    @Override
    public void onSizeSelected(BeanIdTitle itemSize) {
        // The check is by reference, so tapping the size already selected posts no event.
        if (activity.sizeTitle == itemSize) {
            return;
        }
        activity.sizeTitle = itemSize;
        EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
    }
}
