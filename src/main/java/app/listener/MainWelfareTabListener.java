/*
 * Handles a tap on the main activity's welfare tab. A logged-in user gets the welfare web page:
 * the radio tabs are cleared, the gold item is marked selected, the page fragment is shown and the
 * status bar icons turn dark. A logged-out user is sent to login for a result, and none of the tab
 * state is changed.
 */
package app.listener;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.MainWebViewFragment;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.net.AppUtils;

import app.session.AccountManager;

import app.session.SettingsStore;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MainWelfareTabListener implements Consumer<Object> {
    public final MainActivity activity;

    public MainWelfareTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (AccountManager.instance.isLoggedIn()) {
            activity.rgTab.clearCheck();
            activity.rlMainGold.setSelected(true);

            // The fragment is built once and reused on later taps. Its URL comes from the
            // "welfare_url" preference, or from the server host plus "#/welfare" when that
            // preference is absent.
            if (activity.extraFragment == null) {
                activity.extraFragment = MainWebViewFragment.newInstance(
                        SettingsStore.INSTANCE.prefs.getString(
                                "welfare_url",
                                AppUtils.getServerHost() + "#/welfare"
                        ),
                        activity.statusBarApplied
                );
            }

            activity.switchFragment(activity.extraFragment);
            ActivityUtils.setStatusBarDarkIcons(activity.activity, true);
        } else {
            LoginActivity.startForResult(activity.activity);
        }
    }
}
