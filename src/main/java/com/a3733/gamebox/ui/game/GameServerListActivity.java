/*
 * Shows a game's server list in a two-column grid, loaded page by page from the server-list API.
 * initWindow reads the game id from the launching intent. onCreate builds the adapter and grid,
 * installs a default empty view, then calls onRefresh. onRefresh resets page to 1 before loading,
 * while onLoadMore loads whatever page currently holds. The page field only moves forward after a
 * successful response, so a failed load leaves it ready to be retried.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.a3733.gamebox.adapter.GameServerListAdapter;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.admin.AppHelper;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.List;

public class GameServerListActivity extends BaseRecyclerActivity {

    /**
     * Intent extra key for the game id. startActivity writes it and initWindow reads it back.
     */
    public static String EXTRA_GAME_ID = "extra_game_id";

    public String gameId;
    /**
     * Next page to request. It is 1 after a refresh and set to the answered page plus one after
     * each successful response.
     */
    public int page;
    public GameServerListAdapter adapter;

    public final void loadServers() {
        // Without a game id no request is made, and only the empty view with its default text is
        // shown.
        if (TextUtils.isEmpty(gameId)) {
            showEmptyView("");
            return;
        }
        // Captures the page at call time, so the callback works from the page that was actually
        // requested. For example, requesting 3 and succeeding appends the items and sets page to
        // 4.
        final int requested = page;
        GameBoxApi.instance.getServerList(null, gameId, null, requested, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanServerList jBeanServerList = (JBeanServerList) o;
                List<BeanServer> data = jBeanServerList.getData();
                AppHelper.syncServerInitTime(data);
                // Only the first page decides the empty state: an empty list shows the server's
                // message, and a non-empty list clears the adapter's header view holder.
                if (requested == 1) {
                    if (data.isEmpty()) {
                        showEmptyView(jBeanServerList.getMsg());
                    } else {
                        adapter.setHeaderViewHolder(null);
                    }
                }
                // The flag is true only for page 1, so later pages are passed as additions to the
                // earlier ones.
                adapter.addItems(data, requested == 1);

                // scrollPosition is the base class's counter and is bumped for it, while this
                // activity's own paging uses page.
                ++scrollPosition;
                page = requested + 1;
                // Reports whether this page returned any items, along with the server message.
                recyclerView.onOk(data.size() > 0, jBeanServerList.getMsg());
            }
            @Override
            public void onFailure(int code, String msg) {
                // page is untouched here, so the next load-more requests the same page again.
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void showEmptyView(String msg) {
        View view = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = view.findViewById(R.id.tvEmpty);
        // An empty or null message falls back to the default text.
        tvEmpty.setText(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
        emptyLayout.setEmptyView(view);
    }

    public static void startActivity(Context context, String gameId) {
        Intent intent = new Intent(context, GameServerListActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_server_list;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("开服表");
        initStatusBar();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameServerListAdapter(activity, 2);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setPadding(ViewUtils.dp2px(12.0F), recyclerView.getPaddingTop(),
                ViewUtils.dp2px(12.0F), recyclerView.getPaddingBottom());
        // A default empty view is in place before the first response arrives.
        showEmptyView("");
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        loadServers();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadServers();
    }
}
