package app.sjw.filter;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwListActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

/**
 * 尺寸筛选浮层监听：展开/收起时切换文案并旋转箭头；选中新尺寸时记录并发出 "game_list" 事件。
 */
public class BtGameSizeListener  implements GameSizeFilterLayout.OnSizeSelectedListener {

    public final BtnBtGameSjwListActivity activity;

    public BtGameSizeListener(BtnBtGameSjwListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.tvSize.setText("关闭");
        Animation rotate180 = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_0_180);
        // Fill-after keeps the arrow in its end pose instead of snapping back to the start.
        rotate180.setFillAfter(true);
        activity.ivArrow.startAnimation(rotate180);
    }

    @Override
    public void onHide() {
        // Closing puts the selected size's title back in place of the "关闭" label.
        activity.tvSize.setText(activity.sizeTitle.getTitle());
        Animation rotate180 = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_180_0);
        // Fill-after keeps the arrow in its end pose instead of snapping back.
        rotate180.setFillAfter(true);
        activity.ivArrow.startAnimation(rotate180);
    }

    @Override
    public void onSizeSelected(BeanIdTitle beanIdTitle) {
        // Reference comparison: picking the same object again sends no event, but an equal yet
        // distinct object still triggers a refresh.
        if (activity.sizeTitle == beanIdTitle) return;

        activity.sizeTitle = beanIdTitle;
        EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
    }
}
