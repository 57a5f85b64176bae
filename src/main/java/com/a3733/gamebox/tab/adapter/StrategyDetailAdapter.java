/*
 * Feeds a strategy detail list that mixes header rows with article rows. Each item is a
 * BeanStrategyDetailMultiple, and the item's own view type picks the holder. Type 1 gets a header
 * view filled from the item's info plus the shared newsList. Type 2 gets an article row that opens
 * a detail screen on click. Any other type gets an empty, hidden view. setList must run before a
 * header row binds, or the header receives null instead of a list.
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
import com.a3733.gamebox.bean.BeanStrategyDetailMultiple;
import com.a3733.gamebox.tab.activity.StrategyDetailCpsActivity;
import com.a3733.gamebox.widget.StrategyDetailHeaderView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StrategyDetailAdapter extends HMBaseAdapter {

    private static final int VIEW_TYPE_HEAD = 1;
    private static final int VIEW_TYPE_LIST = 2;

    public List<BeanIntroduceList.NewList> newsList;

    public StrategyDetailAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // Every item in this adapter must be a BeanStrategyDetailMultiple; anything else throws
        // ClassCastException here.
        return getViewType((BeanStrategyDetailMultiple) item);
    }

    public int getViewType(BeanStrategyDetailMultiple item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                StrategyDetailHeaderView headerView = new StrategyDetailHeaderView(activity);
                return new HeaderHolder(headerView);
            case VIEW_TYPE_LIST:
                return new ListHolder(inflateView(parent, R.layout.item_strategy_article));
            default:
                // Unknown view types still need a holder, so a bare View is created and hidden on
                // bind, taking no space in the list.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }

    public class HeaderHolder extends HMBaseViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            BeanStrategyDetailMultiple item = (BeanStrategyDetailMultiple) getItem(position);
            // The cast holds because onCreate builds HeaderHolder only around a
            // StrategyDetailHeaderView.
            StrategyDetailHeaderView headerView = (StrategyDetailHeaderView) itemView;
            headerView.initData(item.getInfo(), newsList);
        }


    }

    public class ListHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvOnclick)
        public TextView tvOnclick;
        @BindView(R.id.ivPic)
        public ImageView ivPic;

        public ListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanStrategyDetailMultiple item = (BeanStrategyDetailMultiple) getItem(position);
            BeanIntroduceList.NewList data = item.getList();

            tvTitle.setText(data.getTitle());
            tvTime.setText(data.getNewsdate());
            // The click count goes through ViewUtils.formatCount before display rather than being
            // shown raw.
            tvOnclick.setText(ViewUtils.formatCount(data.getOnclick()));

            ImageLoader.displayRoundedDefault(activity, data.getPic(), ivPic, 5.0F, R.mipmap.img_loader_blank);

            // Clicks within 500 ms of the last accepted one are dropped, so a quick double tap
            // opens the detail screen once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            StrategyDetailCpsActivity.startActivity(activity, data.getId());
                        }
                    });

        }

    }

    public void setList(List<BeanIntroduceList.NewList> list) {
        // A null list is replaced with an empty one, so after setList the header always receives a
        // non-null list.
        if (list == null) {
            list = new ArrayList<>();
        }

        this.newsList = list;
    }

}
