package app.sjw.filter;

import android.widget.RadioGroup;

import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwListActivity;

/**
 * RadioGroup 切换监听：选中某个 RadioButton 时把对应下标送进 {@code viewPager}，让 ViewPager 切到对应 Fragment。
 * 同时关掉 sizeFilter。
 */
public class BtGameRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final BtnBtGameSjwListActivity activity;

    public BtGameRadioListener(BtnBtGameSjwListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any tab switch closes the size overlay first.
        activity.sizeFilter.hide();
        int childCount = activity.radioGroup.getChildCount();
        // Child index maps straight to pager page, so button order must match page order; an id
        // with no matching child changes nothing.
        for (int i = 0; i < childCount; i++) {
            if (checkedId == activity.radioGroup.getChildAt(i).getId()) {
                activity.viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
