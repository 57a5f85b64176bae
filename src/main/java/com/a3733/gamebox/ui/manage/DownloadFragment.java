/*
 * Lists the download history backed by the shared DownloadHelper task manager. Every DownloadTask
 * event on the app-wide bus passes a drag check and then posts a relabel of the stop-all button to
 * the UI queue. The bus subscription is created in initView and disposed in onDestroyView. A
 * refresh only redraws the adapter's rows. Both buttons act on every task at once, after a
 * fast-click guard and an empty-task check.
 */
package com.a3733.gamebox.ui.manage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.adapter.DownloadHistoryAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.util.ToastUtil;

import app.download.ops.DownloadHelper;
import app.download.task.DownloadTask;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Download-history tab. It redraws the list when resumed or shown, and keeps the stop/start-all
 * label in step with the running task count through the download task events.
 */
public class DownloadFragment extends BaseRecyclerFragment {

    /**
     * Filled by the generated binding and set to null by unbind, which is why the event callback
     * checks it both before and inside the posted runnable.
     */
    @BindView(R.id.btnStopAll)
    public TextView btnStopAll;

    public boolean isWebApp;

    /**
     * Kept so onDestroyView can dispose it; otherwise the bus would keep calling into a fragment
     * whose view is gone.
     */
    public Disposable subscription;
    public DownloadHistoryAdapter adapter;

    /**
     * Set only when the host is a BasicActivity; if it stays null, the drag check in the event
     * handler never applies.
     */
    public BasicActivity basicActivity;

    public static DownloadFragment newInstance(boolean isWebApp) {
        DownloadFragment fragment = new DownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_web_app", isWebApp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_manager;
    }

    @Override
    public void initData() {
        if (activity instanceof BasicActivity) {
            basicActivity = (BasicActivity) activity;
        }
        if (getArguments() != null) {
            isWebApp = getArguments().getBoolean("is_web_app");
        }
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // The web-app flag read from the arguments selects the adapter's mode.
        adapter = new DownloadHistoryAdapter(activity, isWebApp);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);

        // Change animations run in zero time, so the frequent notifyDataSetChanged calls redraw
        // rows without a cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0L);
        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(DownloadTask.class)
                .subscribe(new Consumer<DownloadTask>() {
                    @Override
                    public void accept(@NonNull DownloadTask taskInfo) throws Exception {
                        // 列表拖动中收到状态为 3 的事件时不刷新
                        if (taskInfo != null && taskInfo.status == 3) {
                            // Only status-3 events that arrive while the host reports dragging are
                            // dropped. The label then waits for the next event, resume or refresh.
                            if (basicActivity != null && basicActivity.isDragging()) {
                                return;
                            }
                        }

                        if (btnStopAll != null) {
                            // The bus delivers on whatever thread posted the event, so the label
                            // update is posted to the button's UI queue. The inner null check
                            // covers an unbind that happens between posting and running.
                            btnStopAll.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (btnStopAll != null) {
                                        updateStopAllButton();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // onOk(false, …) is called even when the adapter is null, passing the empty-history text
        // to the list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        recyclerView.onOk(false, "没有下载记录");
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (btnStopAll != null) {
            btnStopAll.post(new Runnable() {
                @Override
                public void run() {
                    updateStopAllButton();
                }
            });
        }
        // Refreshing on every resume picks up task changes made while another screen was on top.
        onRefresh();
    }

    @OnClick({R.id.btnDelAll, R.id.btnStopAll})
    public void onClick(View view) {
        // Fast taps are dropped before any other check, so a double tap neither opens two dialogs
        // nor toggles twice.
        if (ViewUtils.isFastClick())
            return;

        // With no tasks in the manager, both buttons only show a toast.
        if (DownloadHelper.INSTANCE.downloadManager.getTasks().size() < 1) {
            ToastUtil.showToast(activity, "下载列表为空");
            return;
        }

        switch (view.getId()) {
            case R.id.btnDelAll:
                ViewUtils.showConfirmDialog(activity, "删除全部下载记录和安装包", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Runs only after the user confirms. The list is refreshed on success
                            // and on failure so that it matches whatever was actually deleted.
                            DownloadHelper.INSTANCE.deleteAll();
                            onRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast(activity, "删除失败");
                            onRefresh();
                        }
                    }
                });
                break;
            case R.id.btnStopAll:
                try {
                    // The button toggles: with one or more active tasks it pauses all; with none
                    // it calls downloadWithSdCheck with null middle arguments and true. The label
                    // changes later through the task events, not here.
                    if (DownloadHelper.INSTANCE.countActiveTasks() > 0) {
                        DownloadHelper.INSTANCE.pauseAll();
                    } else {
                        DownloadHelper.INSTANCE.downloadWithSdCheck(activity, null, null, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onRefresh();
                }
                break;
        }
    }

    /**
     * Callers must ensure btnStopAll is non-null. A count of 1 or more shows the stop-all text; 0
     * shows start-all.
     */
    private void updateStopAllButton() {
        if (DownloadHelper.INSTANCE.countActiveTasks() > 0) {
            btnStopAll.setText("全部停止");
        } else {
            btnStopAll.setText("全部开始");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscribe call in initView, so a recreated view subscribes afresh and no
        // stale subscription outlives the view.
        EventBus.disposeIfActive(subscription);
    }

    // 当前fragment是否显示
    @Override
    public void onShownChanged(boolean currentVisibleState, boolean lastShown) {
        // Only turning visible triggers a redraw; being hidden does nothing.
        super.onShownChanged(currentVisibleState, lastShown);
        if (currentVisibleState) {
            onRefresh();
        }
    }
}
