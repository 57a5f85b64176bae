/*
 * On click, records in settings that the polish reminder should not be shown again; the fragment
 * argument is not stored.
 */
package app.ixnelor.listener;

import android.view.View;

import app.session.SettingsStore;
import com.a3733.gamebox.ui.ixnelor.MyTradeFragment;

public class PolishTipSeenListener implements View.OnClickListener {
    public PolishTipSeenListener(MyTradeFragment fragment) {
    }

    @Override
    public void onClick(View v) {
        // 不再提示
        SettingsStore.INSTANCE.prefs.edit().putBoolean("is_tip_polish_sale_account", true).apply();
    }
}
