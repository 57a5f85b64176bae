/*
 * Shows each BeanGame as a row that compares the installed version and size with the offered ones,
 * next to a download button. Each bind reads the installed package through PackageManager. A tap
 * opens the game detail screen unless the adapter is in read-only mode.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.core.GlobalConfig;
import app.image.ImageLoader;
import app.util.PackageUtils;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class UpdateAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * This is checked at click time, so changing it later also affects rows that are already
     * bound.
     */
    public boolean readOnly; // 只读模式下不能点击

    public UpdateAdapter(Activity activity, boolean readOnly) {
        super(activity);
        this.readOnly = readOnly;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_app_manager));
    }

    public class ViewHolder extends HMBaseViewHolder {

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
            // These three views are hidden once per holder, and bind never shows them again.
            tvInfo3.setVisibility(View.GONE);
            btnUninstall.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
        }

        @Override
        public void bind(int position) {
            final BeanGame item = getItem(position);

            ImageLoader.display(activity, item.getTitlepic(), ivGameIcon);
            tvGameName.setText(item.getTitle());

            // The text reads installed then offered version, for example "1.0 -> 1.2", and the
            // first label comes from the installed package.
            String versionLabel = PackageUtils.getVersionLabel(activity, item.getPackageName());
            String ver = versionLabel + " -> " + item.getVersion();
            tvInfo1.setText(ver);

            // installed apk size
            long filesize = 0;
            try {
                PackageManager pm = activity.getPackageManager();
                PackageInfo info = pm.getPackageInfo(item.getPackageName(), 0);
                // publicSourceDir names the installed APK file, and its length on disk gives the
                // current size.
                String sourceDir = info.applicationInfo.publicSourceDir;
                File file = new File(sourceDir);
                filesize = file.length();
            } catch (PackageManager.NameNotFoundException e) {
                // The exception is swallowed, and its stack trace is printed only when
                // GlobalConfig.debug is set.
                if (GlobalConfig.debug) {
                    e.printStackTrace();
                }
            }

            String size = ViewUtils.formatSize(filesize) + " -> " + item.getSizeA();
            tvInfo2.setText(size);

            // The download button is re-initialised with the current item on every bind because
            // holders are recycled.
            downloadButton.init(activity, item);

            // Only the first click in each 500 ms window gets through.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!readOnly) {
                                GameDetailActivity.start(activity, item, ivGameIcon);
                            }
                        }
                    });
        }
    }
}
