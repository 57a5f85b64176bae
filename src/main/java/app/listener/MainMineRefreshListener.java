/*
 * Handles a pull-to-refresh on the mine fragment. A logged-out user is sent to LoginActivity
 * instead. A logged-in user gets MainMineFragment.refreshUserInfo.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.ui.MainMineFragment;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.session.AccountManager;
import app.util.ToastUtil;

public class MainMineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MainMineFragment fragment;

    public MainMineRefreshListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (!AccountManager.instance.isLoggedIn()) {
            // The spinner is stopped first because no refresh runs on this path. Otherwise it
            // would keep spinning.
            fragment.refreshLayout.setRefreshing(false);
            ToastUtil.showToast(fragment.activity, "请登录");
            // Started for a result, so the returning activity can react to the login outcome.
            LoginActivity.startForResult(fragment.activity);
            return;
        }

        MainMineFragment.refreshUserInfo(fragment);
    }
}
