package app.ui.collect;

import com.a3733.gamebox.ui.user.ClockInInfoCallback;
import com.calendar.CalendarAdapter;

/**
 * Taps on a day that may be signed again ask what the repair costs.
 */
public class ClockInCalendarListener implements CalendarAdapter.OnCalendarListener {
    public final ClockInInfoCallback callback;
    public ClockInCalendarListener(ClockInInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSignAgainClick(String date) {
        callback.owner.repairDeductGold(date);
    }
}
