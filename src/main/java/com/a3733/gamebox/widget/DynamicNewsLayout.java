/*
 * News block that shows one group of news items at a time and cycles through the groups. init
 * replaces the stored groups and shows the next one. showNews rebuilds the item rows for the group
 * at index, advances the index, and wraps to the first group. DynamicNewsClickListener handles the
 * change button, and NewsClickConsumer handles item taps.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gamebox.home.DynamicNewsClickListener;
import app.gamebox.home.NewsClickConsumer;

import com.a3733.gamebox.bean.BeanNews;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DynamicNewsLayout extends LinearLayout {

    /**
     * Set by init; null until then.
     */
    public Activity activity;
    /**
     * Outer list owned by this view; init copies the caller's group references into it, while the
     * inner lists stay shared.
     */
    public List<List<BeanNews>> newsGroups = new ArrayList<>();
    public LinearLayout container;
    /**
     * Index of the next group to show. init does not reset it, so a new set of groups may start
     * partway through.
     */
    public int index;

    public DynamicNewsLayout(Context context) {
        this(context, null);
    }

    public DynamicNewsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicNewsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = View.inflate(context, R.layout.view_dynamic_news, this);
        container = view.findViewById(R.id.layoutContainer);
        View btnChange = view.findViewById(R.id.btnChange);
        btnChange.setOnClickListener(new DynamicNewsClickListener(this));
    }

    public void init(Activity activity, List<List<BeanNews>> newsGroups) {
        this.activity = activity;
        this.newsGroups.clear();
        if (newsGroups != null) {
            this.newsGroups.addAll(newsGroups);
        }

        showNews();
    }

    public final void showNews() {
        container.removeAllViews();
        if (newsGroups.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Wraps around: with 3 groups the order is 0, 1, 2, then back to 0. This also covers an
        // index left past the end by a shorter new list.
        if (index >= newsGroups.size()) {
            index = 0;
        }

        List<BeanNews> group = newsGroups.get(index++);
        for (BeanNews news : group) {
            View itemView = View.inflate(getContext(), R.layout.item_news, null);
            TextView tvNewsTitle = itemView.findViewById(R.id.tvTitle);
            TextView tvNewsTag = itemView.findViewById(R.id.tvTag);
            tvNewsTitle.setText(news.getTitle());
            tvNewsTag.setText(news.getClassName());

            GradientDrawable drawable = new GradientDrawable();
            // The corner radius is in pixels; each tag gets its own drawable so tag colors do not
            // share state.
            drawable.setCornerRadius(5f);
            drawable.setColor(news.getTagColor());
            tvNewsTag.setBackgroundDrawable(drawable);

            // Only the first tap in each 500 ms window reaches NewsClickConsumer.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new NewsClickConsumer(this, news));

            container.addView(itemView);
        }
    }
}
