/*
 * Applies a fetched balance to the mine fragment. The response data goes through the account
 * manager's balance update, and the user it returns is passed to the fragment to redraw its
 * balance views.
 */
package app.listener;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.ui.MainMineFragment;

import app.net.ApiCallback;
import app.session.AccountManager;

public class MineBalanceCallback extends ApiCallback {
    public final MainMineFragment fragment;

    public MineBalanceCallback(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Failures are ignored, so the views keep the last balance shown.
     */
    @Override
    public void onFailure(int errorCode, String msg) {
    }

    @Override
    public void onSuccess(Object response) {
        BeanUser balanceData = AccountManager.instance.updateBalance(((JBeanBalance) response).getData());
        this.fragment.updateBalanceViews(balanceData);
    }
}
