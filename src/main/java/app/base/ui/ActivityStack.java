/*
 * Process-wide list of activities, reached through one static instance, whose last element is
 * treated as the top.
 */
package app.base.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    public static ActivityStack INSTANCE = new ActivityStack();

    public List<Activity> activities = new ArrayList<>();
    public boolean enabled;

    /**
     * Returns null when the list is empty.
     */
    public Activity getTopActivity() {
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * Matches each entry's component class name against the full name of the given class.
     */
    public boolean containsActivity(Class<? extends Activity> activityClass) {
        for (Activity activity : activities) {
            if (activity.getComponentName().getClassName().equals(activityClass.getName())) {
                return true;
            }
        }
        return false;
    }
}
