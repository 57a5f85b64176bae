/*
 * Shows a tabbed pager of the user's trade records. newInstance stores the requested type under
 * one of two argument keys, initData reads both keys back, and initView fills the pager with child
 * list pages for whichever type was set. The tab strip is hidden unless there is more than one
 * page. When the trade view is first shown, onShownChanged may post a tip dialog about polishing
 * listed accounts, depending on two stored preferences.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import app.extra.common.util.TimeUtil;
import app.session.SettingsStore;
import app.util.LogUtil;

import app.ixnelor.listener.PolishTipSeenListener;
import app.ixnelor.listener.PolishTipTimeListener;
import app.ixnelor.listener.TradeDialogShowRunnable;

public class MyTradeFragment extends BaseTabFragment {

    /**
     * Only TYPE_ORDER or TYPE_TRADE stores a key. Any other value leaves the Bundle empty, so both
     * fields later read -1 and initView adds no pages.
     */
    public static MyTradeFragment newInstance(int type) {
        MyTradeFragment fragment = new MyTradeFragment();
        Bundle bundle = new Bundle();
        switch (type) {
            case TYPE_ORDER:
                bundle.putInt("pager_my_order", type);
                break;
            case TYPE_TRADE:
                bundle.putInt("pager_my_trade", type);
                break;
            default:
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_my_new_trade_tablayout;
    }

    public static final int TYPE_ORDER = 1;
    public static final int TYPE_TRADE = 2;

    /**
     * Each field holds its type constant, or -1 when its key is absent. initView depends on
     * initData having read them first.
     */
    public int orderType;
    public int tradeType;

    @Override
    public void initData() {
        // getArguments is non-null for instances made by newInstance, because it always calls
        // setArguments.
        Bundle arguments = getArguments();
        orderType = arguments.getInt("pager_my_order", -1);
        tradeType = arguments.getInt("pager_my_trade", -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // Child pages get numeric types: 1 to 3 for the order view and 4 to 8 for the trade view,
        // each paired with its tab title.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        if (orderType == TYPE_ORDER) {
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(1), "全部");
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(2), "待支付");
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(3), "已购买");
        }
        if (tradeType == TYPE_TRADE) {
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(4), "全部");
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(5), "审核中");
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(6), "出售中");
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(7), "已出售");
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(8), "已下架");
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With TYPE_TRADE the adapter holds five pages and the strip is visible. With an unknown
        // type the count is zero and the strip is GONE.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);
        LogUtil.info("m", "isShown >>> " + isShown);
        LogUtil.info("m", "isFirstShown >>> " + isFirstShown);
        // The polish tip shows only on the trade view and only on its first show. It also needs
        // the "don't show again" flag to be unset and TimeUtil.isToday to reject the stored last
        // time, which is 0 when nothing was stored.
        if (tradeType == TYPE_TRADE) {
            if (isFirstShown) {
                if (!SettingsStore.INSTANCE.prefs.getBoolean("is_tip_polish_sale_account", false)) {
                    long tipPolishSaleAccountLastTime = SettingsStore.INSTANCE.prefs.getLong("tip_polish_sale_account_last_time", 0L);

                    if (!TimeUtil.isToday(tipPolishSaleAccountLastTime)) {
                        // The dialog is not shown at once; it is posted with a 500 ms delay on
                        // tabLayout. The runnable receives both this fragment and the dialog, and
                        // the two buttons get listeners built on this fragment.
                        Common3Dialog dialog = new Common3Dialog(activity, true);
                        dialog.setMsg("擦亮小号可将小号重新发布至交易列表顶部，增加小号被购买的几率，每天仅可擦亮1次（SVIP额外增加1次），快来试试吧~");
                        dialog.setPositiveBtn("我知道了", new PolishTipTimeListener(this));
                        dialog.setCancelBtn("不再提示", new PolishTipSeenListener(this));
                        Runnable runnable = new TradeDialogShowRunnable(this, dialog);
                        tabLayout.postDelayed(runnable, 500L);
                    }
                }
            }
        }
    }

}
