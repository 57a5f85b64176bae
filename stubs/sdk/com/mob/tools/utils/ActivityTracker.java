// Stand-in for MobSDK's ActivityTracker: receives activity lifecycle events; the SDK is not rebuilt, so they are ignored.
package com.mob.tools.utils;

import android.app.Activity;
import android.os.Bundle;

public class ActivityTracker {

    /** created */
    public static void a(ActivityTracker tracker, Activity activity, Bundle savedInstanceState) {
    }

    /** started */
    public static void b(ActivityTracker tracker, Activity activity) {
    }

    /** resumed */
    public static void c(ActivityTracker tracker, Activity activity) {
    }

    /** paused */
    public static void d(ActivityTracker tracker, Activity activity) {
    }

    /** stopped */
    public static void e(ActivityTracker tracker, Activity activity) {
    }

    /** destroyed */
    public static void f(ActivityTracker tracker, Activity activity) {
    }

    /** state saved */
    public static void g(ActivityTracker tracker, Activity activity, Bundle outState) {
    }
}
