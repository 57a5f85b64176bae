/*
 * Maps a checked radio button on the crack game list screen to the pager page at the same child
 * index, closing the size filter first.
 */
package app.gamebox.index.callback;

import android.widget.RadioGroup;

import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;

public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final BtnCrackGameListActivity activity;

    public TabCheckedListener(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.sizeFilter.hide();
        int count = activity.radioGroup.getChildCount();
        // Child index equals page index, so checking the third button shows page 2. An id that
        // matches no child leaves the page unchanged.
        for (int i = 0; i < count; i++) {
            if (checkedId == activity.radioGroup.getChildAt(i).getId()) {
                activity.viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
