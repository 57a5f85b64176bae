/*
 * Links the size filter panel to the category screen's size label and arrow. Opening shows a fixed
 * label and turns the arrow from 0 to 180 degrees, and closing restores the chosen size's title
 * and turns it back. Picking a different size stores it and refreshes the list.
 */
package app.lorvotra.home;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class ClassifySizeFilterListener implements GameSizeFilterLayout.OnSizeSelectedListener {
    public final ClassifyChildFragment fragment;

    public ClassifySizeFilterListener(ClassifyChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        fragment.tvSize.setText("关闭");
        Animation rotation = AnimationUtils.loadAnimation(fragment.activity, R.anim.rotate_0_180);
        // setFillAfter keeps the arrow turned once the animation ends instead of snapping back.
        rotation.setFillAfter(true);
        fragment.ivArrowSize.startAnimation(rotation);
    }

    @Override
    public void onHide() {
        BeanIdTitle sizeTitle = fragment.sizeFilterTitle;
        // With no size chosen yet, the label keeps the text set in onShow.
        if (sizeTitle != null) {
            fragment.tvSize.setText(sizeTitle.getTitle());
        }
        Animation rotation = AnimationUtils.loadAnimation(fragment.activity, R.anim.rotate_180_0);
        rotation.setFillAfter(true);
        fragment.ivArrowSize.startAnimation(rotation);
    }

    @Override
    public void onSizeSelected(BeanIdTitle sizeTitle) {
        // The check compares references, so choosing the current object again skips the refresh.
        if (fragment.sizeFilterTitle == sizeTitle) return;
        fragment.sizeFilterTitle = sizeTitle;
        fragment.refresh();
    }
}
