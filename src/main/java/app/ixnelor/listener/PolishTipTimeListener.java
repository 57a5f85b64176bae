/*
 * On click, stores the current time in milliseconds as the last time the polish reminder was
 * shown; the fragment argument is not stored.
 */
package app.ixnelor.listener;

import android.view.View;

import app.session.SettingsStore;
import com.a3733.gamebox.ui.ixnelor.MyTradeFragment;

public class PolishTipTimeListener implements View.OnClickListener {
    public PolishTipTimeListener(MyTradeFragment fragment) {
    }

    @Override
    public void onClick(View v) {
        // 更新最后提示时间
        SettingsStore.INSTANCE.prefs.edit().putLong("tip_polish_sale_account_last_time", System.currentTimeMillis()).apply();
    }
}
