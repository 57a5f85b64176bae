/*
 * Lists available updates for the device's installed user apps. refreshUpdates collects the user
 * app infos, sends them to the server through GameBoxApi.upgradeGames and fills the adapter from
 * the reply. onRefresh guards this behind the same installed-app consent flag and dialog used by
 * the installed tab. A package broadcast receiver, registered in initData and removed in
 * onDestroyView, re-runs onRefresh on any package change.
 */
package com.a3733.gamebox.ui.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.bean.BeanApkInfo;

import com.a3733.gamebox.adapter.UpdateAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.PackageUtils;

import app.session.SettingsStore;

import java.util.List;

public class UpdateFragment extends BaseRecyclerFragment {

    public boolean isWebApp;

    /**
     * Calls the full onRefresh, so while consent is missing, a package event opens the consent
     * dialog.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            onRefresh();
        }
    };

    public UpdateAdapter adapter;

    public static UpdateFragment newInstance(boolean isWebApp) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_web_app", isWebApp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new UpdateAdapter(activity, isWebApp);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void initData() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addDataScheme("package");
        // Registered here rather than in initView; the unregister in onDestroyView depends on this
        // having run.
        activity.registerReceiver(receiver, filter);

        if (getArguments() != null) {
            isWebApp = getArguments().getBoolean("is_web_app");
        }
    }

    public final void refreshUpdates() {
        List<BeanApkInfo> userAppInfos = PackageUtils.getUserAppInfos(activity);
        // With no user apps, no request is sent: the empty layout shows the no-packages text, and
        // the refresh spinner is stopped by hand because no callback will stop it.
        if (userAppInfos.isEmpty()) {
            emptyLayout.onOk(true, getString(R.string.no_installed_packages));
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        GameBoxApi.instance.upgradeGames(userAppInfos, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The reply is cast to JBeanGameList; its game list replaces the adapter items and
                // the server's message goes to the list view.
                JBeanGameList jBeanGameList = (JBeanGameList) response;
                List<BeanGame> games = jBeanGameList.getData().getList();
                adapter.setItems(games);
                recyclerView.onOk(false, jBeanGameList.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server's failure code and message are shown on the list unchanged.
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Same rule as the installed tab: game-update checking grants and stores consent without
        // asking.
        if (SettingsStore.INSTANCE.isCheckGameUpdate()) {
            SettingsStore.INSTANCE.setAppManagerGetInstalledApp(true);
        }
        if (SettingsStore.INSTANCE.isAppManagerGetInstalledApp()) {
            refreshUpdates();
        } else {
            CommonDialog dialog = new CommonDialog(getActivity(), true);
            dialog.setMsg("更新检查需要获取设备已安装列表");
            dialog.setTitle("更新检查");
            dialog.setPositiveBtn("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettingsStore.INSTANCE.setAppManagerGetInstalledApp(true);
                    refreshUpdates();
                }
            });
            dialog.setCancelBtn("暂不需要", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining leaves the flag false, so every later refresh or package broadcast
                    // asks again.
                    recyclerView.onNg(-1, "未获取到应用列表，功能无法使用");
                    CommonDialog dialog = new CommonDialog(getActivity());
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
        // Must pair with the registration in initData; unregistering a receiver that was never
        // registered throws.
        activity.unregisterReceiver(receiver);

        super.onDestroyView();
    }

}
