/*
 * Shows a paged list of orders, filtered by a status number and a keyword, in the swipe-refresh
 * recycler supplied by BaseRecyclerFragment. newInstance stores the status and keyword in the
 * arguments, initData reads them back, and initView attaches the adapter and an empty view.
 * Refresh resets the page counter scrollPosition to 1 before calling loadOrders, load-more reuses
 * its current value, and each successful response advances it. searchOrder swaps the keyword and
 * restarts from page one, except that it skips one call while skipInitialSearch is set.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import java.util.LinkedHashMap;
import java.util.List;

public class MyOrderTabFragment extends BaseRecyclerFragment {

    /**
     * Values for orderType, sent unchanged as the status request parameter.
     */
    public static final int ORDER_TYPE_ALL = 0;
    public static final int ORDER_TYPE_NO_PAY = 1;
    public static final int ORDER_TYPE_FINISH = 2;

    public int orderType;
    public String keyword = "";

    public OrderMyAdapter orderAdapter;

    /**
     * Set from outside to make the next searchOrder call do nothing but reset this flag to false.
     */
    public boolean skipInitialSearch = false;

    public static MyOrderTabFragment newInstance(int orderType, String keyword) {
        MyOrderTabFragment fragment = new MyOrderTabFragment();

        Bundle args = new Bundle();
        args.putInt("order_type", orderType);
        args.putString("keyword", keyword);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            orderType = args.getInt("order_type");
            // When arguments exist, the keyword is overwritten even by null, replacing the
            // empty-string default.
            keyword = args.getString("keyword");
        }
    }

    @Override
    public void initView(View view, ViewGroup inflater, Bundle savedInstanceState) {
        super.initView(view, inflater, savedInstanceState);

        // Reused if it already exists, so the loaded orders survive when the view is rebuilt.
        if (orderAdapter == null) {
            orderAdapter = new OrderMyAdapter(activity, this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderAdapter);

        View empty = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView) empty.findViewById(R.id.tvEmpty)).setText("暂无订单");
        emptyLayout.setEmptyView(empty);
    }

    @Override
    public void onRefresh() {
        // Page 1 also makes the success callback replace the items instead of appending.
        scrollPosition = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        loadOrders();
    }

    @Override
    public void onShownChanged(boolean visible, boolean enterAnim) {
        super.onShownChanged(visible, enterAnim);
        // The null check covers a visibility change that arrives before initView has created the
        // adapter.
        if (visible && orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
    }

    public final void loadOrders() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                JBeanMyOrder result = (JBeanMyOrder) response;
                JBeanMyOrder.DataBean dataBean = result.getData();
                // With no data, nothing is added, the page stays where it was and onOk is not
                // called.
                if (dataBean != null) {
                    List<JBeanMyOrder.BeanMyOrderList> list = dataBean.getList();
                    // The flag is true only for page 1: page 1 replaces the list, while page 2, 3
                    // and so on append to it.
                    orderAdapter.addItems(list, scrollPosition == 1);
                    // Reports whether this page held any items; only after that is the counter
                    // moved to the next page.
                    recyclerView.onOk(list.size() > 0, null);
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // Page number comes from scrollPosition, with 20 rows per page.
        params.put("page", String.valueOf(scrollPosition));
        params.put("status", String.valueOf(orderType));
        params.put("keyword", keyword);
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanMyOrder.class,
                api.buildRequest("api/order/index", params, api.isDebug, true));
    }

    public void searchOrder(String key) {
        // while the flag is set, a call only clears it
        if (skipInitialSearch) {
            skipInitialSearch = false;
            return;
        }
        keyword = key;
        scrollPosition = 1;
        loadOrders();
        // Scrolls to the top as soon as the request is sent, before the new results arrive.
        recyclerView.scrollToPosition(0);
    }

}
