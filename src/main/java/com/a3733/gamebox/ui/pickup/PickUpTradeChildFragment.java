/*
 * Shows one page of the user's order list in a swipe-to-refresh recycler, chosen by the child type
 * passed to newInstance. The type picks the empty-view message and the status filter sent with the
 * api/ixnelor/myOrderListJL request, whose results go to PickUpTradeListCallback. Refresh resets
 * the page counter to 1 before loading, while load-more requests the counter as it stands.
 * Returning from a screen started with request code 1 with RESULT_OK reloads from the first page.
 */
package com.a3733.gamebox.ui.pickup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.adapter.pickup.PickUpOrderAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorOrder;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ui.pickup.listener.PickUpTradeListCallback;

import java.util.LinkedHashMap;

public class PickUpTradeChildFragment extends BaseRecyclerFragment {

    // 我的订单
    public static final int TAB_MY_ORDER_ALL = 1;
    /**
     * The tab types run 1, 2 and 3 for all orders, orders awaiting payment, and paid orders.
     */
    public static final int TAB_MY_ORDER_WAIT_PAY = TAB_MY_ORDER_ALL + 1;
    public static final int TAB_MY_ORDER_HAVE_PAY = TAB_MY_ORDER_ALL + 2;

    // 参数
    public int childType;
    public PickUpOrderAdapter adapter;

    public static PickUpTradeChildFragment newInstance(int type) {
        PickUpTradeChildFragment fragment = new PickUpTradeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("child_Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {

        // Defaults to -1 when no type was stored. In that case no adapter is set, no request is
        // ever made, and the empty message is null.
        childType = getArguments().getInt("child_Type", -1);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        if (childType == TAB_MY_ORDER_ALL || childType == TAB_MY_ORDER_WAIT_PAY
                || childType == TAB_MY_ORDER_HAVE_PAY) {
            adapter = new PickUpOrderAdapter(activity, this);
            recyclerView.setAdapter(adapter);
        }
        // 空视图
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);

        String txt = null;
        switch (childType) {
            case TAB_MY_ORDER_ALL:
                txt = "暂无信息";
                break;
            case TAB_MY_ORDER_WAIT_PAY:
                txt = "暂无待支付信息";
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                txt = "暂无已购买信息";
                break;
            default:
                break;
        }
        tvEmpty.setText(txt);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so the reload starts from the first page; onLoadMore leaves the counter
        // alone.
        scrollPosition = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        loadOrders();
    }

    public final void loadOrders() {

        if (childType == TAB_MY_ORDER_ALL || childType == TAB_MY_ORDER_WAIT_PAY
                || childType == TAB_MY_ORDER_HAVE_PAY) {

            GameBoxApi gameBoxApi = GameBoxApi.instance;
            String status = null;
            // Maps the tab to the server's status filter: all sends "-1", awaiting payment sends
            // "0", and paid sends "1".
            switch (childType) {
                case TAB_MY_ORDER_ALL:
                    status = String.valueOf(-1);
                    break;
                case TAB_MY_ORDER_WAIT_PAY:
                    status = String.valueOf(0);
                    break;
                case TAB_MY_ORDER_HAVE_PAY:
                    status = String.valueOf(1);
                    break;
                default:
                    break;
            }

            PickUpTradeListCallback callback = new PickUpTradeListCallback(PickUpTradeChildFragment.this);
            LinkedHashMap<String, String> params = gameBoxApi.buildCommonParams();
            params.put("page", String.valueOf(scrollPosition));
            params.put("status", status);

            // The request carries the common parameters plus page and status. For example, a
            // refresh on the awaiting-payment tab sends page "1" and status "0".
            GameBoxApi.RequestBundle url = gameBoxApi.buildRequest("api/ixnelor/myOrderListJL", params, gameBoxApi.isDebug, true);

            gameBoxApi.execute(activity, callback, JBeanIxneLorOrder.class, url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the request code PickUpOrderDetailActivity.start uses, and RESULT_OK is what
        // that activity passes back from its own onActivityResult, so the list reloads to show the
        // change.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            onRefresh();

        }
    }
}
