/*
 * Shows one paged game list in a recycler view. The list is filtered by the id and order given at
 * creation and by the type and size currently chosen on the host BtnCrackGameListActivity.
 * loadGames reads those two filters from the activity, stores them, and requests one page; a
 * successful page is added to the adapter and advances scrollPosition. When the fragment becomes
 * visible it compares the stored filters with the activity's and reloads from page 1 if they
 * differ. A "game_list" string on the shared event bus also reloads it while it is shown.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.GameCrackAdapter;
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

public class BtnCrackGameListFragment extends BaseRecyclerFragment {

    public GameCrackAdapter adapter;
    /**
     * Both are read from the arguments in initData; order stays fixed for the fragment's life.
     */
    public String gameId, order;
    public Disposable subscription;
    /**
     * The host is cast in initData, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    public BtnCrackGameListActivity activity;
    /**
     * These are the filters used for the last request, kept so onShownChanged can tell whether the
     * activity's selection has changed.
     */
    public String typeId, sizeId;

    public static BtnCrackGameListFragment newInstance(String id, String order) {
        BtnCrackGameListFragment fragment = new BtnCrackGameListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("order", order);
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
        order = getArguments().getString("order");

        activity = (BtnCrackGameListActivity) super.activity;
    }

    @Override
    public void initView(View contentView, ViewGroup container,
                         Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        adapter = new GameCrackAdapter(super.activity);
        recyclerView.setAdapter(adapter);

        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String key) throws Exception {
                        // Only the fragment currently shown reacts, so hidden ones keep their
                        // items.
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
        // The bus subscription lasts only as long as the view, and disposing it here stops later
        // events from reaching a destroyed view.
        EventBus.disposeIfActive(subscription);

        super.onDestroyView();
    }

    public final void loadGames(final int page) {
        // The filters are stored before the request is sent, so they reflect the last requested
        // state even if the request fails.
        typeId = activity.getTypeId();
        sizeId = activity.getSizeId();
        GameBoxApi.instance.getGamesWithFilter(typeId, order, gameId, sizeId, page, super.activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGameList jBeanGameList = (JBeanGameList) result;
                List<BeanGame> gameList = jBeanGameList.getData().getList();
                // The second argument is true only for page 1, the page a refresh starts from.
                adapter.addItems(gameList, page == 1);
                // Paging trace: onRefresh sets scrollPosition to 1 and requests page 1, and its
                // success makes it 2, so the next onLoadMore requests page 2. A failed load leaves
                // the value unchanged, so the same page is requested again.
                scrollPosition++;
                // The first argument is true only when the page held at least one game.
                recyclerView.onOk(gameList.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                BtnCrackGameListFragment.this.recyclerView.onNg(statusCode, errorMsg);
            }
        });
    }

    @Override
    public void onShownChanged(boolean visible, boolean isFirstShown) {
        super.onShownChanged(visible, isFirstShown);

        if (visible) {
            // A missing stored type, as before the first load, counts as a change. Size is
            // compared only when the last request had one. For example, stored type "3" against
            // activity type "3" with a null stored size counts as unchanged, whatever size is now
            // chosen.
            boolean isTheSame = !TextUtils.isEmpty(typeId) && typeId.equals(activity.getTypeId());
            if (isTheSame && sizeId != null) {
                isTheSame = sizeId.equals(activity.getSizeId());
            }
            if (!isTheSame) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1.
        scrollPosition = 1;
        loadGames(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        // Requests the page that scrollPosition points at, which each successful load has advanced
        // by one.
        loadGames(scrollPosition);
    }
}
