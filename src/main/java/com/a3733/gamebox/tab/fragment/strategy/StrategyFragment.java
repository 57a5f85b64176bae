/*
 * Shows the user's chosen strategies in a three-column grid and loads them page by page from the
 * server, using the ids kept in SettingsStore. When its view is created, it either starts a
 * refresh or opens ChooseStrategyActivity: it refreshes only when the stored selection flag is set
 * and the stored list is not empty. initData subscribes to the string bus, and that subscription
 * posts a delayed task on one message; onDestroyView disposes it. Each successful page passes
 * through syncSelectedStrategies, which may overwrite the stored list with the server's list, and
 * then advances scrollPosition, the page counter shared by refresh and load more.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.tab.activity.AddStrategyActivity;
import com.a3733.gamebox.tab.activity.ChooseStrategyActivity;
import com.a3733.gamebox.tab.adapter.MyStrategyAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.WavesImageView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.util.ActivityUtils;
import app.net.AppUtils;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.strategy.tab.StrategyRefreshRunnable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 我的攻略列表页
 */
public class StrategyFragment extends BaseRecyclerFragment {

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.ivAdd)
    public WavesImageView ivAdd;

    /**
     * Whether the root gets top padding equal to the status bar height; initData reads it from the
     * arguments and defaults to true.
     */
    public boolean transStatusBar;

    public MyStrategyAdapter adapter;
    /**
     * Created in initData and disposed in onDestroyView.
     */
    public Disposable subscription;

    /**
     * Stores the flag under the same key initData reads, so the fragment should be built here for
     * getArguments to hold it.
     */
    public static StrategyFragment newInstance(boolean transStatusBar) {
        StrategyFragment f = new StrategyFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_strategy;
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Returns false; onViewCreated starts the first load instead, depending on the stored
        // selection.
        return false;
    }

    @Override
    public void initData() {
        // Only the exact string "code_refresh_strategy_list" reacts, and the task is posted only
        // while the recycler view exists.
        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new EventReceiver() {
            @Override
            public void accept(String ret) throws Exception {
                if ("code_refresh_strategy_list".equals(ret)) {
                    if (recyclerView != null) {
                        // Here "this" is the EventReceiver, whose fragment field points back to
                        // this fragment; the task runs 300 ms later.
                        recyclerView.postDelayed(new StrategyRefreshRunnable(this), 300);
                    }
                }
            }
        });
        Bundle arguments = getArguments();
        // A missing key falls back to true.
        transStatusBar = arguments.getBoolean("trans_status_bar", true);
    }

    /**
     * Receiver of bus messages; keeps the fragment it refreshes.
     */
    public abstract class EventReceiver implements Consumer<String> {
        /**
         * Captures the enclosing fragment, so code given only the receiver can reach it.
         */
        public final StrategyFragment fragment = StrategyFragment.this;
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        if (transStatusBar) {
            rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }

        BeanStyleData styleData = IndexConfigStore.INSTANCE.styleData;
        if (styleData != null) {
            // Only color value 1 switches the add icon to the blue variant; null style data or any
            // other value keeps the layout's icon.
            if (styleData.getColor() == 1) {
                ivAdd.setImageResource(R.mipmap.ic_add_strategy_blue);
            }
        }

        adapter = new MyStrategyAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Three columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @OnClick({R.id.ivAdd})
    public void onClick(View view) {
        // Drops taps that come too quickly after the previous one.
        if (AppUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.ivAdd:
                ActivityUtils.startActivity(activity, AddStrategyActivity.class);
                break;
        }
    }

    /**
     * 同步攻略的选中状态
     */
    public void syncSelectedStrategies(List<BeanStrategy> allStrategyList, List<BeanStrategy> selectedStrategyList) {
        // If either list is null, nothing is marked or saved.
        if (allStrategyList == null || selectedStrategyList == null) {
            return;
        }

        // Only a size mismatch rewrites the store. For example, with 5 stored and 3 returned,
        // those 3 are marked selected and saved as the new stored list. Equal sizes do nothing,
        // even if the ids differ.
        if (allStrategyList.size() != selectedStrategyList.size()) {
            for (BeanStrategy strategy : selectedStrategyList) {
                strategy.setSelected(true);
            }
            SettingsStore.INSTANCE.saveStrategyList(selectedStrategyList);
        }
    }


    @Override
    public void onRefresh() {
        // Goes back to the first page so the result replaces the adapter contents.
        scrollPosition = 1;
        loadStrategies();
    }

    @Override
    public void onLoadMore() {
        loadStrategies();
    }

    public final void loadStrategies() {
        List<BeanStrategy> strategyList = SettingsStore.INSTANCE.getStrategyList();
        StringBuilder kindIdBuilder = new StringBuilder();
        for (int i = 0; i < strategyList.size(); i++) {
            // Joins ids with commas and no trailing comma, so ids 4, 7 and 9 give "4,7,9"; an
            // empty stored list sends an empty string.
            String splitStr = i == strategyList.size() - 1 ? strategyList.get(i).getId() : strategyList.get(i).getId() + ",";
            kindIdBuilder.append(splitStr);
        }
        // scrollPosition is the page sent, and the callback reads it again to decide between
        // replace and append.
        GameBoxApi.instance.getMainGames(activity, scrollPosition, kindIdBuilder.toString(), false, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                JBeanSelectStrategy bean = (JBeanSelectStrategy) object;
                JBeanSelectStrategy.Data data = bean.getData();
                if (data != null) {
                    List<BeanStrategy> list = data.getList();

                    // 同步刷新攻略的选中状态
                    syncSelectedStrategies(strategyList, list);

                    if (list != null) {
                        // Page 1 replaces the items and later pages append; the recycler is told
                        // whether this page had any items.
                        adapter.addItems(list, scrollPosition == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        if (scrollPosition == 1) {
                            recyclerView.scrollToPosition(0);
                        }
                        // Advances only when a list arrives, so a null result or a failure
                        // requests the same page next time.
                        scrollPosition++;
                        return;
                    }
                }
                // Null data or a null list ends loading as if no items came back.
                recyclerView.onOk(false, null);
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        List<BeanStrategy> strategyList = SettingsStore.INSTANCE.getStrategyList();
        boolean isSelected = SettingsStore.INSTANCE.prefs.getBoolean("is_selected_strategy", false);
        // Both the flag and a non-empty stored list are needed to load; otherwise the user is sent
        // to pick strategies.
        if (isSelected && !isNullOrEmpty(strategyList)) {
            swipeRefreshLayout.setRefreshing(true);
            onRefresh();
        } else {
            ActivityUtils.startActivity(activity, ChooseStrategyActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus messages from scheduling work on this fragment after its view is gone.
        EventBus.disposeIfActive(subscription);
    }

}
