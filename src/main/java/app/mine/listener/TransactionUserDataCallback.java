package app.mine.listener;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;

import app.net.ApiCallback;
import app.session.AccountManager;

public class TransactionUserDataCallback extends ApiCallback {
    public final TransactionMineTabFragment fragment;
    public TransactionUserDataCallback(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Returns early once the view is destroyed, so refreshing stops only while it is alive.
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(Object o) {
        JBeanUser userJbean = (JBeanUser) o;
        // Ignored once the view is destroyed. Otherwise refreshing stops, and the user is saved before
        // updateUserInfo runs.
        if (fragment.viewDestroyed) {
            return;
        }

        fragment.refreshLayout.setRefreshing(false);

        // 保存和更新用户信息
        BeanUser beanUser = userJbean.getData();
        AccountManager.instance.saveUser(beanUser);
        fragment.updateUserInfo();
    }
}
