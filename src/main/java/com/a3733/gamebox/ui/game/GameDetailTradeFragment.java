/*
 * Lists one game's trade entries a page at a time. newInstance stores the game under "item", and
 * initData reads it and keeps its id. initView sets the adapter and an empty view. onRefresh
 * resets scrollPosition to 1 and onLoadMore keeps it, and loadTrades sends the current value. Each
 * successful response posts the total count on the event bus and adds the items, showing an
 * empty-state header when the first page has none. Then it advances scrollPosition.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.BuyIxneLorAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.game.detail.TradeViewHolder;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.List;

public class GameDetailTradeFragment extends BaseRecyclerFragment {

    /**
     * Sent as the string "0" for each of the four filter arguments of the trade request.
     */
    public static final int IXNELOR_STATUS = 0;

    /**
     * Stays null when the arguments hold no game, and is passed to the request as it is.
     */
    public String gameId;
    public BuyIxneLorAdapter adapter;

    public static GameDetailTradeFragment newInstance(BeanGame game) {
        GameDetailTradeFragment fragment = new GameDetailTradeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    public BeanGame game;

    @Override
    public void initData() {
        game = (BeanGame) getArguments().getSerializable("item");
        if (game != null) {
            gameId = game.getId();
        }
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new BuyIxneLorAdapter(activity, true);
        recyclerView.setAdapter(adapter);
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView)emptyView.findViewById(R.id.tvEmpty)).setText("暂无交易动态");
        // This empty view belongs to the shared empty layout; an empty first page also gets a
        // header in the list, added in onSuccess.
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadTrades();
    }

    @Override
    public void onLoadMore() {
        loadTrades();
    }


    public final void loadTrades() {
        // scrollPosition is read from the field when the call is made; the callback reads the
        // field again rather than a captured value.
        GameBoxApi.instance.getTradeList(activity, scrollPosition, IXNELOR_STATUS + "", IXNELOR_STATUS + "",IXNELOR_STATUS + "",IXNELOR_STATUS + "", gameId, "", new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanIxneLorTrade jBeanIxneLorTrade = (JBeanIxneLorTrade) result;
                JBeanIxneLorTrade.DataBean data = jBeanIxneLorTrade.getData();
                // A response without data changes nothing: no event, no items, no onOk, and
                // scrollPosition stays where it was.
                if (data != null) {
                    // Posted on every successful page, so listeners get the total count each time
                    // more entries load.
                    EventBus.SingletonHolder.INSTANCE.bus.accept(new GameDetailActivity.PageEvent(true, data.getCount()));

                    List<BeanIxneLorTrade> trades = data.getList();
                    // Only an empty first page gets the placeholder header; any other result,
                    // including an empty later page, removes it.
                    if (GameDetailTradeFragment.this.scrollPosition == 1 && (trades == null || trades.isEmpty())) {
                        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
                        // The placeholder is given a fixed height of 350dp at full width.
                        RecyclerView.LayoutParams lps = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewUtils.dp2px(350));
                        emptyView.setLayoutParams(lps);
                        ((TextView)emptyView.findViewById(R.id.tvEmpty)).setText("暂无交易动态");
                        adapter.setHeaderViewHolder(new TradeViewHolder(this, emptyView));
                    } else {
                        adapter.setHeaderViewHolder(null);
                    }

                    // Page 1 replaces the items; later pages append.
                    adapter.addItems(trades, scrollPosition == 1);
                    recyclerView.onOk(trades != null && trades.size() > 0, null);
                    // Advanced after the items are added, so the next onLoadMore asks for the
                    // following page.
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A response that arrives after the view is gone is ignored, so it never touches
                // released views.
                if (GameDetailTradeFragment.this.viewDestroyed) {
                    return;
                }
                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }

}
