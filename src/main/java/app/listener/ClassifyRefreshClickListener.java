/*
 * Multi-click listener that refreshes the activity's classify fragment once the click count passed
 * to the superclass is reached, but only if that fragment is a ClassifyFragment.
 */
package app.listener;

import android.view.View;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.lorvotra.ClassifyFragment;
import com.blankj.utilcode.util.ClickUtils;

public class ClassifyRefreshClickListener extends ClickUtils.OnMultiClickListener {

    public final MainActivity activity;

    public ClassifyRefreshClickListener(MainActivity activity, int recursionCount) {
        super(recursionCount);
        this.activity = activity;
    }

    @Override
    public void onBeforeTriggerClick(View view, int count) {
    }

    @Override
    public void onTriggerClick(View view) {
        // The isAdded check keeps a fragment that is not attached to its host from being
        // refreshed.
        if (activity.classifyFragment != null && activity.classifyFragment instanceof ClassifyFragment && activity.classifyFragment.isAdded()) {
            ((ClassifyFragment) activity.classifyFragment).refresh();
        }
    }
}
