/*
 * Handles the rule reply for the adapter's game choice. Both outcomes cancel the adapter's pending
 * wait-tip runnable and hide the loading indicator, and success opens the scheme chooser with the
 * returned rules.
 */
package app.adapter.listener;

import app.net.ApiCallback;
import common.ui.ViewUtils;

import com.a3733.gamebox.adapter.DalromexGameAdapter;
import com.a3733.gamebox.bean.JBeanDalromexRule;
import com.a3733.gamebox.ui.dalromex.DalromexChooseSchemeActivity;

public class DalromexRuleCallback extends ApiCallback {

    public final DalromexGameAdapter adapter;

    public DalromexRuleCallback(DalromexGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanDalromexRule jBeanDalromexRule = (JBeanDalromexRule) bean;
        // Removing the runnable before anything else keeps a delayed tip from firing after the
        // reply has arrived.
        adapter.handler.removeCallbacks(adapter.waitTipRunnable);
        ViewUtils.dismissLoading();
        DalromexChooseSchemeActivity.start(adapter.activity, jBeanDalromexRule);
    }

    @Override
    public void onFailure(int code, String msg) {
        // The same cancel runs on failure, so the tip cannot appear whichever way the request
        // ends.
        adapter.handler.removeCallbacks(adapter.waitTipRunnable);
        ViewUtils.dismissLoading();
    }

}
