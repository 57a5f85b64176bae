/*
 * An ApiCallback for a user info request made from MineZybTabFragment: success stores the returned
 * user through AccountManager, then asks the fragment to redraw; failure only stops the refresh
 * spinner.
 */
package app.main.core.ui.mine;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.zyb.mine.MineZybTabFragment;

import app.net.ApiCallback;
import app.session.AccountManager;

/**
 * Fresh user info for the Mine tab: stored, then shown; the pull-to-refresh ends either way.
 */
public class UserInfoCallback extends ApiCallback {

    public final MineZybTabFragment fragment;

    public UserInfoCallback(MineZybTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanUser jBeanUser = (JBeanUser) o;
        // When viewDestroyed is set the whole result is dropped, so the fetched user is not saved
        // either.
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.refreshLayout.setRefreshing(false);
        AccountManager.instance.saveUser(jBeanUser.getData());
        fragment.updateUserInfo();
    }

    @Override
    public void onFailure(int code, String msg) {
        // Same guard as in onSuccess: no view touches after the view is destroyed.
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.refreshLayout.setRefreshing(false);
    }
}
