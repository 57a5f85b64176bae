/*
 * Renders a game's introduction page as a list of sections, each one a BeanIntroduceList whose
 * view_type picks the holder: 1 gives a three-column tag grid, 2 a block of text, 3 an article
 * list with a more link. Every holder hides its row when its section has no data. The strategy
 * given to the constructor is passed on to the tag adapter and to the more-strategies screen.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.AppUtils;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameIntroduceAdapter extends HMBaseAdapter {

    /**
     * Strategy the page belongs to; this adapter only forwards it to StrategyTagAdapter and
     * MoreStrategyActivity.
     */
    public BeanStrategy strategy;

    public GameIntroduceAdapter(Activity activity, BeanStrategy beanStrategy) {
        super(activity);
        this.strategy = beanStrategy;
    }


    /**
     * Each item is cast to BeanIntroduceList, so adding an item of another class would throw
     * ClassCastException here.
     */
    @Override
    public int resolveViewType(int position, Object o) {
        BeanIntroduceList bean = (BeanIntroduceList) o;
        return getViewType(bean);
    }

    public int getViewType(BeanIntroduceList bean) {
        return bean.getView_type();
    }

    /**
     * Types 1 and 3 inflate the same header-and-list layout and differ only in how their holders
     * fill it. Any other value, for example 0 or 4, falls through to the bare View below.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new RecommendHolder(inflateView(parent, R.layout.item_strategy_header_list_view));
            case 2://游戏介绍
                return new IntroHolder(inflateView(parent, R.layout.item_strategy_introduce));
            case 3:
                return new HotHolder(inflateView(parent, R.layout.item_strategy_header_list_view));
        }

        // Unknown view types get an invisible placeholder
        return new HMBaseViewHolder(new View(activity)) {
            @Override
            public void bind(int position) {
                itemView.setVisibility(View.GONE);
            }
        };
    }


    /**
     * Type 1 section: a header title above a grid of tags.
     */
    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.tvHeaderTitle)
        public TextView tvHeaderTitle;
        @BindView(R.id.rv)
        public HMRecyclerView mRecyclerView;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null or empty list hides the row. Otherwise a new StrategyTagAdapter and a new layout
         * manager are built on every bind, replacing whatever a recycled holder had.
         */
        @Override
        public void bind(int position) {
            BeanIntroduceList item = (BeanIntroduceList) getItem(position);
            final List<BeanIntroduceList.NewList> list = item.getList();
            if (AppUtils.isEmptyCollection(list)) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText(item.getHeader_title());
                HMBaseAdapter adapter = new StrategyTagAdapter(activity,strategy);
                mRecyclerView.setAdapter(adapter);
                // GridLayoutManager extends LinearLayoutManager, so the cast holds; with 3 spans,
                // 7 tags fill rows of 3, 3 and 1.
                RecyclerView.LayoutManager manager = new GridLayoutManager(activity, 3);
                ((LinearLayoutManager) manager).setOrientation(RecyclerView.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                adapter.addItems(list, true);
            }
        }
    }


    /**
     * Type 2 section: a header title and plain text, hidden when the content is null or empty.
     */
    public class IntroHolder extends HMBaseViewHolder {

        @BindView(R.id.tvHeaderTitle)
        public TextView tvHeaderTitle;
        @BindView(R.id.tv)
        public TextView tv;

        public IntroHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIntroduceList item = (BeanIntroduceList) getItem(position);
            String content = item.getContent();
            if (TextUtils.isEmpty(content)) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                tv.setText(item.getContent());
                tvHeaderTitle.setText(item.getHeader_title());
            }
        }
    }

    /**
     * Type 3 section: a header title, an article list and a more link.
     */
    public class HotHolder extends HMBaseViewHolder {

        @BindView(R.id.tvHeaderTitle)
        public TextView tvHeaderTitle;
        @BindView(R.id.tvMore)
        public TextView tvMore;
        @BindView(R.id.rv)
        public HMRecyclerView mRecyclerView;

        public HotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When the list is empty, the whole row is GONE; tvMore is shown only together with a
         * non-empty list. The click subscription below is set up in both cases.
         */
        @Override
        public void bind(int position) {
            BeanIntroduceList item = (BeanIntroduceList) getItem(position);
            final List<BeanIntroduceList.NewList> list = item.getList();
            if (AppUtils.isEmptyCollection(list)) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText(item.getHeader_title());
                HMBaseAdapter adapter = new StrategyArticleAdapter(activity);
                mRecyclerView.setAdapter(adapter);
                adapter.addItems(list, true);
            }
            // throttleFirst lets the first tap through and drops any others in the following 500
            // ms, then opens MoreStrategyActivity for the adapter's strategy.
            RxView.clicks(tvMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            MoreStrategyActivity.startActivity(activity,strategy,"");
                        }
                    });
        }
    }

}
