/*
 * Splits a game list into pages of columnCount entries and shows each page as a vertical stack of
 * 90 dp rows. Page containers are cached by position in pageViews and refilled from pageData every
 * time they are instantiated, so a cached page always shows the current data. Each row fills its
 * views through AppUtils.bindGameItem and handles clicks through a stream throttled to the first
 * click in any 500 ms.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.a3733.gamebox.bean.BeanGame;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.pager.listener.PagerCardClickListener;
import app.net.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 按每页数量分页展示游戏卡片
 */
public class PagerCardAdapter extends PagerAdapter {

    public Activity activity;
    public SparseArray<CardPageView> pageViews;
    public List<List<BeanGame>> pageData;

    /**
     * Rows per page. setData reads it only when it splits the list, so a change takes effect on
     * the next setData.
     */
    public int columnCount = 3; // 每页默认3个

    public PagerCardAdapter(Activity activity) {
        this.activity = activity;
        pageViews = new SparseArray<>();
    }

    @Override
    public int getCount() {
        // Zero until setData has been called with a non-null list.
        return pageData == null ? 0 : pageData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cached view for the position is removed; it is the same object instantiateItem
        // returned.
        CardPageView pageView = pageViews.get(position);
        if (pageView != null) {
            container.removeView(pageView);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardPageView pageView = pageViews.get(position);
        // destroyItem never drops cache entries, so a page scrolled away and back reuses its
        // container.
        if (pageView == null) {
            pageView = new CardPageView(activity);
            pageViews.put(position, pageView);
        }

        List<BeanGame> page = pageData.get(position);
        // Old rows are cleared before rebuilding, so a reused container does not collect duplicate
        // rows.
        pageView.removeAllViews();
        if (page != null) {
            for (BeanGame game : page) {
                View itemView = View.inflate(activity, R.layout.item_view_pager_item, null);
                ImageView ivThumb = itemView.findViewById(R.id.ivGameIcon);
                TextView tvName = itemView.findViewById(R.id.tvGameName);
                TextView tvContent = itemView.findViewById(R.id.tvGameInfo);
                LinearLayout layoutTag = itemView.findViewById(R.id.layoutTag);

                AppUtils.bindGameItem(activity, game, ivThumb, tvName, null,
                        tvContent, layoutTag, null, null, null, null);

                // throttleFirst passes the first click and drops any others within the following
                // 500 ms.
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new PagerCardClickListener(pageView, game, ivThumb));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dp2px( 90f));
                pageView.addView(itemView, lp);
            }
        }

        container.addView(pageView);
        return pageView;
    }

    public void setData(List<BeanGame> data) {
        // A null list keeps the previous pages but still notifies the pager.
        if (data != null) {
            pageData = new ArrayList<>();
            List<BeanGame> page = null;

            int size = data.size();
            int index = 0;
            for (int i = 0; i < size; i++) {
                // With 7 games and columnCount 3, index runs 0,1,2,0,1,2,0, so a new page starts
                // at games 0, 3 and 6, giving pages of 3, 3 and 1.
                if (index == 0) {
                    page = new ArrayList<>();
                    pageData.add(page);
                }
                page.add(data.get(i));
                index++;
                // Once index reaches columnCount it wraps to 0, so the next game opens a new page.
                if (index > columnCount - 1) {
                    index = 0;
                }
            }
        }
        notifyDataSetChanged();
    }

    public class CardPageView extends LinearLayout {

        /**
         * Gives code that holds only the page view, such as its click listener, a way back to this
         * adapter.
         */
        public final PagerCardAdapter adapter = PagerCardAdapter.this;
        public CardPageView(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
        }
    }
}
