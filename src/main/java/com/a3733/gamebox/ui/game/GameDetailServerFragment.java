/*
 * Shows one game's server-opening list in a two-column grid, one page at a time. newInstance
 * stores the game under "item" and initData reads it back. initView builds the adapter, the grid
 * and a header holding a notice and an image; the header is attached to the list and stays hidden
 * until the first successful load. onRefresh and onLoadMore both call loadServers with the shared
 * scrollPosition, and each successful response advances that counter. Clicks on the header image
 * go, throttled, to ServerFragmentConsumer.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.GameServerListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.game.detail.ServerFragmentConsumer;
import app.admin.AppHelper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailServerFragment extends BaseRecyclerFragment {

    @BindView(R.id.container)
    public FrameLayout container;
    @BindView(com.wxyx.gamebox.R.id.llEmptyView)
    public LinearLayout llEmptyView;
    @BindView(com.wxyx.gamebox.R.id.tvEmpty)
    public TextView tvEmpty;

    /**
     * Created in initView, and onSuccess calls it without a null check, so loadServers needs
     * initView to have run first.
     */
    public GameServerListAdapter adapter;
    /**
     * Read from the arguments in initData; when it is null, loadServers shows the empty view and
     * makes no request.
     */
    public BeanGame game;
    /**
     * Kept as a field so onSuccess can reveal it after a response arrives.
     */
    public RecyclerViewHeader header;

    public static GameDetailServerFragment newInstance(BeanGame game) {
        GameDetailServerFragment fragment = new GameDetailServerFragment();
        Bundle bundle = new Bundle();
        // The key "item" must match the one read in initData, and the game must be Serializable to
        // go into the Bundle.
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.wxyx.gamebox.R.layout.fragment_game_detail_server;
    }

    @Override
    public void initData() {
        // The arguments are only set when the fragment is built through newInstance.
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        tvEmpty.setText("暂无数据");

        // The 2 passed here matches the grid's span count on the next line.
        adapter = new GameServerListAdapter(activity, 2);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        int i12 = ViewUtils.dp2px(12);
        int i10 = ViewUtils.dp2px(10);
        // Keeps the existing bottom padding and replaces the other three sides with 12dp, 10dp and
        // 12dp.
        int paddingBottom = recyclerView.getPaddingBottom();
        recyclerView.setPadding(i12, i10, i12, paddingBottom);

        header = new RecyclerViewHeader(activity);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER);

        TextView textView = new TextView(activity);
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(activity.getResources().getColor(com.wxyx.gamebox.R.color.color_c1c1c1));
        textView.setText("开服信息仅供参考，以游戏内实际开服为准");
        // Full width, with a fixed height of 45dp.
        header.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(45));

        final ImageView ivService = new ImageView(activity);
        ivService.setImageResource(com.wxyx.gamebox.R.mipmap.ic_game_detail_dynamic_service);
        // The image keeps its own width at 34dp high.
        header.addView(ivService, ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dp2px(34));

        header.attachTo(recyclerView);
        // INVISIBLE keeps the header's layout space while hiding it; onSuccess makes it visible on
        // the first successful load.
        header.setVisibility(View.INVISIBLE);
        // The header goes into the bound FrameLayout at full width and content height, not into
        // the adapter.
        this.container.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // throttleFirst lets the first click through and drops any further click within the next
        // 500 ms.
        RxView.clicks(ivService)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ServerFragmentConsumer(this));
    }

    @Override
    public void onRefresh() {
        // Pages start at 1, and page 1 makes loadServers replace the list rather than append to
        // it.
        scrollPosition = 1;
        loadServers(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        // Uses scrollPosition as it stands, which the last successful load has already moved to
        // the next page.
        loadServers(scrollPosition);
    }

    /**
     * page is final so the callback can tell a first-page response, which replaces the list and
     * settles the empty state, from a later one that appends.
     */
    public final void loadServers(final int page) {
        if (game == null) {
            if (llEmptyView != null) {
                llEmptyView.setVisibility(View.VISIBLE);
            }
            // Returns without notifying recyclerView, so the list gets neither onOk nor onNg.
            return;
        }

        GameBoxApi.instance.getServerList(null, game.getId(), null, page, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanServerList jbean = (JBeanServerList) result;
                List<BeanServer> data = jbean.getData();
                // Runs on the raw list before the first-page check and before the adapter receives
                // the items.
                AppHelper.syncServerInitTime(data);

                if (header != null) {
                    header.setVisibility(View.VISIBLE);
                }

                if (page == 1) {
                    // Walks to the first server whose open time is still ahead; the position is not used
                    if (data != null && data.size() > 0) {
                        long now = System.currentTimeMillis() / 1000L;
                        Iterator<BeanServer> iterator = data.iterator();
                        while (iterator.hasNext() && now >= iterator.next().getNewstime()) {
                        }
                    }
                    // An empty first page shows the server's message as the empty text instead of
                    // the default set in initView.
                    if (data.isEmpty()) {
                        tvEmpty.setText(jbean.getMsg());
                        if (llEmptyView != null) {
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (llEmptyView != null) {
                            llEmptyView.setVisibility(View.GONE);
                        }
                        adapter.setHeaderViewHolder(null);
                    }
                }

                // The flag is true only for page 1: page 1 replaces the items, and page 2 and
                // later append.
                adapter.addItems(data, page == 1);
                // Advances after each success, so once page 1 loads, scrollPosition is 2 for the
                // next onLoadMore.
                scrollPosition++;
                // The first argument tells the list whether this page brought any items.
                GameDetailServerFragment.this.recyclerView.onOk(data.size() > 0, jbean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures pass the code and message straight to the list and leave scrollPosition
                // unchanged, so the same page is requested again.
                GameDetailServerFragment.this.recyclerView.onNg(code, msg);
            }
        });
    }
}
