/*
 * Forwards each Android activity lifecycle callback to a static ActivityTracker method. Each call
 * passes the held tracker, the activity and, for the created and save-state callbacks, their
 * Bundle.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mob.tools.utils.ActivityTracker;

public class ActivityTrackerCallbacks implements Application.ActivityLifecycleCallbacks {

	/**
	 * Passed as the first argument of every forwarded call, so one instance serves one tracker.
	 */
	public final ActivityTracker tracker;

	public ActivityTrackerCallbacks(ActivityTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// The mapping is fixed: created a, started b, resumed c, paused d, stopped e, destroyed f
		// and save-state g.
		ActivityTracker.a(tracker, activity, savedInstanceState);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		ActivityTracker.f(tracker, activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
		ActivityTracker.d(tracker, activity);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		ActivityTracker.c(tracker, activity);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		ActivityTracker.g(tracker, activity, outState);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		ActivityTracker.b(tracker, activity);
	}

	@Override
	public void onActivityStopped(Activity activity) {
		ActivityTracker.e(tracker, activity);
	}

}
