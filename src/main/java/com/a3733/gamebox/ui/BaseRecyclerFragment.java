/*
 * Base for list fragments: it reports page start and end to AnalyticsManager as the fragment is
 * shown or hidden, and leaves refresh and paging to subclasses through the abstract onRefresh and
 * onLoadMore.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.session.AnalyticsManager;

import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

public abstract class BaseRecyclerFragment extends HMBaseRecyclerFragment {

    /**
     * Redeclared abstract so every concrete list fragment must supply its own loading.
     */
    @Override
    public abstract void onRefresh();

    @Override
    public abstract void onLoadMore();

    @Override
    public void onShownChanged(boolean shown, boolean isTransition) {
        super.onShownChanged(shown, isTransition);
        if (shown) {
            AnalyticsManager.instance.onPageStart(className);
        } else {
            AnalyticsManager.instance.onPageEnd(className);
        }
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
    }

}
