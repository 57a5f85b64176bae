/*
 * Builds the buy fragment's category tabs from the trade category reply: a fixed first tab
 * followed by one tab per returned category. The same list backs both the tab listener and the
 * game type panel, so a tab and a panel entry for one category carry the same id. Failures are
 * ignored.
 */
package app.home.listener;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.tab.fragment.home.HomeBuyIxneLorFragment;

import java.util.List;

import app.net.ApiCallback;

public class TradeCateCallback extends ApiCallback {

    public final HomeBuyIxneLorFragment fragment;

    public TradeCateCallback(HomeBuyIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanTradeCate jBeanTradeCate = (JBeanTradeCate) result;
        List<BeanIdTitle> tabs = jBeanTradeCate.getData();
        fragment.tabLayout.removeAllTabs();
        fragment.tabLayout.addTab(fragment.tabLayout.newTab().setText("推荐"));
        for (BeanIdTitle beanIdTitle : tabs) {
            fragment.tabLayout.addTab(fragment.tabLayout.newTab().setText(beanIdTitle.getTitle()));
        }
        fragment.tabLayout.addOnTabSelectedListener(new GameTabSelectedListener(this, tabs));

        fragment.flGameType.initIxneLorGameType(fragment.activity, tabs, new GameTypeSelectedListener(this));
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
