/*
 * Shows the game tab of the coupon center: a paged list of games with coupons from
 * GameBoxApi.getCouponGames, drawn by CouponGameAdapter over a gray background with its own empty
 * message. Each request gets a new AllCouponGameCallback holding this fragment; scrollPosition is
 * reset here on refresh, but no code in this class advances it.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.a3733.gamebox.adapter.CouponGameAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;

import app.coupon.all.AllCouponGameCallback;

public class AllCouponGameFragment extends BaseRecyclerFragment {

    public CouponGameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initView(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.gray245));

        adapter = new CouponGameAdapter(activity);
        recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(0);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无" + getString(R.string.coupon_all_game) + "代金券");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Requests page 1 directly and also resets scrollPosition, so load-more counts from the
        // first page.
        GameBoxApi.instance.getCouponGames(activity, 1,
                new AllCouponGameCallback(this));
    }

    @Override
    public void onLoadMore() {
        // Requests scrollPosition as it stands, so it must have been advanced after the previous
        // page for this to fetch the next one.
        GameBoxApi.instance.getCouponGames(activity, scrollPosition,
                new AllCouponGameCallback(this));
    }

    public static AllCouponGameFragment newInstance() {
        AllCouponGameFragment fragment = new AllCouponGameFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
