/*
 * Lists downloaded games in a swipe-refresh list backed by a GameAdapter. Refresh and load-more
 * both call GameBoxApi.getDownloadedGamesDefault with the page in scrollPosition. The result goes
 * to an InstalledGameCallback built with this fragment and that page number.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ui.collect.InstalledGameCallback;

public class InstalledGameListFragment extends BaseRecyclerFragment {

    public GameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    /**
     * No arguments to read; this fragment needs no factory.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, ViewGroup vg, Bundle savedInstanceState) {
        super.initView(view, vg, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Back to the first page before the request.
        scrollPosition = 1;
        GameBoxApi.instance.getDownloadedGamesDefault(scrollPosition, activity, false,
                new InstalledGameCallback(this, scrollPosition));
    }

    @Override
    public void onLoadMore() {
        // The requested page is captured here and passed to the callback, tying the response to
        // that page.
        int page = scrollPosition;
        GameBoxApi.instance.getDownloadedGamesDefault(scrollPosition, activity, false,
                new InstalledGameCallback(this, page));
    }
}
