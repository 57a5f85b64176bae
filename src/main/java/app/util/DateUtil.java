/*
 * Converts Unix times that may be in seconds or milliseconds into Timestamp values, formatted
 * strings and relative "ago" or "later" phrases. Every entry point first applies the same
 * digit-count rule: a value of ten digits or fewer is read as seconds and multiplied by 1000.
 * formatFuzzyTime compares the result with the current clock in whole seconds. It then picks a
 * localized plural string for the largest unit that fits.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

import cn.melsavio.libraries.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings({"SpellCheckingInspection", "unused", "MismatchedReadAndWriteOfArray"})
public class DateUtil {
    /**
     * 模糊时间，比较当前时间与目标时间差了多少分钟、小时、天等
     *
     * @param unixTime   目标时间，可自动判断是毫秒还是秒，只用于判断时间差，不限定值的合法性
     * @return 模糊时间，比如1天前、5小时后等
     */
    public static String formatFuzzyTime(Context context, long unixTime) {
        // Both sides are reduced to whole seconds before subtracting, so sub-second differences
        // vanish; since is positive for a future time and negative for a past one.
        int ts = (int) (toTimestamp(unixTime).getTime() / 1000);
        int now = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
        int since = ts - now;
        int absSince = Math.abs(since);

        String result;
        Resources res = context.getResources();
        // Under 15 seconds either way the text carries no number. Each later branch uses absSince
        // divided by its unit as both the plural quantity and the format argument, and integer
        // division truncates: 7200 seconds gives 2 hours, and 100000 seconds gives 1 day.
        if (absSince < 15) {
            result = res.getString(since > 0 ? R.string.fuzzydatetime_at_once : R.string.fuzzydatetime_just_now); //马上 / 刚刚
        } else if (absSince < 60) {
            if (since > 0) {
                result = res.getQuantityString(R.plurals.fuzzydatetime_seconds_later, absSince, absSince); // x 秒钟后
            } else {
                result = res.getQuantityString(R.plurals.fuzzydatetime_seconds_ago, absSince, absSince); // x 秒钟前
            }
        } else if (absSince < 3600) {
            if (since > 0) {
                result = res.getQuantityString(R.plurals.fuzzydatetime_minutes_later, absSince / 60, absSince / 60); // x 分钟后
            } else {
                result = res.getQuantityString(R.plurals.fuzzydatetime_minutes_ago, absSince / 60, absSince / 60); // x 分钟前
            }
        } else if (absSince < 86400) {
            if (since > 0) {
                result = res.getQuantityString(R.plurals.fuzzydatetime_hours_later, absSince / 3600, absSince / 3600); // x 小时后
            } else {
                result = res.getQuantityString(R.plurals.fuzzydatetime_hours_ago, absSince / 3600, absSince / 3600); // x 小时前
            }
        } else if (absSince < 86400 * 7) {
            if (since > 0) {
                result = res.getQuantityString(R.plurals.fuzzydatetime_days_later, absSince / 86400, absSince / 86400); // x 天后
            } else {
                result = res.getQuantityString(R.plurals.fuzzydatetime_days_ago, absSince / 86400, absSince / 86400); // x 天前
            }
        } else if (absSince < 86400 * 7 * 4) {
            if (since > 0) {
                result = res.getQuantityString(R.plurals.fuzzydatetime_weeks_later, absSince / (86400 * 7), absSince / (86400 * 7)); // x 星期后
            } else {
                result = res.getQuantityString(R.plurals.fuzzydatetime_weeks_ago, absSince / (86400 * 7), absSince / (86400 * 7)); // x 星期前
            }
        } else if (absSince < 86400 * 7 * 4 * 12) {
            if (since > 0) {
                result = res.getQuantityString(R.plurals.fuzzydatetime_months_later, absSince / (86400 * 7 * 4), absSince / (86400 * 7 * 4)); // x 个月后
            } else {
                result = res.getQuantityString(R.plurals.fuzzydatetime_months_ago, absSince / (86400 * 7 * 4), absSince / (86400 * 7 * 4)); // x 个月前
            }
        } else {
            if (since > 0) {
                result = res.getQuantityString(R.plurals.fuzzydatetime_years_later, absSince / (86400 * 7 * 4 * 12), absSince / (86400 * 7 * 4 * 12)); // x 年后
            } else {
                result = res.getQuantityString(R.plurals.fuzzydatetime_years_ago, absSince / (86400 * 7 * 4 * 12), absSince / (86400 * 7 * 4 * 12)); // x 年前
            }
        }
        return result;
    }
    /**
     * 按指定格式格式化 Unix 时间。
     *
     * @param unixTime Unix 时间，可自动判断是毫秒还是秒
     * @param format   SimpleDateFormat 格式
     * @return 格式化后的时间
     */
    public static String formatTimestamp(long unixTime, String format) {
        Timestamp timestamp = toTimestamp(unixTime);
        Locale defaultLocale = Locale.getDefault();
        // A new SimpleDateFormat is built on each call, using the default locale and the default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format, defaultLocale);
        return sdf.format(timestamp);
    }
    /**
     * 把秒或毫秒的 Unix 时间统一转换为毫秒数。
     *
     * @param unixTime Unix 时间，可自动判断是毫秒还是秒
     * @return 毫秒数
     */
    public static long toMillis(long unixTime) {
        String ts = String.valueOf(unixTime);
        // The decimal length decides the unit: 1700000000 has ten digits and becomes 1700000000000
        // ms, while a thirteen-digit value is returned unchanged.
        if (ts.length() <= 10) { //位数不多于 10，说明是秒，乘 1000
            return unixTime * 1000;
        }
        return unixTime; //位数大于十，说明是毫秒，原样返回
    }
    /**
     * 把秒或毫秒的 Unix 时间转换为 Timestamp。
     *
     * @param unixTime Unix 时间，可自动判断是毫秒还是秒
     * @return Timestamp 对象
     */
    public static Timestamp toTimestamp(long unixTime) {
        long milliseconds = unixTime;
        // Same digit-count rule as toMillis, applied before the Timestamp is built.
        int digitLen = String.valueOf(unixTime).length();
        if (digitLen <= 10) { //位数不多于 10，说明是秒，乘 1000
            milliseconds *= 1000;
        }
        return new Timestamp(milliseconds);
    }
}
