/*
 * Lists installed apps and offers batch uninstall. Loading happens only once the installed-app
 * consent flag in SettingsStore is true; otherwise onRefresh first asks with a dialog. A package
 * broadcast receiver, registered in initView and removed in onDestroyView, reloads the list
 * silently on installs, removals and changes. The adapter reports checked packages through
 * batchDelete, which turns on batch mode and the two menu items. Uninstalling or leaving batch
 * mode resets the adapter and hides the items again.
 */
package com.a3733.gamebox.ui.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.a3733.gamebox.adapter.InstalledAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.PackageUtils;

import app.session.AnalyticsManager;
import app.session.SettingsStore;
import app.ui.manage.listener.InstalledEmptyTipAction;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class InstalledFragment extends BaseRecyclerFragment implements InstalledAdapter.BatchDeleteListener {

    public boolean isWebApp;

    /**
     * Holds the checked package names. batchDelete assigns it the list passed by the adapter
     * whenever a selection is reported.
     */
    public List<String> mList = new ArrayList<>();//,里面分别是卸载的选中报名

    /**
     * Reloads only when consent is already stored, so a package event never opens the consent
     * dialog. EMPTY_ACTION means no empty-list tip runs on this path.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            if (SettingsStore.INSTANCE.isAppManagerGetInstalledApp()) {
                adapter.refresh(Functions.EMPTY_ACTION);
            }
        }
    };

    public InstalledAdapter adapter;

    public static InstalledFragment newInstance(boolean isWebApp) {
        InstalledFragment fragment = new InstalledFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_web_app", isWebApp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            isWebApp = getArguments().getBoolean("is_web_app");
        }
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked for this fragment, and the batch
        // items never exist.
        setHasOptionsMenu(true);
        adapter = new InstalledAdapter(activity, isWebApp);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: data URI, so without this scheme the filter matches
        // none of them.
        filter.addDataScheme("package");
        activity.registerReceiver(receiver, filter);
        adapter.setOnBatchDelete(this);
    }

    @Override
    public void onRefresh() {
        // With game-update checking on, consent is granted and stored implicitly, so the dialog
        // never appears.
        if (SettingsStore.INSTANCE.isCheckGameUpdate()) {
            SettingsStore.INSTANCE.setAppManagerGetInstalledApp(true);
        }
        if (SettingsStore.INSTANCE.isAppManagerGetInstalledApp()) {
            // Once the adapter finishes loading, InstalledEmptyTipAction runs for this fragment.
            adapter.refresh(new Action() {
                @Override
                public void run() throws Exception {
                    new InstalledEmptyTipAction(InstalledFragment.this).run();
                }
            });
        } else {
            CommonDialog dialog = new CommonDialog(activity, true);
            dialog.setMsg("应用管理需要获取设备已安装列表");
            dialog.setTitle("应用管理");
            dialog.setPositiveBtn("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepting stores the flag, so later refreshes and package broadcasts load
                    // without asking.
                    SettingsStore.INSTANCE.setAppManagerGetInstalledApp(true);
                    adapter.refresh(new Action() {
                        @Override
                        public void run() throws Exception {
                            new InstalledEmptyTipAction(InstalledFragment.this).run();
                        }
                    });
                }
            });
            dialog.setCancelBtn("暂不需要", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining stores nothing, so the next refresh shows the consent dialog
                    // again.
                    recyclerView.onNg(-1, "未获取到应用列表，功能无法使用");
                    CommonDialog dialog = new CommonDialog(activity);
                    dialog.setMsg("未获取到应用列表，功能无法使用");
                    dialog.setTitle("权限不足");
                    dialog.setPositiveBtn("确定", null);
                    dialog.show();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView; unregistering a receiver that was never
        // registered throws, so the two must stay matched.
        activity.unregisterReceiver(receiver);

        super.onDestroyView();
    }


    @Override
    public void batchDelete(boolean isBatchDelete, List<String> checkedItems) {
        // A false flag is ignored here; batch mode ends only through exitBatchMode.
        if (isBatchDelete) {

            isBatchMode = true;
            // Rebuilds the menu so onCreateOptionsMenu shows both items now that isBatchMode is
            // true.
            getActivity().invalidateOptionsMenu();
            mList = checkedItems;
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem item1 = menu.add(Menu.NONE, 1, 0, "批量卸载");
        item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItem item2 = menu.add(Menu.NONE, 2, 0, "退出卸载");
        item2.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Both items always share one visibility: shown in batch mode, hidden otherwise.
        if (isBatchMode) {
            item1.setVisible(true);
            item2.setVisible(true);
        } else {
            item2.setVisible(false);
            item1.setVisible(false);
        }


        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Set by batchDelete, cleared by exitBatchMode, and read when the menu is built.
     */
    public boolean isBatchMode;//是否为批量卸载模式

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fast repeat tap is consumed as handled without doing anything.
        if (ViewUtils.isFastClick()) return true;

        switch (item.getItemId()) {
            case 1:
                // With nothing checked, a toast appears, the break skips exitBatchMode, and batch
                // mode stays on.
                if (mList.size() == 0) {
                    Toast.makeText(activity, "请先选中要卸载的应用！", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Each non-null package gets its own uninstall request and analytics event.
                // Control then falls through into case 2, so batch mode ends once the requests are
                // sent.
                for (String pkgName : mList) {
                    if (pkgName != null) {
                        PackageUtils.uninstall(activity, pkgName);
                        AnalyticsManager.instance.onEvent(activity, "uninstall");
                    }
                }
            case 2:
                exitBatchMode();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /** 退出卸载模式 */
    public final void exitBatchMode() {
        // Resets the adapter's long-press and checkbox modes and empties its check map, so
        // re-entering batch mode starts with nothing checked.
        adapter.setIsLong(false);
        adapter.setIsShowCheckBox(false);
        adapter.getmCheckStateMap().clear();
        adapter.notifyDataSetChanged();
        isBatchMode = false;
        getActivity().invalidateOptionsMenu();
    }

}
