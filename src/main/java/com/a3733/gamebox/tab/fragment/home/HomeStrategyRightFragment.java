/*
 * Shows a paged list of messages through an image adapter in a swipe-refresh recycler. initView
 * attaches a HomeStrategyRightImageAdapter. Refresh and load-more both call GameBoxApi.getMessages
 * with the same "22" argument, passing this fragment to the HomeStrategyRightDataCallback that
 * receives the result.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.HomeStrategyRightImageAdapter;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.home.listener.HomeStrategyRightDataCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeStrategyRightFragment extends BaseRecyclerFragment {

    /**
     * Created as an empty ArrayList when the fragment is constructed, so the field is never null
     * before anything reassigns it.
     */
    public List<BeanNewsMessage> newsList = new ArrayList<>();
    public HomeStrategyRightImageAdapter imageAdapter;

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
        imageAdapter = new HomeStrategyRightImageAdapter(activity);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onRefresh() {
        // Refresh resets paging to page 1 before asking for data. Load-more below sends whatever
        // page number is current and does not change it here.
        scrollPosition = 1;
        GameBoxApi.instance.getMessages(activity, "22", scrollPosition, new HomeStrategyRightDataCallback(this));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getMessages(activity, "22", scrollPosition, new HomeStrategyRightDataCallback(this));
    }
}
