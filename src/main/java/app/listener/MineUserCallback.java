package app.listener;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.MainMineFragment;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

public class MineUserCallback extends ApiCallback {
    public final MainMineFragment fragment;

    public MineUserCallback(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // Once the view is destroyed, the refresh spinner is left as it is.
        if (fragment.viewDestroyed) return;
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(Object response) {
        JBeanUser user = (JBeanUser) response;
        // Same guard on success: once the view is destroyed, nothing is saved or refreshed.
        if (fragment.viewDestroyed) return;
        fragment.refreshLayout.setRefreshing(false);
        BeanUser data = user.getData();
        // Order: save the user, refresh the view, then request the balance, which updates the
        // assets separately.
        AccountManager.instance.saveUser(data);
        fragment.updateUserViews();
        GameBoxApi.instance.getBalance(fragment.activity, new MineBalanceCallback(fragment));
    }

}
