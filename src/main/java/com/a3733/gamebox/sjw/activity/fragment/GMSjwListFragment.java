/*
 * One page of a game list that always sends the same fixed filter values to getGames, with the int
 * type from its arguments passed to GameSjwListAdapter. Each request creates a GMGameListCallback
 * holding this fragment and the page number asked for; a refresh restarts at page 1. Coming back
 * into view after the first show only redraws the rows already in the adapter, without a new
 * request.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameSjwListAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.sjw.list.GMGameListCallback;

public class GMSjwListFragment extends BaseRecyclerFragment {

    public static GMSjwListFragment newInstance(int type) {
        GMSjwListFragment fragment = new GMSjwListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int type;
    public GameSjwListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        // getInt returns 0 when no "type" argument was stored.
        type = getArguments().getInt("type");
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new GameSjwListAdapter(activity);
        adapter.setType(type);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // null, "1" and "43" are the same on every call; only the page number changes.
        GameBoxApi.instance.getGames(null, "1", "43", scrollPosition, activity,
                new GMGameListCallback(this, scrollPosition));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        GameBoxApi.instance.getGames(null, "1", "43", scrollPosition, activity,
                new GMGameListCallback(this, scrollPosition));
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);

        // Redraws the existing rows on each return to view; no data is fetched here.
        if (!isFirstShown && isShown) {
            adapter.notifyDataSetChanged();
        }
    }
}
