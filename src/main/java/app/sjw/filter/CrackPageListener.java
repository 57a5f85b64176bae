package app.sjw.filter;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 切页联动：当用户左右滑动 Tab 时反向选中 RadioGroup 对应按钮，
 * 让视觉上的 RadioButton 与实际显示的 Fragment 保持同步。
 */
public class CrackPageListener implements ViewPager.OnPageChangeListener {
    public final CrackListCallback parent;

    public CrackPageListener(CrackListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page position must equal the button's child index; checking a different id also
        // fires the group's change listener.
        parent.activity.radioGroup.check(parent.activity.radioGroup.getChildAt(position).getId());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
