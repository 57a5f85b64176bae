/*
 * Takes a balance response and passes its data to AccountManager.updateBalance. It then hands the
 * user that call returns to the fragment's updateCoinViews. On failure, the coin views keep their
 * previous values.
 */
package app.listener;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.ui.MainMySelfFragment;

import app.net.ApiCallback;
import app.session.AccountManager;

public class MainMySelfBalanceCallback extends ApiCallback {
    private final MainMySelfFragment fragment;

    public MainMySelfBalanceCallback(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(Object response) {
        // The response is cast to JBeanBalance without a check, so this callback must only be used
        // for balance requests.
        JBeanBalance balance = (JBeanBalance) response;
        BeanUser updateUser = AccountManager.instance.updateBalance(balance.getData());
        fragment.updateCoinViews(updateUser);
    }
}
