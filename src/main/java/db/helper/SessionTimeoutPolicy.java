/*
 * Session policy whose timeout defaults to the analytics library's continue-session milliseconds.
 */
package db.helper;

import com.umeng.analytics.AnalyticsConfig;

/**
 * 超时策略
 */
public class SessionTimeoutPolicy implements SessionPolicy {

    public long timeoutMillis = AnalyticsConfig.kContinueSessionMillis;
}
