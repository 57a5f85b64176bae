/*
 * Hosts two tabbed pick-up lists, both built from PickUpHomeFragment with different list types,
 * and can scope the first list to one game passed in the intent. The static start methods put
 * either a serialized game or a title name into the intent, and initWindow reads both back.
 * setupToolbar then shows the name or a fixed default, and onCreate builds the tabs and wires
 * throttled click handlers for the tip icon and the order entry.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.ui.pickup.listener.PickUpHomeTabListener;
import app.ui.pickup.listener.PickUpHomeTipConsumer;
import app.ui.pickup.listener.PickUpTradeEntryConsumer;
import app.util.ActivityUtils;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public class PickUpHomeActivity extends BaseTabActivity {

    /**
     * List types passed to PickUpHomeFragment.newInstance: 0 for the first tab, 1 for the second.
     */
    public static final int TYPE_LIST_PICKUP = 0;
    public static final int TYPE_LIST_DYNAMIC = 1;
    @BindView(R.id.ivKnow)
    public ImageView ivKnow;
    @BindView(R.id.tvMyOrder)
    public View tvMyOrder;
    public BeanGame game;
    /**
     * Starts empty, but initWindow overwrites it with null when the intent has no name extra, as
     * with the game overload of start.
     */
    public String title = "";
    public PickUpHomeFragment fragment;

    public static void start(Context context, BeanGame game) {
        Intent intent = new Intent(context, PickUpHomeActivity.class);
        intent.putExtra("item", game);
        ActivityUtils.startIntent(context, intent);
    }

    public static void start(Context context) {
        // An empty name makes setupToolbar fall back to the default title.
        start(context, "");
    }

    public static void start(Context context, String name) {
        Intent intent = new Intent(context, PickUpHomeActivity.class);
        intent.putExtra("name", name);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        // Missing extras yield null: a launch by name leaves game null, and a launch with a game
        // leaves title null.
        if (intent != null) {
            title = intent.getStringExtra("name");
            game = (BeanGame) intent.getSerializableExtra("item");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");

        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(!TextUtils.isEmpty(title) ? title : "\u8d85\u503c\u6361\u6f0f");

        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        if (game != null) {
            // Only the first tab receives the game; the second tab is always created without one.
            fragment = PickUpHomeFragment.newInstance(TYPE_LIST_PICKUP, game);
        } else {
            fragment = PickUpHomeFragment.newInstance(TYPE_LIST_PICKUP);
        }
        pagerAdapter.addItem(fragment, "\u6361\u6f0f\u5217\u8868");
        pagerAdapter.addItem(PickUpHomeFragment.newInstance(TYPE_LIST_DYNAMIC), "\u6361\u6f0f\u6210\u4ea4\u52a8\u6001");
        tabLayout.addOnTabSelectedListener(new PickUpHomeTabListener(this));
        setupTabs();

        // throttleFirst passes the first click and drops any others within 1000 ms, so a quick
        // double tap reaches each consumer once.
        RxView.clicks(ivKnow).throttleFirst(1_000, TimeUnit.MILLISECONDS).subscribe(new PickUpHomeTipConsumer(this));
        RxView.clicks(tvMyOrder).throttleFirst(1_000, TimeUnit.MILLISECONDS).subscribe(new PickUpTradeEntryConsumer(this));
    }

    // Reads the tab's text view through reflection on the obfuscated TabView field
    public static TextView getTabTextView(PickUpHomeActivity activity, final TabLayout.TabView tabView) {
        // Reads the private TabView field named b as a TextView. If the field is missing or
        // inaccessible, the stack trace is printed and null is returned, so callers must handle
        // null; a field of another type would throw an uncaught ClassCastException.
        TextView textView = null;
        try {
            Field field = TabLayout.TabView.class.getDeclaredField("b");
            field.setAccessible(true);
            textView = (TextView) field.get(tabView);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return textView;
    }
}
