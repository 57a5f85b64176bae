/*
 * Decides whether to show a server notice dialog for a given alert slot, keyed by alertPeriod.
 * SharedPreferences remember, for each slot, the id of the last notice shown and when it was
 * shown. shownNotices remembers which slots have shown a notice in this process. A notice shows
 * when its id differs from the stored one, or when at least getAlertPeriod() milliseconds have
 * passed since the last showing.
 */
package app.session;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanNotice;

import app.util.ActivityUtils;
import app.text.TextBuilder;
import common.ui.ViewUtils;

import java.util.HashMap;
import java.util.Map;

final public class NoticeManager {

    public static NoticeManager instance;

    /**
     * Created on first call, with no locking.
     */
    public static NoticeManager getInstance() {
        if (instance == null) {
            instance = new NoticeManager();
        }
        return instance;
    }

    public Map<String, Boolean> shownNotices = new HashMap<>();

    public void showNotice(Activity activity, String alertPeriod, BeanNotice beanNotice) {
        if (beanNotice == null || ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        if (beanNotice.getEnabled() != 1) {
            return;
        }
        if (TextUtils.isEmpty(alertPeriod)) {
            return;
        }

        SharedPreferences noticePrefs = SettingsStore.INSTANCE.prefs;
        int notice_id = noticePrefs.getInt("notice_id_" + alertPeriod, 0);
        Boolean aBoolean = shownNotices.get(alertPeriod);
        // When the same notice has already been shown since the process started, it is skipped
        // without checking the time.
        if (notice_id == beanNotice.getId() && aBoolean != null && aBoolean) {
            return;
        }
        String keyResult = TextBuilder.concat("notice_type_", alertPeriod);
        long lastShowTime = noticePrefs.getLong(keyResult, 0);
        long currentTime = System.currentTimeMillis();
        // Example: stored id 7, last shown at 1,000 ms, now 5,000 ms, period 3,600,000. The id is
        // the same and 4,000 is less than the period, so nothing shows; a notice with id 8 would
        // show at once.
        if (notice_id != beanNotice.getId() || (currentTime - lastShowTime) >= beanNotice.getAlertPeriod()) {
            shownNotices.put(alertPeriod, true);

            noticePrefs.edit().putLong(keyResult, currentTime).apply();
            noticePrefs.edit().putInt(TextBuilder.concat("notice_id_", alertPeriod), beanNotice.getId()).apply();

            ViewUtils.showDialog(activity, beanNotice.getTitle(), beanNotice.getContent());
        }
    }

}
