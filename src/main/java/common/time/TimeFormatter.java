package common.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a span of milliseconds with a date pattern ("mm", "ss", "HH:mm:ss"), in UTC so the
 * fields are those of the span itself.
 */
public class TimeFormatter {

    public static String format(long millis, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(millis));
    }
}
