/*
 * Builds the top-level strategy tab: a header with a search button, plus a request for strategy
 * categories. newInstance supplies the status-bar padding flag and the info-mode flag through the
 * arguments. onViewCreated creates a new pager adapter on the child fragment manager, then
 * requests "api/info_package/cate", parsing the response as JBeanStrategyCate. It hands that
 * response to a StrategyCateCallback holding this fragment. The search button opens
 * StrategySearchActivity with the same info-mode flag.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.tab.activity.StrategySearchActivity;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.strategy.tab.StrategyCateCallback;

import java.util.List;

/**
 * 攻略 tab
 */
public class StrategyTabFragment extends BaseTabFragment {

    public static final String IS_STRATEGY_INFO = "is_strategy_info";
    @BindView(R.id.rlTop)
    public RelativeLayout rlTop;

    public boolean transStatusBar;
    public List<JBeanStrategyCate.DataBean> cateList;
    public boolean isStrategyInfo;

    public static StrategyTabFragment newInstance(boolean transStatusBar, Boolean isStrategyInfo) {
        StrategyTabFragment f = new StrategyTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        args.putBoolean(IS_STRATEGY_INFO, isStrategyInfo);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_strategy;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // If the keys are missing, the padding defaults on and info mode defaults off.
        transStatusBar = arguments.getBoolean("trans_status_bar", true);
        isStrategyInfo = arguments.getBoolean(IS_STRATEGY_INFO, false);
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        if (transStatusBar) {
            // Pushes the header below the status bar when it draws over it.
            rlTop.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Uses the child fragment manager, so the pager's fragments are children of this one; it
        // is created before the category request is sent.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        GameBoxApi api = GameBoxApi.instance;
        // The request carries the common parameters and the api's debug flag.
        api.execute(activity, new StrategyCateCallback(this),
                JBeanStrategyCate.class,
                api.buildRequest("api/info_package/cate", api.buildCommonParams(), api.isDebug, true));
    }

    @OnClick({R.id.btnSearch})
    public void onClick() {
        // Passes the info-mode flag so the search opens in this tab's mode.
        StrategySearchActivity.start(getActivity(), isStrategyInfo);
    }
}
