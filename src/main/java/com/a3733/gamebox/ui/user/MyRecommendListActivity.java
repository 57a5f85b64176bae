/*
 * Shows a paged list fetched from api/game/getRecommendList with type 1 in the recycler provided
 * by BaseRecyclerActivity. onCreate attaches the adapter and an empty view. Refresh resets
 * scrollPosition to 1, load-more keeps it, and both call loadRecommendList, whose success callback
 * replaces the items for page 1, appends them for later pages, and advances the page.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ActivityUtils;

import com.a3733.gamebox.adapter.player.MyRecommendListAdapter;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import java.util.LinkedHashMap;
import java.util.List;

public class MyRecommendListActivity extends BaseRecyclerActivity {

    /**
     * Starts this screen through ActivityUtils with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        ActivityUtils.startIntent(context, new Intent(context, MyRecommendListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_recommend_list;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("我的发布");
        initStatusBar();
    }

    public MyRecommendListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new MyRecommendListAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The refresh container gets a white background behind the list.
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);

        // The inflated view with its tvEmpty text becomes what emptyLayout shows when there are no
        // items.
        View empty = View.inflate(activity, R.layout.layout_comment_empty, null);
        ((TextView)empty.findViewById(R.id.tvEmpty)).setText("暂无发布内容");
        emptyLayout.setEmptyView(empty);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadRecommendList();
    }

    @Override
    public void onLoadMore() {
        loadRecommendList();
    }

    public final void loadRecommendList() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                JBeanPlayerRecommendList result = (JBeanPlayerRecommendList) response;
                List<JBeanPlayerRecommendList.DataBean.DataList> list = result.getData().getList();
                // scrollPosition is still the page just requested, so page 1 replaces the list and
                // later pages append.
                adapter.addItems(list, scrollPosition == 1);

                // The counter advances before onOk is called, unlike the order list, where onOk
                // comes first.
                scrollPosition++;
                // Passes whether the page had items, together with the server's message text.
                recyclerView.onOk(list.size() > 0, result.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(scrollPosition));
        params.put("listRows", "20");
        // Request type is fixed at "1"; with 20 rows per page, page 3 asks for items 41 to 60.
        params.put("type", "1");
        api.execute(activity, callback, JBeanPlayerRecommendList.class,
                api.buildRequest("api/game/getRecommendList", params, api.isDebug, true));
    }
}
