/*
 * Lists installed apps that contain a particular SDK activity, showing each app's icon, label,
 * package name, version label and APK size. refresh scans the apps returned by
 * PackageUtils.getUserApps on an io thread and keeps those in which that activity resolves. It
 * then replaces installedPackages on the main thread, notifies the adapter and runs the caller's
 * Action. onBindViewHolder reads that list and wires two throttled clicks: the button launches the
 * app and the row opens a game detail screen built from local package data.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.PackageUtils;
import common.ui.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的/已安装
 */
public class MyInstalledAdapter extends RecyclerView.Adapter<MyInstalledAdapter.ViewHolder> {

    public Activity activity;
    /**
     * Starts empty and is only refilled in place on the main thread by refresh, so the count stays
     * 0 until the first scan delivers.
     */
    public List<PackageInfo> installedPackages;
    /**
     * Taken once from the activity and used for icon and label lookups during binding.
     */
    public PackageManager packageManager;

    public MyInstalledAdapter(Activity activity) {
        this.installedPackages = new ArrayList();
        this.activity = activity;
        packageManager = activity.getPackageManager();
    }

    @Override
    public int getItemCount() {
        return installedPackages == null ? 0 : installedPackages.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.item_my_installed, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PackageInfo info = installedPackages.get(position);

        // Icon and label are read synchronously from PackageManager on each bind, using the
        // package's applicationInfo.
        holder.ivGameIcon.setImageDrawable(packageManager.getApplicationIcon(info.applicationInfo));

        final CharSequence appName = packageManager.getApplicationLabel(info.applicationInfo);
        holder.tvGameName.setText(appName);

        holder.tvInfo1.setText(info.packageName);
        holder.tvInfo2.setText(PackageUtils.getVersionLabel(activity, info.packageName));
        // Size is the byte length of the APK at publicSourceDir, formatted by ViewUtils;
        // File.length gives 0 when the file is absent. The same string is reused by the row click.
        final String size = ViewUtils.formatSize(new File(info.applicationInfo.publicSourceDir).length());
        holder.tvInfo3.setText(size);

        RxView.clicks(holder.btnOpen)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // getLaunchIntentForPackage returns null for a package without a launcher
                        // entry; the resulting exception is caught and printed, so such a tap does
                        // nothing.
                        try {
                            Intent intent = activity.getPackageManager()
                                    .getLaunchIntentForPackage(info.packageName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The BeanGame is built only from local data: the app label as title, the
                        // package name and the formatted size.
                        BeanGame game = new BeanGame();
                        game.setTitle(String.valueOf(appName));
                        game.setPackageName(info.packageName);
                        game.setSizeA(size);
                        GameDetailActivity.start(activity, game);
                    }
                });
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
        @BindView(R.id.btnOpen)
        public TextView btnOpen;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void refresh(final Action next) {
        // Runs the package scan and per-package activity lookups on Schedulers.io, keeping them
        // off the main thread.
        Observable.create(new ObservableOnSubscribe<List<PackageInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PackageInfo>> emitter) throws Exception {
                final Context context = activity;
                List<PackageInfo> list = PackageUtils.getUserApps(context);
                ArrayList<PackageInfo> newList = new ArrayList<>();
                for (PackageInfo info : list) {
                    String packageName = info.packageName;

                    // 判断此游戏是否属于我们的平台,通过查找关键ACtivity名.
                    PackageManager manager = context.getPackageManager();
                    // A package is kept only when an activity with this exact class name resolves
                    // inside it; getActivityInfo throws when it is absent, which leaves isOurs
                    // false.
                    ComponentName name = new ComponentName(packageName, "com.c3733.sdk.SDKActivity");
                    boolean isOurs = false;
                    try {
                        if (manager.getActivityInfo(name, 0) != null) {
                            isOurs = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isOurs) {
                        newList.add(info);
                    }
                }
                // Emits one filtered list and completes, so the consumer below runs once per
                // refresh.
                emitter.onNext(newList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PackageInfo>>() {
                    @Override
                    public void accept(List<PackageInfo> list) throws Exception {
                        // Clearing and refilling the same list on the main thread, right before
                        // notifyDataSetChanged, means binding never sees a half-filled list.
                        installedPackages.clear();
                        installedPackages.addAll(list);
                        notifyDataSetChanged();
                    }
                }, Functions.ERROR_CONSUMER, next);
    }
}
