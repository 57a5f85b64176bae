/*
 * Shows download tasks from the shared download manager as rows with an icon, title, version,
 * progress text, a download button and a more button. onBindViewHolder reads the task at the row
 * position, fills the views and wires throttled clicks. The more button hands off to
 * DownloadHistoryMoreClickConsumer, which opens a delete/uninstall dialog, and the row itself
 * opens the game detail page unless clickDisabled is set. bindProgressInfo writes the progress
 * text at bind time and again whenever the row's DownloadButton reports an update through
 * ExternalListener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.download.ops.DownloadHelper;

import app.download.task.DownloadTask;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Lists the tasks held by DownloadHelper.INSTANCE.downloadManager; it keeps no list of its own.
 */
public class DownloadHistoryAdapter extends RecyclerView.Adapter<DownloadHistoryAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load images, set up the download button and start the detail page; the
     * more-button consumer also reads it to show its dialog and to check whether the activity is
     * destroyed.
     */
    public Activity activity;
    // When set, tapping an item does not open the game detail page
    public boolean clickDisabled;

    public DownloadHistoryAdapter(Activity activity, boolean clickDisabled) {
        this.activity = activity;
        this.clickDisabled = clickDisabled;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_app_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row data is read straight from the manager on every bind, so after the manager's list
        // changes the adapter must be notified, as the delete option does with
        // notifyDataSetChanged.
        DownloadTask task = (DownloadTask) DownloadHelper.INSTANCE.downloadManager.listTasks(true).get(position);

        DownloadTask.TaskInfo extraInfo = task.info;
        ImageLoader.display(activity, extraInfo != null? extraInfo.titlepic : null, holder.ivGameIcon);
        holder.tvGameName.setText(task.getTitle());
        holder.tvInfo1.setText(extraInfo != null ? extraInfo.version + "(" + extraInfo.versionCode + ")" : null);
        bindProgressInfo(task, holder);
        BeanGame gameBean = DownloadHelper.toBeanGame(task);
        holder.downloadButton.init(activity, gameBean);

        // throttleFirst passes the first click and drops further clicks within the next 500 ms, so
        // a double tap opens only one dialog.
        RxView.clicks(holder.btnMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new DownloadHistoryMoreClickConsumer(this, task));

        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (clickDisabled) {
                            return;
                        }

                        GameDetailActivity.start(activity, gameBean, holder.ivGameIcon);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return DownloadHelper.INSTANCE.downloadManager.getTasks().size();
    }

    /**
     * Writes the sizes and the percent into tvInfo2. When current and total sizes are equal, the
     * total is left out: a finished task shows curSizeStr followed by the percent in brackets,
     * while a partial one shows curSizeStr/totalSizeStr and then the percent.
     */
    public final void bindProgressInfo(DownloadTask task, ViewHolder holder) {
        long totalSize = task.totalSize;
        long curSize = task.currentSize;
        String curSizeStr = ViewUtils.formatSize(curSize);
        String totalSizeStr = ViewUtils.formatSize(totalSize);

        // A total of zero or less counts as not started and gets the fixed label instead of sizes.
        if (totalSize > 0) {
            String percentStr = " (" + DownloadButton.getPercentStr(task) + ")";
            StringBuilder sb = new StringBuilder();
            sb.append(curSizeStr);
            if (totalSize != curSize) {
                sb.append("/");
                sb.append(totalSizeStr);
            }
            sb.append(percentStr);
            holder.tvInfo2.setText(sb.toString());
        } else {
            holder.tvInfo2.setText("未开始");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvInfo1)
        public TextView tvInfo1;
        @BindView(R.id.tvInfo2)
        public TextView tvInfo2;
        @BindView(R.id.tvInfo3)
        public TextView tvInfo3;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.btnUninstall)
        public TextView btnUninstall;
        @BindView(R.id.btnMore)
        public ImageView btnMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener keeps this holder, so each progress update from the button rewrites
            // this row's tvInfo2. btnUninstall and tvInfo3 are hidden for every row.
            downloadButton.setExternalListener(new ExternalListener(this));
            btnUninstall.setVisibility(View.GONE);
            tvInfo3.setVisibility(View.GONE);
        }
    }

    public class ExternalListener implements DownloadButton.OnDownloadUpdatedListener {

        public ViewHolder holder;

        public ExternalListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onDownloadUpdated(DownloadTask task) {
            if (holder != null) {
                bindProgressInfo(task, holder);
            }
        }
    }
}
