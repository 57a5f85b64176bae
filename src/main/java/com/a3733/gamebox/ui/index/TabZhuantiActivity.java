/*
 * Full-screen list of game topics, paged through getSubjectIndex, with each response passed to a
 * TabZhuantiActivityCallback built with the requested page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.gamebox.index.callback.TabZhuantiActivityCallback;

public class TabZhuantiActivity extends BaseRecyclerActivity {

    public ZhuantiAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
        // The adapter is built here rather than in onCreate; onCreate attaches it after
        // super.onCreate returns, and onRefresh also uses it.
        adapter = new ZhuantiAdapter(activity);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("游戏专题");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setScrollUpChild(recyclerView);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Page 1 resets the entry-animation position to -1 before requesting, so items animate
        // again after a refresh.
        adapter.setLastAnimPosition(-1);
        GameBoxApi.instance.getSubjectIndex(scrollPosition,
                activity, new TabZhuantiActivityCallback(this, scrollPosition));
    }

    @Override
    public void onLoadMore() {
        // Reuses scrollPosition as the page; this class sets it only in onRefresh.
        GameBoxApi.instance.getSubjectIndex(scrollPosition,
                activity, new TabZhuantiActivityCallback(this, scrollPosition));
    }
}
