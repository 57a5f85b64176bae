/*
 * Applies a fetched user profile to the fragment and then chains a balance request, whose result
 * BalanceCallback handles. Both success and failure stop the refresh spinner.
 */
package app.mine.click;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

public class UserInfoCallback extends ApiCallback {

    private final MainMineSjwFragment fragment;

    public UserInfoCallback(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanUser jBeanUser = (JBeanUser) result;
        // The response can arrive after the fragment's view is gone. Returning here stops
        // refreshLayout from being touched and stops the balance request from starting.
        if (fragment.viewDestroyed)
            return;

        fragment.refreshLayout.setRefreshing(false);
        // The user is saved before the balance request starts, so BalanceCallback later updates
        // the balance on the freshly stored account.
        AccountManager.instance.saveUser(jBeanUser.getData());
        fragment.updateUserInfo();
        GameBoxApi.instance.getBalance(fragment.activity, new BalanceCallback(fragment));
    }

    @Override
    public void onFailure(int errCode, String msg) {
        if (fragment.viewDestroyed)
            return;

        fragment.refreshLayout.setRefreshing(false);
    }
}
