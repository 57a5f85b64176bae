/*
 * Lists speed-up games for one type string, one page at a time. Each page load reads the host
 * activity's chosen size id and records it in `lastSizeId`. A reply whose size no longer matches
 * the latest request is dropped. The list reloads on a "game_list" EventBus tag while shown, and
 * on any show where the size differs from the one last requested.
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

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BtnSpeedupGameListFragment extends BaseRecyclerFragment {

    public static BtnSpeedupGameListFragment newInstance(String type) {
        BtnSpeedupGameListFragment listFragment = new BtnSpeedupGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    public GameAdapter adapter;
    public String gameType;
    /**
     * This field hides the base class's `activity`; `super.activity` is used wherever the base
     * context is needed.
     */
    public BtnSpeedupGameListActivity activity;
    public String lastSizeId;
    public Disposable subscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        gameType = bundle.getString("type");
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // The cast throws `ClassCastException` if the fragment is hosted by any other activity.
        activity = (BtnSpeedupGameListActivity) getActivity();

        adapter = new GameAdapter(super.activity);
        recyclerView.setAdapter(adapter);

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
        EventBus.disposeIfActive(subscription);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadPage(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        loadPage(scrollPosition);
    }

    public final void loadPage(int page) {
        // For example, page 1 is requested with size "" and the user then picks size "2" before
        // the reply. A second request sets `lastSizeId` to "2", so the reply for "" is discarded
        // below.
        String sizeId = lastSizeId = activity.getSizeId();
        GameBoxApi.instance.getSpeedUpGames(page, gameType, sizeId, super.activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                if (!TextUtils.equals(sizeId, lastSizeId)) {
                    // A discarded reply leaves the adapter and `scrollPosition` untouched.
                    return;
                }
                JBeanGameList bean = (JBeanGameList) result;
                List<BeanGame> list = bean.getData().getList();

                // The flag is true only for page 1.
                adapter.addItems(list, page == 1);
                scrollPosition++;
                // Reports whether the page held any items, along with the server message.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure `scrollPosition` is unchanged, so the next load retries the same
                // page.
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        if (shown) {
            // `lastSizeId` is null before the first load, so the first show always refreshes.
            // Later shows refresh only when the size id has changed since the last request.
            if (lastSizeId == null || !lastSizeId.equals(activity.getSizeId())) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }
}
