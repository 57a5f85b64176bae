/*
 * Fragment form of the topic list: it pages through getSubjectIndex and passes each reply to a
 * TabZhuantiFragmentCallback along with the page it asked for.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.gamebox.index.callback.TabZhuantiFragmentCallback;

public class TabZhuantiFragment extends BaseRecyclerFragment {

    public ZhuantiAdapter adapter;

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
        // Depends on the adapter from initView, so a refresh before the view exists would hit a
        // null adapter.
        adapter.setLastAnimPosition(-1);
        GameBoxApi.instance.getSubjectIndex(scrollPosition,
                activity, new TabZhuantiFragmentCallback(this, scrollPosition));
    }

    @Override
    public void onLoadMore() {
        // Reuses scrollPosition as the page; this class sets it only in onRefresh.
        GameBoxApi.instance.getSubjectIndex(scrollPosition,
                activity, new TabZhuantiFragmentCallback(this, scrollPosition));
    }

    @Override
    public void initView(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.initView(view, viewGroup, savedInstanceState);
        adapter = new ZhuantiAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(8);

        swipeRefreshLayout.setScrollUpChild(recyclerView);
    }
}
