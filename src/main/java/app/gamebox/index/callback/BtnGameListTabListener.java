/*
 * Turns a radio-tab check into a ViewPager page switch by finding the checked button's child index
 * and showing the page at that index; it also closes the size filter first.
 */
package app.gamebox.index.callback;

import android.widget.RadioGroup;

import com.a3733.gamebox.ui.index.BtnBtGameListActivity;

public class BtnGameListTabListener implements RadioGroup.OnCheckedChangeListener {
    public final BtnBtGameListActivity activity;

    public BtnGameListTabListener(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.sizeFilter.hide();
        int count = activity.radioGroup.getChildCount();
        // Child order in radioGroup must match page order, because the child index is used as the
        // page index.
        for (int i = 0; i < count; i++) {
            if (checkedId == activity.radioGroup.getChildAt(i).getId()) {
                activity.viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
