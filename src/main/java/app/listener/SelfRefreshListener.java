/*
 * Handles pull-to-refresh on the profile page. Logged-out users get the spinner stopped, a login
 * toast and the login screen; logged-in users get their user info refreshed.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.session.AccountManager;
import app.util.ToastUtil;

public class SelfRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainMySelfFragment fragment;

    public SelfRefreshListener(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (!AccountManager.instance.isLoggedIn()) {
            // No refresh request runs when logged out, so the spinner has to be stopped here.
            fragment.refreshLayout.setRefreshing(false);
            ToastUtil.showToast(fragment.activity, "请登录");
            LoginActivity.startForResult(fragment.activity);
        } else {
            MainMySelfFragment.refreshUserInfo(fragment);
        }
    }
}
