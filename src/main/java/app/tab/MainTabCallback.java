/*
 * Keeps the account manager's stored user in step with a user-info request: any failure stores
 * null, and a success stores the data object carried by the JBeanUser reply.
 */
package app.tab;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanUser;

import app.net.ApiCallback;
import app.session.AccountManager;

public class MainTabCallback extends ApiCallback {
    public final Activity activity;

    public MainTabCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        AccountManager.instance.saveUser(null);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast expects the request to have been made for a JBeanUser reply.
        JBeanUser jBeanUser = (JBeanUser) result;
        AccountManager.instance.saveUser(jBeanUser.getData());
    }
}
