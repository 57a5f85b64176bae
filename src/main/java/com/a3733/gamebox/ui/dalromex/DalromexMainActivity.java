/*
 * Hosts the transfer centre as two tabs in the pager from BaseTabActivity: a game list at index 0
 * and the user's record list at index 1. A subscription on the app event bus listens for the
 * string "trans_form", then switches to the record tab and reloads it when it has been shown
 * before. The toolbar menu opens an explanation page in a WebView. The subscription lives from
 * onCreate() to onDestroy(), where it is disposed.
 */
package com.a3733.gamebox.ui.dalromex;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.net.EnvConfig;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DalromexMainActivity extends BaseTabActivity {
    /**
     * Held so onDestroy() can dispose it; otherwise the bus would keep calling into a destroyed
     * activity.
     */
    public Disposable subscription;
    /**
     * Kept as a field so the event handler can reach the fragment and call onRefresh().
     */
    public TabDalromexRecordFragment recordFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("转游中心");
        super.setupToolbar(toolbar);
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a submission, switch to the record tab and refresh it
        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("trans_form".equals(s)) {
                    // The subscription is created before recordFragment is assigned, hence the
                    // null check. A tab not shown yet refreshes on its first show, so only one
                    // shown before is refreshed here (two page-1 loads would list it twice).
                    boolean shownBefore = recordFragment != null && !recordFragment.isFirstShow;
                    // Index 1 is the record tab only because it is added second below.
                    viewPager.setCurrentItem(1);
                    if (shownBefore) {
                        recordFragment.onRefresh();
                    }
                }
            }
        });
        // Insertion order fixes the tab indices, so reordering these calls breaks the
        // setCurrentItem(1) above.
        pagerAdapter.addItem(new TabDalromexGameFragment(), "新游转入");
        recordFragment = new TabDalromexRecordFragment();
        pagerAdapter.addItem(recordFragment, "转游记录");
        // Tabs are built after both pages exist, so both titles appear.
        setupTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        // The cast relies on menu_trans_form declaring a TextActionProvider for action_trans_form;
        // any other provider throws ClassCastException.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        actionProvider.setText("转游说明");
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored, so one tap opens one page.
                if (ViewUtils.isFastClick())
                    return;
                String url = EnvConfig.AppConfig.baseUrl + "h5/zhuanyou/zyExplain";
                WebViewActivity.start(activity, url);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy() stops event delivery while the activity is being torn
        // down.
        EventBus.disposeIfActive(subscription);
        super.onDestroy();
    }
}
