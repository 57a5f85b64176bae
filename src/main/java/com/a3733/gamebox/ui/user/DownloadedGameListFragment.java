/*
 * Lists the user's games of one type, paged through getDownloadedGames. Each page is handed to a
 * DownloadedGameCallback. newInstance stores the type in the fragment arguments, initData reads it
 * back, and initView uses it to choose the adapter.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ui.collect.DownloadedGameCallback;

public class DownloadedGameListFragment extends BaseRecyclerFragment {

    /**
     * Selects the GameAdapter built with the extra argument 1. Every other type uses the plain
     * constructor.
     */
    public static final String TYPE_PLAYING = "-1";
    public static final String TYPE_DOWNLOAD = "1";

    public GameAdapter adapter;
    public String type;

    public static DownloadedGameListFragment newInstance(String type) {
        DownloadedGameListFragment fragment = new DownloadedGameListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // type must be non-null here, so the fragment has to be created through newInstance with a
        // type.
        adapter = type.equals(TYPE_PLAYING) ? new GameAdapter(activity, 1) : new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // The callback gets the page number it was requested for, along with this fragment.
        GameBoxApi.instance.getDownloadedGames(scrollPosition, activity, false, type, new DownloadedGameCallback(this, scrollPosition));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getDownloadedGames(scrollPosition, activity, false, type, new DownloadedGameCallback(this, scrollPosition));
    }

}
