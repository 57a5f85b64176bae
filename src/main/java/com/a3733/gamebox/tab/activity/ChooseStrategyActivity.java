/*
 * First-choice screen where the user picks the game strategies to follow from a three-column grid.
 * The adapter's selection callback enables or disables tvFollow depending on how many items are
 * chosen and how many exist. Pages are requested from getMainGames with no saved ids and handled
 * by ChooseStrategyCallback, which is given this activity. Back must be pressed twice within two
 * seconds to leave, and that ends the whole process. Confirming saves the selection the same way
 * as the add screen.
 */
package com.a3733.gamebox.tab.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.adapter.SelectStrategyAdapter;
import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.SettingsStore;
import app.tab.activity.ChooseStrategyCallback;
import app.base.ui.EventBus;
import app.util.ToastUtil;

import java.util.List;

public class ChooseStrategyActivity extends BaseVestActivity {

    @BindView(R.id.tvFollow)
    public TextView tvFollow;

    public SelectStrategyAdapter strategyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_strategy;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    /**
     * Starts at 0, so the first press always falls outside the two-second window and only shows
     * the toast.
     */
    public long lastBackPressTime;
    @Override
    public void onBackPressed() {
        // A second press within two seconds exits the app
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            // Ends the whole app process after the normal back handling.
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.showToast(activity, "再按一次退出");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strategyAdapter = new SelectStrategyAdapter(activity);
        // An empty selection always disables the button. When the adapter holds three or fewer
        // items, any non-empty selection enables it. For example, with 10 items, 3 selected keeps
        // it disabled and 4 selected enables it; with 2 items, 1 selected enables it.
        strategyAdapter.setOnClickCallback(new SelectStrategyAdapter.ClickCallback() {
            @Override
            public void onSelected(List<BeanStrategy> strategies) {
                if (!AppUtils.isEmptyCollection(strategies)){
                    // With more than three items, at least four must be selected
                    if (strategyAdapter.getItemCount() > 3){
                        if (strategies.size() > 3){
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
                        }else{
                            tvFollow.setEnabled(false);
                            tvFollow.setTextColor(getResources().getColor(R.color.text_999));
                            tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25);
                            tvFollow.setText("至少关注4个游戏攻略");
                            // Returns early so the hint text set above is not replaced by "关注".
                            return;
                        }
                    }else{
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
                    // Reached only on the two enabling paths, and it restores the normal label.
                    tvFollow.setText("关注");
                }else{
                    tvFollow.setEnabled(false);
                    tvFollow.setTextColor(getResources().getColor(R.color.text_999));
                    tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25);
                    tvFollow.setText("至少关注4个游戏攻略");
                }
            }
        });
        recyclerView.setAdapter(strategyAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Sends an empty id list. Moving the page counter forward is left to
        // ChooseStrategyCallback.
        GameBoxApi.instance.getMainGames(activity, scrollPosition, "", false, new ChooseStrategyCallback(this));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getMainGames(activity, scrollPosition, "", false, new ChooseStrategyCallback(this));
    }

    @OnClick({R.id.tvFollow})
    public void onClick(View v) {
        // Ignores rapid repeat taps.
        if (AppUtils.isFastClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.tvFollow:
                if(strategyAdapter != null){
                    List<BeanStrategy> selectStrategy = strategyAdapter.getSelectManager().getSelectedItems();
                    // Saves the chosen strategies, sets the "is_selected_strategy" flag, asks
                    // other screens to reload, and closes this one.
                    SettingsStore.INSTANCE.saveStrategyList(selectStrategy);
                    SettingsStore.INSTANCE.prefs.edit().putBoolean("is_selected_strategy", true).apply();
                    EventBus.SingletonHolder.INSTANCE.bus.accept("code_refresh_strategy_list");
                    finish();
                }
                break;
        }
    }

}
