// Stand-in for Umeng's AnalyticsConfig: the session continuation interval.
package com.umeng.analytics;

public class AnalyticsConfig {

    /** A session resumed within this many milliseconds counts as the same session. */
    public static long kContinueSessionMillis = 30000L;
}
