/*
 * Handles the strategy category request for the strategy tab fragment. On success it stores the
 * returned categories on the fragment, adds one page to the pager for each category with its
 * title, and then builds the tabs. On failure it only builds the tabs, using whatever pages the
 * adapter already holds.
 */
package app.strategy.tab;

import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.tab.fragment.strategy.StrategyPageFragment;
import com.a3733.gamebox.tab.fragment.strategy.StrategyTabFragment;

import app.net.ApiCallback;

/**
 * <p>描述：攻略分类网络请求回调</p>
 */
public class StrategyCateCallback extends ApiCallback {
    public final StrategyTabFragment fragment;

    public StrategyCateCallback(StrategyTabFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object o) {
        JBeanStrategyCate jBeanStrategyCate = (JBeanStrategyCate) o;
        // A response that arrives after the view is destroyed is ignored, so no pages are added to
        // a torn-down pager.
        if (!fragment.viewDestroyed) {

            fragment.cateList = jBeanStrategyCate.getData();
            // A null list adds no pages, but the tabs are still set up so the tab bar is built in
            // this case as well.
            if (fragment.cateList == null) {
                fragment.setupTabs();
            } else {
                for (JBeanStrategyCate.DataBean dataBean : fragment.cateList) {
                    fragment.pagerAdapter.addItem(StrategyPageFragment.newInstance(dataBean, fragment.isStrategyInfo), dataBean.getTitle());
                }
                fragment.setupTabs();
            }
        }
    }
    @Override
    public void onFailure(int code, String msg) {
    	fragment.setupTabs();
	}
}
