/*
 * Lists installed packages in a recycler view and keeps the list current while the view exists.
 * initView creates the adapter and registers a receiver for package added, removed and changed
 * broadcasts, and each broadcast makes the adapter refresh. onDestroyView unregisters that
 * receiver. A pull-to-refresh goes through onRefresh, whose callback gives the recycler view an
 * empty-list message from resources. onLoadMore and initData do nothing.
 */
package com.a3733.gamebox.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.MyInstalledAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public class MyInstalledFragment extends BaseRecyclerFragment {

    public MyInstalledAdapter adapter;
    /**
     * The receiver reads adapter, so it only works once initView has assigned it; it passes an
     * empty action because a background change needs no follow-up.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.refresh(Functions.EMPTY_ACTION);
        }
    };

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new MyInstalledAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: URI as their data, so without this scheme the filter
        // would match none of them.
        intentFilter.addDataScheme("package");
        activity.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, which registers on the same activity each time
        // the view is built.
        activity.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void onRefresh() {
        // The callback only sets the recycler view's text; the adapter itself decides when to run
        // it.
        adapter.refresh(new Action() {
            @Override
            public void run() {
                recyclerView.onOk(false, getString(R.string.no_installed_3733_packages));
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initData() {

    }


}
