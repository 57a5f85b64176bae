/*
 * Shows the welfare list with a gold balance above it, using the inherited recycler refresh and
 * load-more hooks. Both hooks call loadWelfare, which sends the welfare request through
 * GameBoxApi. It writes the gold count into tvCoin and adds the returned items to WelfareAdapter,
 * with scrollPosition telling the first page from later ones. A user change event only sets the
 * inherited needRefresh flag. That subscription is made in initView and disposed in onDestroyView.
 */
package com.a3733.gamebox.tab.fragment.welfare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.tab.adapter.WelfareAdapter;
import com.a3733.gamebox.tab.adapter.WelfareTaskAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import common.ui.ViewUtils;
import app.base.ui.EventBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 福利中心
 */
public class WelfareFragment extends BaseRecyclerFragment {

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.tvCoin)
    public TextView tvCoin;

    /**
     * Holds the user change subscription made in initView so that onDestroyView can end it.
     */
    public Disposable disposable;
    public WelfareAdapter welfareAdapter;
    /**
     * Read from the arguments in initData. When true, the root layout gets top padding equal to
     * the status bar height.
     */
    public boolean transStatusBar;

    public static WelfareFragment newInstance(boolean transStatusBar) {
        WelfareFragment fragment = new WelfareFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        transStatusBar = args.getBoolean("trans_status_bar", true);
    }

    @Override
    public void initView(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initView(root, container, savedInstanceState);

        welfareAdapter = new WelfareAdapter(activity);
        // The callback holds this fragment so that task items can reach it.
        welfareAdapter.setCallback(new TaskCallback(this));
        recyclerView.setAdapter(welfareAdapter);
        header.attachTo(recyclerView);

        if (transStatusBar) {
            rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }

        // Only UserChangedEvent instances pass the ofType filter. The handler just sets
        // needRefresh and loads nothing itself.
        disposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(AccountManager.UserChangedEvent.class)
                .subscribe(new Consumer<AccountManager.UserChangedEvent>() {
                    @Override
                    public void accept(@NonNull AccountManager.UserChangedEvent event) throws Exception {
                        needRefresh = true;
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A counter of 1 marks the next reply as the first page: its items are added with the flag
        // true and the list scrolls to the top.
        scrollPosition = 1;
        loadWelfare();
    }

    @Override
    public void onLoadMore() {
        loadWelfare();
    }

    public final void loadWelfare() {
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                // This cast relies on JBeanWelfare.class being passed with the request below.
                JBeanWelfare entity = (JBeanWelfare) o;
                JBeanWelfare.Data data = entity.getData();
                if (data != null) {
                    // A null or empty gold string is shown as 0.
                    tvCoin.setText(TextUtils.isEmpty(data.getGold()) ? "0" : data.getGold());

                    List<JBeanWelfare.BeanList> list = data.getList();
                    if (list != null) {
                        welfareAdapter.addItems(list, scrollPosition == 1);
                        // The first argument is fixed at false here, whatever the size of the
                        // list.
                        recyclerView.onOk(false, null);
                        if (scrollPosition == 1) {
                            // For example, on refresh the counter is 1, so the items are added
                            // with true, the list scrolls to row 0 and the counter becomes 2. The
                            // next load-more then adds with false and does not scroll.
                            recyclerView.scrollToPosition(0);
                        }

                        scrollPosition++;
                    }
                }
            }

            @Override
            public void onFailure(int err, String message) {
                // The error code and message go to the list as received, and scrollPosition is
                // left unchanged.
                recyclerView.onNg(err, message);
            }
        }, JBeanWelfare.class, api.buildRequest("api/main_game/welfare", api.buildCommonParams(), api.isDebug, true));
    }

    @Override
    public void onDestroyView() {
        // Disposed before the base teardown so that no event reaches a fragment without a view.
        // Each new view subscribes again in initView.
        EventBus.disposeIfActive(disposable);
        super.onDestroyView();
    }

    /**
     * Lets a finished gold task refresh this fragment.
     */
    public static class TaskCallback implements WelfareTaskAdapter.Callback {
        /**
         * The fragment that created this callback, set once in the constructor.
         */
        public final WelfareFragment fragment;

        public TaskCallback(WelfareFragment fragment) {
            this.fragment = fragment;
        }
    }
}
