/*
 * Lists games for the rebate screen in two sections. Entries of view type 13 wrap installed
 * packages and take their icon from the PackageManager; other games load their picture by URL.
 * Each bind sets the section label and decides whether the section header shows. Tapping the row
 * or its button turns an installed package into a BeanGame. It then either returns that game as
 * the activity result in choose mode, or opens CheckRebateActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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
import com.a3733.gamebox.bean.pkg.PackageInfo3733;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FanliAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Taken from the activity in the constructor and used to fetch the icons of installed apps.
     */
    public PackageManager packageManager;
    /**
     * When true, a click hands the chosen game back to the caller and finishes the activity
     * instead of opening the rebate check screen. It is read at click time, so a change takes
     * effect without rebinding.
     */
    public boolean chooseMode;

    public FanliAdapter(Activity activity) {
        super(activity);
        packageManager = activity.getPackageManager();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_fanli_game));
    }

    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutTop)
        public View layoutTop;
        @BindView(R.id.tvTag)
        public TextView tvTag;

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.btnSubmit)
        public TextView btnSubmit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame item = getItem(position);
            int viewType = item.getViewType();

            // View type 13: a locally installed game
            if (viewType == 13) {
                tvTag.setText("我的游戏");
                // For type 13 the header appears only at position 0; a type 13 item at any other
                // position gets none.
                if (position == 0) {
                    layoutTop.setVisibility(View.VISIBLE);
                } else {
                    layoutTop.setVisibility(View.GONE);
                }

                // The cast holds only while type 13 items are PackageInfo3733 instances; any other
                // class with that view type would throw ClassCastException here.
                PackageInfo3733 packageInfo3733 = (PackageInfo3733) item;
                tvTitle.setText(packageInfo3733.getTitle());
                ApplicationInfo applicationInfo = packageInfo3733.getPkgInfo().applicationInfo;
                ivIcon.setImageDrawable(packageManager.getApplicationIcon(applicationInfo));
            } else {
                tvTag.setText("返利游戏");

                // Show the section header only where the view type changes
                if (position == 0) {
                    // Example with types [13, 13, 0]: position 2 differs from position 1 and shows
                    // the header. A list of [0, 0] shows no header at all, since position 0 always
                    // hides it here.
                    layoutTop.setVisibility(View.GONE);
                } else {
                    BeanGame prevItem = getItem(position - 1);
                    layoutTop.setVisibility(item.getViewType() == prevItem.getViewType() ? View.GONE : View.VISIBLE);
                }
                ImageLoader.display(activity, item.getTitlepic(), ivIcon);
                tvTitle.setText(item.getTitle());
            }

            // throttleFirst keeps the first click and drops any others that arrive within 500 ms
            // of it.
            RxView.clicks(btnSubmit)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // An extra guard on top of the throttle; the row click below has no
                            // such check.
                            if (isClickTooFast())
                                return;
                            BeanGame current;
                            if (item.getViewType() == 13) {
                                PackageInfo3733 packageInfo3733 = (PackageInfo3733) item;
                                // Converted so the result intent or the next screen always
                                // receives a plain BeanGame, not the package wrapper.
                                current = packageInfo3733.toBeanGame();
                            } else {
                                current = item;
                            }
                            if (chooseMode) {
                                Intent intent = new Intent();
                                // The caller reads the chosen game from the "item" extra of the
                                // result intent.
                                intent.putExtra("item", current);
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            } else {
                                CheckRebateActivity.start(activity, current);
                            }
                        }
                    });

            // Tapping the whole row does the same as the button, without the isClickTooFast check.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            BeanGame current;
                            if (item.getViewType() == 13) {
                                PackageInfo3733 packageInfo3733 = (PackageInfo3733) item;
                                current = packageInfo3733.toBeanGame();
                            } else {
                                current = item;
                            }
                            if (chooseMode) {
                                Intent intent = new Intent();
                                intent.putExtra("item", current);
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            } else {
                                CheckRebateActivity.start(activity, current);
                            }
                        }
                    });
        }
    }
}
