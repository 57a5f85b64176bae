/*
 * Shows the apps installed by the user in a RecyclerView. Each row has an icon, label, package
 * name, version, APK size and an uninstall button, and the adapter also supports a batch-delete
 * mode. refresh loads the app list on an io thread and swaps it in on the main thread. A long
 * press sets isLong and showCheckBox and rebinds every row, and from then on a tap toggles the
 * row's check box instead of opening details or uninstalling. Checked rows are kept in checkStates
 * by position. updateSelection turns them into package names in selectedPackages and passes those
 * to the BatchDeleteListener, which must be set before batch mode starts.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.session.AnalyticsManager;
import app.util.PackageUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class InstalledAdapter extends RecyclerView.Adapter<InstalledAdapter.ViewHolder> {

    public Activity activity;
    public PackageManager packageManager;
    /**
     * checkStates keys are indexes into this list, so after a refresh they point at whatever app
     * now sits at each index.
     */
    public List<PackageInfo> packages = new ArrayList<>();
    public BatchDeleteListener mIBatchDelete;
    /**
     * Holds only checked positions, each mapped to true. Unchecking removes the key, so
     * containsKey is the test for "checked".
     */
    public Map<Integer, Boolean> checkStates = new HashMap<>();
    /**
     * isLong switches taps from opening details or uninstalling to toggling selection.
     * showCheckBox shows the check boxes and lets updateSelection report to the listener. The long
     * press below sets both to true.
     */
    public boolean isLong, showCheckBox;
    /**
     * In pick mode a normal tap does nothing instead of opening game details.
     */
    public boolean pickMode;

    public InstalledAdapter(Activity activity, boolean pickMode) {
        this.activity = activity;
        this.packageManager = activity.getPackageManager();
        this.pickMode = pickMode;
    }

    //多选删除
    public interface BatchDeleteListener {
        /**
         * From updateSelection, isChecked is always true, and packages is the live
         * selectedPackages list, which is cleared and refilled on each update.
         */
        void batchDelete(boolean isChecked, List<String> packages);
    }

    //存放选中的包名
    public List<String> selectedPackages = new ArrayList<>();

    /**
     * Rebuilds selectedPackages from scratch on each call by walking checkStates. For example,
     * checks at positions 0 and 3 give the package names of packages.get(0) and packages.get(3),
     * in the map's iteration order rather than list order.
     */
    public final void updateSelection() {
        selectedPackages.clear();
        for (Integer key : checkStates.keySet()) {
            if (checkStates.get(key)) {
                PackageInfo info = packages.get(key);
                if (info != null) {
                    String packageName = info.packageName;
                    if (null != packageName) {
                        selectedPackages.add(packageName);
                    }
                }
            }
        }
        // The listener is called only in check-box mode, and mIBatchDelete must be set by then.
        if (showCheckBox)
            mIBatchDelete.batchDelete(true, selectedPackages);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_app_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return packages == null ? 0 : packages.size();
    }

    public Map<Integer, Boolean> getmCheckStateMap() {
        return checkStates;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PackageInfo packageInfo = packages.get(position);
        holder.ivGameIcon.setImageDrawable(packageManager.getApplicationIcon(packageInfo.applicationInfo));
        final CharSequence sequence = packageManager.getApplicationLabel(packageInfo.applicationInfo);
        holder.tvGameName.setText(sequence);
        holder.tvInfo1.setText(packageInfo.packageName);
        String versionName = PackageUtils.getVersionLabel(activity, packageInfo.packageName);
        holder.tvInfo2.setText(versionName);
        //安装包路径
        String path = packageInfo.applicationInfo.publicSourceDir;
        // File.length gives 0 when the file does not exist or cannot be read, so such an app shows
        // whatever formatSize prints for 0.
        long len = new File(path).length();
        final String sizeText = ViewUtils.formatSize(len);
        holder.tvInfo3.setText(sizeText);

        // Visibility is reapplied on every bind, so the notifyDataSetChanged after a long press
        // makes every row show its box.
        if (showCheckBox) {
            holder.cbUserToDelete.setVisibility(View.VISIBLE);
        } else {
            holder.cbUserToDelete.setVisibility(View.GONE);
        }

        //卸载按钮的点击事件
        RxView.clicks(holder.btnUninstall).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                // In batch mode a single-app uninstall is refused and a toast points to the
                // batch-delete button. Otherwise PackageUtils.uninstall is called for this package
                // and an analytics event named uninstall is recorded.
                if (!isLong) {
                    PackageUtils.uninstall(activity, packageInfo.packageName);
                    AnalyticsManager.instance.onEvent(activity,
                            "uninstall");
                } else {
                    Toast.makeText(activity, "批量删除模式下:\n" +
                            "  请点击“右上方”的批量删除按钮!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //多选按钮点击事件
        holder.cbUserToDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking stores position as true and unchecking removes it, using the position
                // captured when this row was bound.
                if (isChecked)
                    checkStates.put(position, true);
                else
                    checkStates.remove(position);
                //更新要卸载的包名的集合
                updateSelection();
            }
        });
        //选中事件
        if (checkStates != null && checkStates.containsKey(position)) {
            // Runs after the new listener is attached, so any onCheckedChanged this triggers
            // writes to the current position, not the one this recycled holder showed before. The
            // value written equals the one just read.
            holder.cbUserToDelete.setChecked(true);
        } else {
            holder.cbUserToDelete.setChecked(false);
        }
        //长按事件
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Turns on batch mode, rebinds all rows so their boxes appear, then toggles this
                // row so the pressed app becomes selected unless it already was. Returning true
                // consumes the press, so no click follows.
                setIsLong(true);
                setIsShowCheckBox(true);
                notifyDataSetChanged();
                toggleChecked(InstalledAdapter.this, holder, position);
                return true;
            }
        });
        //条目点击事件
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                // A normal tap builds a BeanGame from the label, package name and size text and
                // opens GameDetailActivity, unless pickMode is on. In batch mode the tap toggles
                // the row instead.
                if (!isLong) {
                    if (pickMode)
                        return;

                    BeanGame bean = new BeanGame();
                    bean.setTitle(String.valueOf(sequence));
                    bean.setPackageName(packageInfo.packageName);
                    bean.setSizeA(sizeText);
                    GameDetailActivity.start(activity, bean);
                } else {
                    toggleChecked(InstalledAdapter.this, holder, position);
                }
            }
        });
    }

    /**
     * Loads the user apps through PackageUtils.getUserApps on an io thread, then on the main
     * thread replaces packages and rebinds all rows. action runs only on completion; errors go to
     * Functions.ERROR_CONSUMER, so action does not run after a failure. checkStates is left as it
     * was.
     */
    public void refresh(Action action) {
        Observable.create(new ObservableOnSubscribe<List<PackageInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PackageInfo>> e) throws Exception {
                e.onNext(PackageUtils.getUserApps(activity));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PackageInfo>>() {
                           @Override
                           public void accept(List<PackageInfo> list) throws Exception {
                               // clear and addAll keep the same list object that getItemCount and
                               // updateSelection read.
                               packages.clear();
                               packages.addAll(list);
                               notifyDataSetChanged();
                           }
                       },
                        Functions.ERROR_CONSUMER, action);
    }

    public void setIsLong(boolean isLong) {
        this.isLong = isLong;
    }

    /**
     * Flips the box. That setChecked fires the row's listener, which already writes checkStates
     * and calls updateSelection. The lines below then write the same state again and call
     * updateSelection a second time, so the batch listener hears about one toggle twice.
     */
    public static void toggleChecked(InstalledAdapter adapter, final ViewHolder holder, int position) {
        boolean isChecked = !holder.cbUserToDelete.isChecked();
        holder.cbUserToDelete.setChecked(isChecked);
        if (isChecked)
            adapter.checkStates.put(position, true);
        else
            adapter.checkStates.remove(position);
        if (adapter.checkStates != null && adapter.checkStates.containsKey(position)) {
            holder.cbUserToDelete.setChecked(true);
        } else {
            holder.cbUserToDelete.setChecked(false);
        }
        //更新要卸载的包名的集合
        adapter.updateSelection();
    }

    public void setIsShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public void setOnBatchDelete(BatchDeleteListener iBatchDelete) {
        this.mIBatchDelete = iBatchDelete;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the generated binding, before
     * downloadButton and btnMore are used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbUserToDelete)
        public CheckBox cbUserToDelete;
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
            // Rows in this list never show the download button or the more button, and both are
            // hidden once when the holder is created.
            downloadButton.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
        }

    }

}
