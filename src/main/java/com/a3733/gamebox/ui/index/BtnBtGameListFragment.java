/*
 * Shows paged games for one class id and sort order inside BtnBtGameListActivity, and reads the
 * host's current type and size on every request. onRefresh resets to page 1 and onLoadMore
 * continues from scrollPosition. Both go through requestGames, which picks the theme or the filter
 * endpoint from isTheme and adds the results to the adapter. A "game_list" string on the event
 * bus, or becoming shown after the type or size changed, clears the list and refreshes it. The bus
 * subscription lives from initView to onDestroyView.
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

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.gamebox.index.callback.GameListFragmentCallback;
import app.base.ui.EventBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtnBtGameListFragment extends BaseRecyclerFragment {

    /**
     * Same object as super.activity, cast once in initData; if any other activity hosts this
     * fragment, the cast throws ClassCastException there.
     */
    public BtnBtGameListActivity activity;
    public String classId;
    public String typeId;
    public String orderBy;
    /**
     * typeId and sizeId keep the values last sent, so onShownChanged can tell whether the host's
     * filters have moved since.
     */
    public String sizeId;
    public GameAdapter adapter;
    public Disposable rxBusSubscription;
    /**
     * When set, it is put at the top of page 1 only; onRefresh clears it before a normal request.
     */
    public BeanGame pinnedGame;

    public static BtnBtGameListFragment newInstance(String gameClassId, String orderBy) {
        BtnBtGameListFragment fragment = new BtnBtGameListFragment();
        Bundle args = new Bundle();
        args.putString("id", gameClassId);
        args.putString("order", orderBy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
        classId = getArguments().getString("id");
        orderBy = getArguments().getString("order");
        activity = (BtnBtGameListActivity) super.activity;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GameAdapter(super.activity);
        recyclerView.setAdapter(adapter);

        // 监听RxBus事件
        rxBusSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // isShown limits this reload to the page currently on screen.
                        if ("game_list".equals(s) && isShown()) {
                            adapter.clear();
                            emptyLayout.startLoading(true);
                            onRefresh();
                        }
                    }
                });
    }

    public final void requestGames(int page) {
        typeId = activity.getTypeId();
        sizeId = activity.getSizeId();
        if (activity.isTheme()) {
            // The theme endpoint takes an empty first argument; apart from the endpoint, both
            // branches handle results the same way.
            GameBoxApi.instance.getGameIndex("", typeId, orderBy, classId, sizeId, page, super.activity, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    JBeanGameList jBeanGameList = (JBeanGameList) result;
                    List<BeanGame> list = jBeanGameList.getData().getList();
                    if (pinnedGame != null && page == 1) {
                        list.add(0, pinnedGame);
                    }
                    adapter.addItems(list, page == 1);
                    // Each successful page advances scrollPosition, so the next onLoadMore asks
                    // for the following page: refresh sets 1, success makes it 2, load-more
                    // requests page 2.
                    scrollPosition++;
                    recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    recyclerView.onNg(errorCode, msg);
                }
            });
        } else {
            GameBoxApi.instance.getGamesWithFilter(typeId, orderBy, classId, sizeId, page, super.activity, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    JBeanGameList jBeanGameList = (JBeanGameList) result;
                    List<BeanGame> list = jBeanGameList.getData().getList();
                    if (pinnedGame != null && page == 1) {
                        list.add(0, pinnedGame);
                    }
                    adapter.addItems(list, page == 1);
                    scrollPosition++;
                    recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    recyclerView.onNg(errorCode, msg);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // For class "10003" with a signed-in user and no type chosen (empty or "0"), page 1 comes
        // from getDownloadedGamesDefault instead, and pinnedGame is left untouched.
        if ("10003".equals(classId) && AccountManager.instance.isLoggedIn()) {
            String typeId = activity.getTypeId();
            if (TextUtils.isEmpty(typeId) || "0".equals(typeId)) {
                GameBoxApi.instance.getDownloadedGamesDefault(1, super.activity, true, new GameListFragmentCallback(BtnBtGameListFragment.this));
                return;
            }
        }

        pinnedGame = null;
        requestGames(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        requestGames(scrollPosition);
    }

    @Override
    public void onShownChanged(boolean shown, boolean selfChange) {
        super.onShownChanged(shown, selfChange);
        if (shown && !selfChange) {
            // Skips the reload when the type is non-empty and unchanged and the size is unset or
            // unchanged. For example, type "2" and size "0" against a host at "2" and "0" returns
            // early, while a host size of "3" clears the list and reloads.
            if (!TextUtils.isEmpty(typeId) && typeId.equals(activity.getTypeId())
                    && (sizeId == null || sizeId.equals(activity.getSizeId()))) return;
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes the bus subscription before the view is torn down, so a later event cannot
        // touch the adapter or empty layout.
        EventBus.disposeIfActive(rxBusSubscription);
        super.onDestroyView();
    }

}
