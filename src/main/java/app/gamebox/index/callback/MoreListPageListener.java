/*
 * Keeps the more-list activity's radio group in step with its pager by checking the child at the
 * selected page index. Scroll callbacks are left empty.
 */
package app.gamebox.index.callback;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.ui.index.BtnGameMoreListActivity;

/**
 * Page 切换 → 同步 RadioGroup 选中状态
 *
 */
public class MoreListPageListener implements ViewPager.OnPageChangeListener {

    public final BtnGameMoreListActivity activity;

    public MoreListPageListener(BtnGameMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Relies on one radio child per page, in page order. For example, page 2 checks the third
        // child's id.
        activity.radioGroup.check(activity.radioGroup.getChildAt(position).getId());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
