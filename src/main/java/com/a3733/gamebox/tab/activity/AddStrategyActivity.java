/*
 * Shows a three-column grid of game strategies the user can add to the ones already saved, and
 * stores the final choice. loadStrategies reads the saved list from SettingsStore, sends their ids
 * with the current page number to getMainGames, and passes each page to appendStrategies. On the
 * first page the saved strategies come first and the follow button is enabled if any exist.
 * scrollPosition is the page counter shared by these steps: onRefresh resets it to 1 and
 * appendStrategies advances it. Tapping tvFollow saves the adapter's selection, posts a refresh
 * event and closes the screen.
 */
package com.a3733.gamebox.tab.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.tab.adapter.SelectStrategyAdapter;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.SettingsStore;
import app.tab.activity.AddStrategyButtonUpdater;
import app.base.ui.EventBus;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AddStrategyActivity extends BaseVestActivity {

    @BindView(R.id.tvFollow)
    public TextView tvFollow;

    public SelectStrategyAdapter strategyAdapter;

    /**
     * Static helper that applies one loaded page to the activity's adapter and list view. It
     * passes the adapter whether this is the first page, reports to recyclerView whether any items
     * arrived, scrolls to the top on page 1, and then moves scrollPosition to the next page. For
     * example, page 1 with 8 items leaves scrollPosition at 2, so the next onLoadMore asks for
     * page 2.
     */
    public static void appendStrategies(AddStrategyActivity activity, List<BeanStrategy> strategies) {
        // On the first page, mark the strategies that are already selected
        if (activity.scrollPosition == 1) {
            List<BeanStrategy> selectForums = activity.strategyAdapter.getSelectManager().getSelectedItems();
            // Each strategy is compared with every selected one, so the work grows with the
            // product of both list sizes.
            for(int i = 0, len = strategies.size(); i < len; i++) {
                for(int j = 0, len1 = selectForums.size(); j < len1; j++) {
                    BeanStrategy strategy = strategies.get(i);
                    // getId() of each incoming strategy must not be null, since equals is called
                    // on it.
                    if (strategy.getId().equals(selectForums.get(j).getId())){
                        strategy.setSelected(true);
                    }
                }
            }
        }
        activity.strategyAdapter.addItems(strategies, activity.scrollPosition == 1);
        activity.recyclerView.onOk(strategies.size() > 0, null);
        if (activity.scrollPosition == 1){
            activity.recyclerView.scrollToPosition(0);
        }
        // The page counter moves on even when the page is empty.
        activity.scrollPosition++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_strategy;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("添加攻略");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter reports selection clicks to AddStrategyButtonUpdater, which is built with
        // this activity.
        strategyAdapter = new SelectStrategyAdapter(activity);
        strategyAdapter.setOnClickCallback(new AddStrategyButtonUpdater(this));
        recyclerView.setAdapter(strategyAdapter);
        // Three columns that scroll vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onRefresh() {
        LogUtil.info("m", "onRefresh");
        // Resets to page 1 before loading, so the response is handled as a fresh first page.
        scrollPosition = 1;
        loadStrategies();
    }

    @Override
    public void onLoadMore() {
        loadStrategies();
    }

    public final void loadStrategies() {
        // Read again on every load, so page 1 always starts from the currently saved list.
        final List<BeanStrategy> savedStrategies = SettingsStore.INSTANCE.getStrategyList();
        // Comma-separated ids of the strategies already saved
        StringBuilder mgIds = new StringBuilder();
        // Joins the ids with commas and no trailing comma. Saved ids 7, 9 and 12 give "7,9,12",
        // and an empty list gives an empty string.
        for(int i=0; i<savedStrategies.size(); i++) {
            if(i == savedStrategies.size() - 1){
                mgIds.append(savedStrategies.get(i).getId());
            }else{
                mgIds.append(savedStrategies.get(i).getId()).append(",");
            }
        }
        GameBoxApi.instance.getMainGames(activity, scrollPosition, mgIds.toString(), true, new ApiCallback<JBeanSelectStrategy>() {

            @Override
            public void onSuccess(JBeanSelectStrategy jBeanSelectStrategy) {
                JBeanSelectStrategy.Data data = jBeanSelectStrategy.getData();
                // If data or its list is null, nothing is added and recyclerView gets no onOk
                // call.
                if (data != null) {
                    List<BeanStrategy> strategies = data.getList();
                    if (strategies != null) {
                        // scrollPosition is read when the response arrives, not when the request
                        // was sent.
                        if (scrollPosition == 1) {
                            ArrayList<BeanStrategy> strategyList = new ArrayList<>();
                            // Saved strategies go ahead of the fetched ones. This step does not
                            // remove duplicates between the two lists.
                            strategyList.addAll(savedStrategies);
                            strategyList.addAll(strategies);
                            appendStrategies(AddStrategyActivity.this, strategyList);
                            // The button becomes active at once when something is already saved. A
                            // style color of 1 picks the blue background, and any other value or
                            // missing style data picks the default one.
                            if (savedStrategies.size() > 0) {
                                tvFollow.setEnabled(true);
                                tvFollow.setTextColor(getResources().getColor(R.color.white));
                                if (styleData != null){
                                    if (styleData.getColor() == 1){
                                        tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25_blue);
                                    }else{
                                        tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                                    }
                                }else{
                                    tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                                }
                            }
                        } else {
                            appendStrategies(AddStrategyActivity.this, strategies);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // scrollPosition is left unchanged, so a retry asks for the same page.
                recyclerView.onNg(code, msg);
            }
        });
    }

    @OnClick({R.id.tvFollow})
    public void onClick(View v) {
        // Drops taps that come too quickly after the previous one.
        if (AppUtils.isFastClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.tvFollow:
                if(strategyAdapter != null){
                    List<BeanStrategy> selectForums = strategyAdapter.getSelectManager().getSelectedItems();
                    // Stores the selection, records that a choice has been made, tells listeners
                    // to reload their strategy lists, and closes the screen.
                    SettingsStore.INSTANCE.saveStrategyList(selectForums);
                    SettingsStore.INSTANCE.prefs.edit().putBoolean("is_selected_strategy", true).apply();
                    EventBus.SingletonHolder.INSTANCE.bus.accept("code_refresh_strategy_list");
                    finish();
                }
                break;
        }
    }

}
