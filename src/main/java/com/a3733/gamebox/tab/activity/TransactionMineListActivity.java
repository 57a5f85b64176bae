/*
 * Shows one of four lists belonging to the user, chosen by the list_type extra that start puts
 * into the intent. initWindow reads that type, setupToolbar sets a centred toolbar label from it,
 * and onCreate either hosts a TabMyTradeChildFragment in flContent for the bought and sold lists
 * or attaches an adapter to the inherited recycler for the collected and player lists. Paging runs
 * through onRefresh and onLoadMore into loadData, which requests data only for the two
 * recycler-backed types and hands the results to callbacks that hold this activity.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.tab.adapter.TransactionCollectIxnelorAdapter;
import com.a3733.gamebox.tab.adapter.TransactionIxneLorAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.ixnelor.TabMyTradeChildFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.tab.activity.MineListCallback;
import app.tab.activity.IxneLorAllPlayerCallback;
import app.util.ActivityUtils;

/**
 * 我的买号、卖号、收藏、小号列表
 */
public class TransactionMineListActivity extends BaseRecyclerActivity {

    /**
     * Intent extra key shared by start and initWindow.
     */
    public static String LIST_TYPE = "list_type";

    public static int LIST_TYPE_MY_COLLECT = 1;
    public static int LIST_TYPE_MY_ACCOUNT_SELL = 2;
    public static int LIST_TYPE_MY_ACCOUNT_BUY = 3;
    public static int LIST_TYPE_MY_XIAO_HAO = 4;

    /**
     * Stays 0 until initWindow reads the extra. A missing or unknown value matches none of the
     * constants, so no title, adapter or fragment is set up.
     */
    public int listType = 0;
    public TextView titleView;
    public FrameLayout contentLayout;
    public TransactionCollectIxnelorAdapter collectAdapter;
    public TransactionIxneLorAdapter ixneLorAdapter;

    public static void start(Context context, int listType) {
        Intent intent = new Intent(context, TransactionMineListActivity.class);
        intent.putExtra(LIST_TYPE, listType);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        titleView = new TextView(this);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // 居中
        titleView.setGravity(Gravity.CENTER);
        // 加粗
        titleView.getPaint().setFakeBoldText(true);

        ActionBar.LayoutParams layoutParams = new Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        titleView.setLayoutParams(layoutParams);
        // 增加子view
        toolbar.addView(titleView);

        // Reads listType, so initWindow must have filled it before the toolbar is set up; for
        // example, a type of 3 gives the bought-accounts title.
        if (listType == LIST_TYPE_MY_ACCOUNT_BUY) {
            titleView.setText("我的买号");
        } else if (listType == LIST_TYPE_MY_ACCOUNT_SELL) {
            titleView.setText("我的卖号");
        } else if (listType == LIST_TYPE_MY_COLLECT) {
            titleView.setText("我的收藏");
        } else if (listType == LIST_TYPE_MY_XIAO_HAO) {
            titleView.setText("我的小号");
        }

        toolbar.setTitleTextColor(getResources().getColor(R.color.color_222222));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setTitle("");

        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_list;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            listType = getIntent().getIntExtra(LIST_TYPE, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        contentLayout = findViewById(R.id.flContent);

        // Fragment-backed types show flContent and hide the refresh layout, and recycler-backed
        // types do the reverse, so only one of the two surfaces is visible for a known type.
        if (listType == LIST_TYPE_MY_ACCOUNT_BUY) {
            contentLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            // On recreation the fragment manager restores the fragment it already holds, so adding
            // it only on a fresh start avoids a duplicate.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.flContent, TabMyTradeChildFragment.newInstance(1)).commit();
            }
        } else if (listType == LIST_TYPE_MY_COLLECT) {
            contentLayout.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            collectAdapter = new TransactionCollectIxnelorAdapter(activity);
            HMBaseAdapter adapter = collectAdapter;
            recyclerView.setAdapter(adapter);
        } else if (listType == LIST_TYPE_MY_XIAO_HAO) {
            contentLayout.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            ixneLorAdapter = new TransactionIxneLorAdapter(activity);
            HMBaseAdapter adapter = ixneLorAdapter;
        recyclerView.setAdapter(adapter);
        } else if (listType == LIST_TYPE_MY_ACCOUNT_SELL) {
            contentLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.flContent, TabMyTradeChildFragment.newInstance(4)).commit();
            }
        }

        // The empty view is installed for every type, including the fragment-backed ones whose
        // list lives in the fragment.
        View empty = View.inflate(activity, R.layout.layout_comment_empty, null);
        TextView tvEmpty = empty.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无数据");
        emptyLayout.setEmptyView(empty);
    }

    @Override
    public void onRefresh() {
        // Resets paging to the first page before reloading; onLoadMore reuses whatever page value
        // is current.
        scrollPosition = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        // Bought and sold lists load inside their fragment, so nothing is requested here for them.
        if (listType != LIST_TYPE_MY_ACCOUNT_BUY && listType != LIST_TYPE_MY_ACCOUNT_SELL) {
            if (listType == LIST_TYPE_MY_COLLECT) {
                // 我的收藏
                GameBoxApi.instance.getCollectionTrades(String.valueOf(5), scrollPosition, activity,
                        new MineListCallback(this));
            } else if (listType == LIST_TYPE_MY_XIAO_HAO) {
                GameBoxApi.instance.getAllPlayers(activity, scrollPosition, String.valueOf(0), "", new IxneLorAllPlayerCallback(this));
            }
        }
    }


}
