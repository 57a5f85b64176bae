/*
 * Shows the recommended-games list, fetching pages through GameBoxApi and handing each response to
 * a TuijianListCallback built with the page it asked for.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.TuijianAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.gamebox.index.callback.TuijianListCallback;

public class TabTuijianFragment extends BaseRecyclerFragment {

    public TuijianAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Resetting the last animated position to -1 before page 1 lets items replay their entry
        // animation; this needs the adapter created in initView.
        adapter.setLastAnimPosition(-1);
        GameBoxApi.instance.getRecommendedGames(scrollPosition,
                activity, new TuijianListCallback(TabTuijianFragment.this, scrollPosition));
    }

    @Override
    public void onLoadMore() {
        // This class sets scrollPosition only in onRefresh; here it reuses the current value as
        // the page.
        GameBoxApi.instance.getRecommendedGames(scrollPosition,
                activity, new TuijianListCallback(TabTuijianFragment.this, scrollPosition));
    }

    @Override
    public void initView(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.initView(view, viewGroup, savedInstanceState);
        adapter = new TuijianAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
    }
}
