/*
 * Shows one paged game list, filtered by the id and type given at creation and by the sort order
 * chosen on the host BtnGameListActivity. loadGames reads that order from the activity, keeps it,
 * and requests one page. Each successful page advances scrollPosition, so the next load asks for
 * the page after it. When the fragment becomes visible with no stored order, or an order that
 * differs from the activity's, it clears the list and reloads from page 1. A "game_list" event on
 * the shared bus does the same while the fragment is shown.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

@Deprecated
public class BtnGameListFragment extends BaseRecyclerFragment {

    public GameAdapter adapter;
    /**
     * type and gameId come from the arguments, and order holds the sort used for the last request.
     */
    public String type, gameId, order;
    public Disposable subscription;
    /**
     * The host is cast in initData, so any other host activity makes the cast throw.
     */
    public BtnGameListActivity activity;

    public static BtnGameListFragment newInstance(String id, String type) {
        BtnGameListFragment fragment = new BtnGameListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
        gameId = getArguments().getString("id");
        type = getArguments().getString("type");
        activity = (BtnGameListActivity) super.activity;
    }

    @Override
    public void initView(View contentView, ViewGroup container,
                         Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        adapter = new GameAdapter(super.activity);
        recyclerView.setAdapter(adapter);

        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String key) throws Exception {
                        // Only a shown fragment reloads on this event.
                        if ("game_list".equals(key) && isShown()) {
                            adapter.clear();
                            emptyLayout.startLoading(true);
                            onRefresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposed together with the view, so events stop reaching it once it is destroyed.
        EventBus.disposeIfActive(subscription);

        super.onDestroyView();
    }

    public final void loadGames(final int page) {
        // The order is saved before the request, so onShownChanged compares against the last
        // requested order.
        order = activity.getOrder();
        GameBoxApi.instance.getGames(type, order, gameId, page, super.activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGameList jBeanGameList = (JBeanGameList) result;
                List<BeanGame> gameList = jBeanGameList.getData().getList();
                // The second argument is true only for page 1.
                adapter.addItems(gameList, page == 1);
                // Trace: a refresh asks for page 1, its success makes scrollPosition 2, and the
                // next load-more asks for page 2. A failure leaves the value unchanged, so the
                // same page is retried.
                scrollPosition++;
                recyclerView.onOk(gameList.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                BtnGameListFragment.this.recyclerView.onNg(statusCode, errorMsg);
            }
        });
    }

    @Override
    public void onShownChanged(boolean visible, boolean isFirstShown) {
        super.onShownChanged(visible, isFirstShown);

        // An empty stored order, meaning nothing has loaded yet, clears and reloads the list. So
        // does a changed order, for example stored "1" against the activity's new "2". Equal
        // orders keep the current items.
        if (visible && (TextUtils.isEmpty(order) || !order.equals(activity.getOrder()))) {
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 1.
        scrollPosition = 1;
        loadGames(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        loadGames(scrollPosition);
    }
}
