package app.extra.common.util;

import java.util.Calendar;

/**
 * Day checks for "once a day" prompts.
 */
public class TimeUtil {

    /**
     * Whether the time (milliseconds) falls on today's date.
     */
    public static boolean isToday(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
