/*
 * Keeps the mod-game view pager in step with its radio group. Each checked change first hides the
 * size filter, then moves the pager to the page whose index equals the checked button's position
 * among the group's children.
 */
package app.ui.modgame.listener;

import android.widget.RadioGroup;

import com.a3733.gamebox.ui.index.mod.ModGameListActivity;

public class GameFilterRadioListener implements RadioGroup.OnCheckedChangeListener {

    private final ModGameListActivity activity;

    public GameFilterRadioListener(ModGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.sizeFilter.hide();

        // Page i is tied to the i-th child, so child order must match page order; an id that
        // matches no child leaves the current page as it is.
        for (int i = 0, size = activity.radioGroup.getChildCount(); i < size; i++) {
            if (checkedId == activity.radioGroup.getChildAt(i).getId()) {
                activity.viewPager.setCurrentItem(i);
                break;
            }
        }
    }

}
