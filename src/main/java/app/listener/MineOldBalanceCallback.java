/*
 * Applies a fetched balance to the old mine fragment. The response data goes through the account
 * manager's balance update, and the user it returns is passed to updateAssets.
 */
package app.listener;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.ui.MainMineOldFragment;

import app.net.ApiCallback;
import app.session.AccountManager;

public class MineOldBalanceCallback extends ApiCallback {
    public final MainMineOldFragment fragment;

    public MineOldBalanceCallback(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Failures are ignored, so the asset views keep their last values.
     */
    @Override
    public void onFailure(int errorCode, String msg) {
    }

    @Override
    public void onSuccess(Object response) {
        BeanUser balanceData = AccountManager.instance.updateBalance(((JBeanBalance) response).getData());
        this.fragment.updateAssets(balanceData);
    }
}
