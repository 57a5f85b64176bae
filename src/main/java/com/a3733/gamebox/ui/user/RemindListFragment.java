/*
 * Shows the user's server-opening reminders from api/server/myList, twenty per page, in a
 * swipe-to-refresh list with its own empty message. Refresh and load-more both call loadServers,
 * which requests the page held in scrollPosition and captures that number. A reply is applied only
 * while scrollPosition still equals that page, and a first-page reply also hands the server's
 * clock to the adapter before its rows.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.admin.AppHelper;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 我的提醒列表
 */
public class RemindListFragment extends BaseRecyclerFragment {

    public ServerListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // An inflated message view replaces the default empty view, so an empty list shows this
        // text.
        View emptyView = View.inflate(activity, R.layout.layout_empty_message, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText("你还没有设置开服提醒哦~");
        emptyLayout.setEmptyView(emptyView);

        adapter = new ServerListAdapter(activity, 2);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(0xfff5f5f6);
    }

    @Override
    public void onLoadMore() {
        loadServers();
    }

    @Override
    public void onRefresh() {
        // scrollPosition is the page to request next. Refresh resets it to 1, and it advances only
        // after a successful response.
        scrollPosition = 1;
        loadServers();
    }

    public final void loadServers() {
        GameBoxApi api = GameBoxApi.instance;
        // Captured so onSuccess can tell whether the list moved on while this request was in
        // flight.
        final int page = scrollPosition;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // Example: load-more sends page 3, then a refresh resets scrollPosition to 1
                // before page 3 answers. That late reply finds 3 != 1 and is dropped instead of
                // joining the new list.
                if (page != scrollPosition) {
                    return;
                }
                JBeanServerList jb = (JBeanServerList) result;
                List<BeanServer> items = jb.getData();
                AppHelper.syncServerInitTime(items);
                // After the check above, scrollPosition equals the requested page, so only a
                // first-page reply sets the server time.
                if (scrollPosition == 1) {
                    adapter.setServerTimeMillis(jb.getTime());
                }
                adapter.addItems(items, scrollPosition == 1);
                recyclerView.onOk(items.size() > 0, null);

                // The callback reads scrollPosition when the response arrives, not when the request
                // was sent.
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(scrollPosition));
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanServerList.class,
                api.buildRequest("api/server/myList", params, api.isDebug, true));
    }
}
