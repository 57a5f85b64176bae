/*
 * Shows a ranked game list in a swipe-refresh recycler, set up from an order key, an optional rank
 * name and a list-mode flag passed as fragment arguments. A newInstance overload stores these
 * values, initData reads them back, and initView hands them to the adapter. Refresh and load-more
 * both request ranking pages for that order, giving RankListCallback the page number used for the
 * request.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameRankSjwAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.tab.callbacks.RankListCallback;

public class RankListSjwFragment extends BaseRecyclerFragment {

    public GameRankSjwAdapter adapter;
    public String order;
    public String rankName;
    public boolean listMode;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    public static RankListSjwFragment newInstance(String order) {
        RankListSjwFragment fragment = new RankListSjwFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    public static RankListSjwFragment newInstance(String order, String rankName) {
        RankListSjwFragment fragment = new RankListSjwFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("name", rankName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overloads with fewer parameters leave the missing keys unset, so initData reads them back as
     * null for the name and false for list mode.
     */
    public static RankListSjwFragment newInstance(String order, String rankName, boolean listMode) {
        RankListSjwFragment fragment = new RankListSjwFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("name", rankName);
        args.putBoolean("list_mode", listMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The fragment must be built through a newInstance overload, because these reads need the
        // arguments Bundle to be present.
        order = getArguments().getString("order");
        rankName = getArguments().getString("name");
        listMode = getArguments().getBoolean("list_mode");
    }

    @Override
    public void initView(View v, ViewGroup container, Bundle savedInstanceState) {
        super.initView(v, container, savedInstanceState);
        adapter = new GameRankSjwAdapter(activity);
        adapter.setOrder(order);
        adapter.setListMode(listMode);
        // A null or empty name is skipped, so the adapter keeps whatever rank name it starts with.
        if (!TextUtils.isEmpty(rankName))
            adapter.setRankName(rankName);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1 and resets the adapter's last animated position to
        // -1 before the request goes out.
        scrollPosition = 1;
        if (adapter != null)
            adapter.setLastAnimPosition(-1);

        GameBoxApi.instance.getRankingGames(order, scrollPosition, activity,
                new RankListCallback(this, scrollPosition));
    }

    @Override
    public void onLoadMore() {
        // This requests whatever page scrollPosition currently holds; this class only ever sets it
        // back to 1 and never increases it.
        GameBoxApi.instance.getRankingGames(order, scrollPosition, activity,
                new RankListCallback(this, scrollPosition));
    }

    public String getOrder() {
        return order;
    }

}
