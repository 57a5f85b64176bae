/*
 * Shows a paged list of notices in a swipe-refresh recycler. Each page is fetched through
 * GameBoxApi.getMessages, and the response goes to a HomeStrategyMiddleDataCallback that is given
 * this fragment.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.InfoNoticeAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.home.listener.HomeStrategyMiddleDataCallback;

public class HomeStrategyMiddleFragment extends BaseRecyclerFragment {

    public InfoNoticeAdapter noticeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        noticeAdapter = new InfoNoticeAdapter(activity);
        recyclerView.setAdapter(noticeAdapter);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts paging at page 1. The string argument "22" is the same one the
        // load-more request below sends.
        scrollPosition = 1;
        GameBoxApi.instance.getMessages(activity, "22", scrollPosition, new HomeStrategyMiddleDataCallback(this));
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page scrollPosition currently holds. This class never increments it,
        // so the page number here is the one left by whichever code last updated it.
        GameBoxApi.instance.getMessages(activity, "22", scrollPosition, new HomeStrategyMiddleDataCallback(this));
    }
}
