package app.box.core.callback;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.zyb.MainZybActivity;

import app.net.ApiCallback;
import app.session.AccountManager;

/**
 * Start-up user request of the news shell: a failure clears the stored account, a success saves
 * the returned user.
 */
public class MainZybInitCallback extends ApiCallback {
    public final MainZybActivity activity;

    public MainZybInitCallback(MainZybActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        AccountManager.instance.saveUser(null);
    }

    @Override
    public void onSuccess(Object obj) {
        BeanUser user = ((JBeanUser) obj).getData();
        AccountManager.instance.saveUser(user);
    }
}
