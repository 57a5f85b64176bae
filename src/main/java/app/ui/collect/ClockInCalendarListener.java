package app.ui.collect;

import com.a3733.gamebox.ui.user.ClockInActivity.ClockInInfoCallback;
import com.calendar.CalendarAdapter;

/**
 * Holds the clock-in info callback. This class overrides no listener methods.
 */
public class ClockInCalendarListener implements CalendarAdapter.OnCalendarListener {
    public final ClockInInfoCallback callback;
    public ClockInCalendarListener(ClockInInfoCallback callback) {
        this.callback = callback;
    }
}
