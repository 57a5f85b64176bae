/*
 * One tab of the "my trade" screen, showing either the user's orders or their trades, filtered by
 * status. The tab type from newInstance decides which adapter, which empty text and which endpoint
 * ("myOrderList" or "myTradeList") are used. getOrderStatus turns that type into the status
 * parameter. onRefresh resets the page to 1 before loadData, and results from pages the user
 * opened are refreshed through onActivityResult.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.a3733.gamebox.adapter.OrderAdapter;
import com.a3733.gamebox.adapter.TradeAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorOrder;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ixnelor.listener.MyTradeOrderListCallback;
import app.ixnelor.listener.MyTradeListCallback;

import java.util.LinkedHashMap;

// 我的交易 子Tab
public class TabMyTradeChildFragment extends BaseRecyclerFragment {

    /**
     * Values 1–3 are order tabs and 4–8 are trade tabs; each switch below relies on this split.
     */
    public static final int TAB_MY_ORDER_ALL = 1; // 我的订单 全部
    public static final int TAB_MY_ORDER_WAIT_PAY = 2; // 我的订单 待支付
    public static final int TAB_MY_ORDER_HAVE_PAY = 3; // 我的订单 已购买
    public static final int TAB_MY_TRADE_ALL = 4; // 我的交易 全部
    public static final int TAB_MY_TRADE_CHECKING = 5; // 我的交易 审核中
    public static final int TAB_MY_TRADE_SELLIING = 6; // 我的交易 出售中
    public static final int TAB_MY_TRADE_SELLED = 7; // 我的交易 已出售
    public static final int TAB_MY_TRADE_SOLDOUT = 8; // 我的交易 已下架

    /**
     * The type travels in the "child_Type" argument, so it survives the fragment being recreated
     * from its arguments.
     */
    public static TabMyTradeChildFragment newInstance(int type) {
        TabMyTradeChildFragment fragment = new TabMyTradeChildFragment();
        Bundle args = new Bundle();
        args.putInt("child_Type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public int tabType;


    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        // A missing argument gives -1, which matches no case: no adapter is set, the empty text is
        // null and loadData sends no request.
        tabType = getArguments().getInt("child_Type", -1);
    }

    public OrderAdapter orderAdapter;
    public TradeAdapter tradeAdapter;

    @Override
    public void initView(View view, final ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        switch (tabType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                orderAdapter = new OrderAdapter(activity, this);
                recyclerView.setAdapter(orderAdapter);
                break;

            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT:
                tradeAdapter = new TradeAdapter(activity, this);
                recyclerView.setAdapter(tradeAdapter);
                break;
        }

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // Each tab has its own empty message; "all" order and trade tabs share the same text.
        String empty = null;
        switch (tabType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_TRADE_ALL:
                empty = "暂无信息";
                break;
            case TAB_MY_ORDER_WAIT_PAY:
                empty = "暂无待支付信息";
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                empty = "暂无已购买信息";
                break;
            case TAB_MY_TRADE_CHECKING:
                empty = "暂无审核中信息";
                break;
            case TAB_MY_TRADE_SELLIING:
                empty = "暂无出售中信息";
                break;
            case TAB_MY_TRADE_SELLED:
                empty = "暂无已出售信息";
                break;
            case TAB_MY_TRADE_SOLDOUT:
                empty = "暂无已下架信息";
                break;
        }
        tvEmpty.setText(empty);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        // Page 1 tells the callbacks to start the list over.
        scrollPosition = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    // 根据Tab得到请求的状态值，全部为 -1
    public final int getOrderStatus() {
        int orderStatus = -1;
        switch (tabType) {
            // Wait-pay orders and checking trades both send 0, but to different endpoints.
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_ORDER_WAIT_PAY:
                orderStatus = 0;
                break;

            case TAB_MY_ORDER_HAVE_PAY:
                orderStatus = 1;
                break;

            case TAB_MY_TRADE_SELLIING:
                orderStatus = 3;
                break;

            case TAB_MY_TRADE_SELLED:
                orderStatus = 7;
                break;

            case TAB_MY_TRADE_SOLDOUT:
                orderStatus = 4;
                break;
        }

        return orderStatus;
    }

    /**
     * 请求列表数据
     */
    public final void loadData() {
        // The order and trade branches differ only in the callback class, the result type and the
        // path; both send page and status.
        switch (tabType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY: {
                GameBoxApi api = GameBoxApi.instance;
                String status = String.valueOf(getOrderStatus());
                // The callback receives this fragment so the response can reach its adapter and
                // page counter.
                MyTradeOrderListCallback callback = new MyTradeOrderListCallback(this);
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("page", String.valueOf(scrollPosition));
                params.put("status", status);
                api.execute(activity, callback, JBeanIxneLorOrder.class,
                        api.buildRequest("api/ixnelor/myOrderList", params, api.isDebug, true));
                break;
            }

            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT: {
                GameBoxApi api = GameBoxApi.instance;
                String status = String.valueOf(getOrderStatus());
                MyTradeListCallback callback = new MyTradeListCallback(this);
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("page", String.valueOf(scrollPosition));
                params.put("status", status);
                api.execute(activity, callback, JBeanIxneLorTrade.class,
                        api.buildRequest("api/ixnelor/myTradeList", params, api.isDebug, true));
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 refreshes only on RESULT_OK, while request code 2 refreshes on the custom
        // result codes 4 or 5.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        } else if (requestCode == 2) {
            if (resultCode == 4 || resultCode == 5) {
                onRefresh();
            }
        }
    }
}
