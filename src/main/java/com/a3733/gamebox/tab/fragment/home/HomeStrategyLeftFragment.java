/*
 * Shows a swipe-refresh list of strategy images loaded page by page. onRefresh and onLoadMore both
 * request messages with the fixed argument "22" and hand the results to a callback bound to this
 * fragment.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.HomeStrategyLeftImageAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.home.listener.HomeStrategyLeftDataCallback;
import app.net.GameBoxApi;

public class HomeStrategyLeftFragment extends BaseRecyclerFragment {

    public HomeStrategyLeftImageAdapter strategyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {}

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        strategyAdapter = new HomeStrategyLeftImageAdapter(activity);
        recyclerView.setAdapter(strategyAdapter);
    }

    @Override
    public void onRefresh() {
        // This is the only place in this class that sets scrollPosition, so onLoadMore requests
        // whatever page it holds when called.
        scrollPosition = 1;
        GameBoxApi.instance.getMessages(activity, "22", 1, new HomeStrategyLeftDataCallback(this));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getMessages(activity, "22", scrollPosition, new HomeStrategyLeftDataCallback(this));
    }
}
