/*
 * Lists game servers of one type, paged through GameBoxApi.getServerList, with a notice header
 * placed in the container frame over the list. loadServers serves both refresh and load-more. Page
 * 1 replaces the adapter's items and sets its server time, later pages append, and each success
 * increments scrollPosition. The header stays invisible until the first successful response.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.mobile.auth.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.net.ApiCallback;
import app.admin.AppHelper;

import java.util.List;

public class ServerListFragment extends BaseRecyclerFragment {
    public ServerListAdapter adapter;

    @BindView(R.id.container)
    public FrameLayout container;
    public RecyclerViewHeader header;
    /**
     * Read from the "type" argument. Type 1 switches the list to a two-column grid, and the value
     * is sent as a string filter in every server list request.
     */
    public int serverType;

    @Override
    public int getLayoutId() {
        return com.wxyx.gamebox.R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        this.serverType = getArguments().getInt("type");
    }

    @Override
    public void initView(View view, ViewGroup viewGroup, Bundle bundle) {
        super.initView(view, viewGroup, bundle);
        this.adapter = new ServerListAdapter(this.activity, this.serverType);
        if (this.serverType == 1) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        }
        this.recyclerView.setAdapter(this.adapter);
        // The header holds a centred notice above a 1px divider. attachTo links it to the
        // recycler, but the header itself is added to the container frame, not to the adapter.
        this.header = new RecyclerViewHeader(this.activity);
        this.header.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(this.activity);
        textView.setTextSize(14.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(this.activity.getResources().getColor(com.wxyx.gamebox.R.color.orange_normal));
        textView.setText("开服信息仅供参考，以游戏内实际开服为准");
        this.header.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(45.0f));
        View divider = new View(this.activity);
        divider.setBackgroundColor(this.activity.getResources().getColor(com.wxyx.gamebox.R.color.gray245));
        this.header.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        this.header.attachTo(this.recyclerView);
        this.header.setVisibility(View.INVISIBLE);
        this.container.addView(this.header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void loadServers(final int page) {
        GameBoxApi.instance.getServerList(null, null, String.valueOf(this.serverType), page, this.activity, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanServerList jBeanServerList = (JBeanServerList) o;
                List<BeanServer> data = jBeanServerList.getData();
                // The fetched servers go through AppHelper.syncServerInitTime before they reach
                // the adapter.
                AppHelper.syncServerInitTime(data);
                boolean hasMore = true;
                // Only the first page sets the adapter's server time from the response, so later
                // pages keep that reference time.
                if (page == 1) {
                    ServerListFragment.this.adapter.setServerTimeMillis(jBeanServerList.getTime());
                }
                ServerListFragment.this.header.setVisibility(View.VISIBLE);
                ServerListFragment.this.adapter.addItems(data, page == 1);
                // scrollPosition advances only on success. For example, onRefresh sets 1, page 1
                // succeeds, it becomes 2, and load-more then asks for page 2. A failed page is
                // asked for again at the same number, and an empty page ends paging through
                // onOk(false, ...).
                ServerListFragment.this.scrollPosition++;
                HMRecyclerView recyclerView = ServerListFragment.this.recyclerView;
                if (data.size() <= 0) {
                    hasMore = false;
                }
                recyclerView.onOk(hasMore, jBeanServerList.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure passes code and message to the recycler's onNg and changes neither
                // scrollPosition nor the header.
                ServerListFragment.this.recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadServers(this.scrollPosition);
    }

    @Override
    public void onRefresh() {
        this.scrollPosition = 1;
        loadServers(1);
    }

    public static ServerListFragment newInstance(int type) {
        ServerListFragment serverListFragment = new ServerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        serverListFragment.setArguments(bundle);
        return serverListFragment;
    }
}
