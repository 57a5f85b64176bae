/*
 * Lists strategy articles, showing each one's title, date, formatted click count and rounded
 * picture. A throttled tap on a row opens StrategyDetailCpsActivity for that article's id.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.tab.activity.StrategyDetailCpsActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StrategyArticleAdapter extends HMBaseAdapter<BeanIntroduceList.NewList> {

    public StrategyArticleAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_strategy_article));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvOnclick)
        public TextView tvOnclick;
        @BindView(R.id.ivPic)
        public ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The item is used without a null check, so every position must hold a non-null item.
            BeanIntroduceList.NewList item = getItem(position);
            tvTitle.setText(item.getTitle());
            tvTime.setText(item.getNewsdate());
            // The raw click count goes through ViewUtils.formatCount before it is shown.
            tvOnclick.setText(ViewUtils.formatCount(item.getOnclick()));
            // Unlike StrategyAdapter, this passes the picture URL on as is, with no empty check or
            // thumbnail rewrite, using a corner radius of 5 and img_loader_blank as the default.
            ImageLoader.displayRoundedDefault(activity, item.getPic(), ivPic, 5f, R.mipmap.img_loader_blank);

            // The first tap passes and further taps within 500 ms are dropped, so a quick double
            // tap starts the detail screen only once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            StrategyDetailCpsActivity.startActivity(activity, item.getId());
                        }
                    });
        }
    }

}
