/*
 * Keeps the radio tabs in step with swipes by checking the radio child at the selected page index;
 * only onPageSelected does any work.
 */
package app.gamebox.index.callback;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

public class RadioPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BtnBtGameListCallback owner;

    public RadioPageChangeListener(BtnBtGameListCallback callback) {
        owner = callback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        RadioGroup radioGroup = owner.activity.radioGroup;
        // Assumes one radio child per page in the same order; with fewer children, getChildAt
        // returns null here.
        radioGroup.check(radioGroup.getChildAt(position).getId());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
