/*
 * Loads a paged game list for one numeric view type. `newInstance` stores the number under "id",
 * `initData` reads it into `viewType`, and `loadPage` sends it with the page number to
 * "api/game/getGameSp". A refresh while logged in goes through `getDownloadedGamesDefault` with a
 * `MoreListCallback`. A refresh while logged out clears `pinnedGame` and loads page 1 directly. A
 * "game_list" string on the shared EventBus reloads the list while it is shown, and view type 0
 * also reloads when it is shown again.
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
import app.session.AccountManager;

import app.gamebox.index.callback.MoreListCallback;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;

public class BtnGameMoreListFragment extends BaseRecyclerFragment {

    public static BtnGameMoreListFragment newInstance(int order) {
        BtnGameMoreListFragment listFragment = new BtnGameMoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", order);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    public GameAdapter adapter;
    public int viewType;
    public Disposable subscription;
    /**
     * When non-null, this game is inserted at the head of page 1. A logged-out refresh resets it
     * to null so a stale pin is not shown.
     */
    public BeanGame pinnedGame;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        viewType = bundle.getInt("id");
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Tags are ignored unless this fragment is currently shown, so hidden tabs do not refetch
        // on every broadcast.
        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(tag -> {
            if ("game_list".equals(tag)) {
                if (isShown()) {
                    adapter.clear();
                    emptyLayout.startLoading(true);
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The subscription is disposed before the view is torn down, so a later event cannot touch
        // the cleared adapter or empty layout.
        EventBus.disposeIfActive(subscription);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // `scrollPosition` holds the next page to request; a refresh restarts it at 1.
        scrollPosition = 1;

        if (AccountManager.instance.isLoggedIn()) {
            TextUtils.isEmpty("0");
            // Page 1 of the downloaded-games request is handed to `MoreListCallback`, which
            // receives this fragment.
            GameBoxApi.instance.getDownloadedGamesDefault(1, activity, false, new MoreListCallback(this));
        } else {
            pinnedGame = null;
            loadPage(scrollPosition);
        }
    }

    @Override
    public void onLoadMore() {
        // Loads whatever page `scrollPosition` names. For example, after page 1 succeeds it is 2,
        // so this requests page 2.
        loadPage(scrollPosition);
    }

    public final void loadPage(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGameList bean = (JBeanGameList) result;
                List<BeanGame> list = bean.getData().getList();

                // the pinned game goes on top of the first page
                if (pinnedGame != null && page == 1) {
                    // The pinned game is inserted into the list returned by the response, so it
                    // appears first in the adapter and is counted in the size check below.
                    list.add(0, pinnedGame);
                }

                // The flag is true only for page 1.
                adapter.addItems(list, page == 1);
                // The page counter advances only on success, so after a failure the next load
                // requests the same page again.
                scrollPosition++;
                // Reports whether this page had any items, along with the server message.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("view_type", String.valueOf(viewType));
        params.put("page", String.valueOf(page));
        api.execute(activity, callback, JBeanGameList.class,
                api.buildRequest("api/game/getGameSp", params, api.isDebug, true));
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        // Only view type 0 reloads on re-show, and never on the first show, so the initial load is
        // not doubled.
        if (this.viewType == 0 && shown && !firstShown) {
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }
}
