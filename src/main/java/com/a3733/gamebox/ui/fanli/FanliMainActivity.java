package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.util.ActivityUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Rebate centre: the rebate games at index 0 and the user's rebate records at index 1.
 */
public class FanliMainActivity extends BaseTabActivity {

    public int startIndex;
    public Disposable subscription;
    public TabFanliRecorderFragment recorderFragment;

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int startIndex) {
        Intent intent = new Intent(context, FanliMainActivity.class);
        intent.putExtra("index", startIndex);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fanli_main;
    }

    @Override
    public void initWindow() {
        startIndex = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();

        setTitleText("返利申请");
        setToolbarLineViewVisibility(View.GONE);
        // Layouts without a toolbar leave it null; the guide entry then simply is not shown.
        if (toolbar != null) {
            toolbar.setTextRightTitle("返利指南").setRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtils.isFastClick()) return;
                    FanliGuideActivity.start(activity);
                }
            });
        }
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SubmitRebateCallback posts "rebate_record" after a submission: show the records, fresh.
        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("rebate_record".equals(s)) {
                    viewPager.setCurrentItem(1);
                    if (recorderFragment != null) {
                        recorderFragment.onRefresh();
                    }
                }
            }
        });
        // The order added fixes the tab indexes used by the "index" extra and the event above.
        pagerAdapter.addItem(new TabFanliGameFragment(), "申请返利");
        recorderFragment = new TabFanliRecorderFragment();
        pagerAdapter.addItem(recorderFragment, "返利记录");
        setupTabs();
        if (startIndex != 0) {
            viewPager.setCurrentItem(startIndex);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.disposeIfActive(subscription);
        super.onDestroy();
    }
}
