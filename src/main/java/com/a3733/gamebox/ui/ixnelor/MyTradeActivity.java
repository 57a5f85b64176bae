/*
 * Shows the user's own trades in two tabs, purchases and sales, each backed by a MyTradeFragment
 * built with type 1 or 2. The tabs use custom views from getTabView, with the first tab styled
 * bold at 20 sp at the start, and MyTradeTabListener receives later tab selection changes.
 * startViewPager opens the screen on a chosen tab through the "pagerFlag" extra. The toolbar gets
 * a fixed title and a light background, and outside the CPS channel a service-center icon is added
 * to the menu.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import app.net.AppUtils;
import app.ixnelor.listener.MyTradeTabListener;

import java.util.ArrayList;
import java.util.List;

public class MyTradeActivity extends BaseTabActivity {

    /**
     * Used both as the offscreen page limit and as the only "pagerFlag" value that switches tabs;
     * 1 is the sales tab.
     */
    public static final int pagerPostion = 1;
    /**
     * Titles read by getTabView by position, so their order must match the order in which pages
     * are added.
     */
    public List<String> tabTitles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        tabTitles.add("购买");
        tabTitles.add("出售");

        pagerAdapter.addItem(MyTradeFragment.newInstance(1), "购买");
        pagerAdapter.addItem(MyTradeFragment.newInstance(2), "出售");
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay in memory.
        viewPager.setOffscreenPageLimit(pagerPostion);
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // setupWithViewPager rebuilds the tab list from the adapter, so the custom views must be
        // set after this call.
        tabLayout.setupWithViewPager(viewPager);
        // getTabAt(1) assumes exactly two tabs; a single page would make it return null here.
        tabLayout.getTabAt(0).setCustomView(getTabView(0));
        tabLayout.getTabAt(1).setCustomView(getTabView(1));
        tabLayout.addOnTabSelectedListener(new MyTradeTabListener(this));

        // With the two pages added above, the tab strip is always visible.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        // Example: pagerFlag 1 opens the sales tab; 0 (the default) or any other value such as 2
        // leaves the purchases tab selected.
        int pagerFlag = getIntent().getIntExtra("pagerFlag", 0);
        if (pagerFlag == pagerPostion) {
            viewPager.setCurrentItem(pagerFlag, true);
        }
    }

    public static void startViewPager(Context context, int pager) {
        Intent intent = new Intent(context, MyTradeActivity.class);
        intent.putExtra("pagerFlag", pager);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Left empty with no super call, so none of the superclass's initWindow work runs for this
     * screen.
     */
    @Override
    public void initWindow() {
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the item root's layout params are not applied at inflation.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_my_transaction, null);
        TextView tvTabTitle = view.findViewById(R.id.tvTabTitle);
        tvTabTitle.setText(tabTitles.get(position));

        // Only the first tab starts bold and large, matching the tab that is selected when the
        // screen opens.
        if (position == 0) {
            tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        return view;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The built-in title is blanked so only the custom tvTitle text shows.
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText("我的交易");
        toolbar.setBackgroundColor(Color.parseColor("#F5F5F6"));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_new_my_trade_tablayout;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is built only outside the CPS channel; either way the superclass result is
        // returned.
        if (!AppUtils.isCpsChannel(activity)) {
            getMenuInflater().inflate(R.menu.menu_trans_form, menu);
            // The cast needs the menu item's action provider to be a TextActionProvider; empty
            // text leaves only the icon.
            TextActionProvider am = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
            am.setText("");
            am.setIconRes(R.mipmap.ic_service_black);
            am.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps in quick succession are ignored so the service center opens
                    // only once.
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    ServiceCenterActivity.start(activity);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

}
