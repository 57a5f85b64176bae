/*
 * Shows actions as a horizontally scrolling row of icon-and-text labels, with a small indicator
 * bar under it that tracks how far the row is scrolled. The constructor builds the scroll view,
 * the label container and the indicator once, and init refills the container on each call. The
 * scroll view stores the offset as scrollProgress, a fraction of scrollRange, and then redraws the
 * indicator. The indicator sizes and places its thumb from scrollRange and scrollProgress.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.ui.action.anim.LabelActionConsumer;
import app.ui.action.anim.LabelWidthUpdater;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 标签样式的Action列表
 */
public class LabelActionLayout extends LinearLayout {
    public Activity activity;

    public HorizontalScrollView scrollView;
    public LinearLayout container;
    public View indicator;

    /**
     * Field initializers run after the View constructor has set the context, so getResources is
     * usable here.
     */
    public int screenWidth = getResources().getDisplayMetrics().widthPixels;
    public int sidePadding = ViewUtils.dp2px(11.0F);
    public int itemMargin = ViewUtils.dp2px(4.0F);
    public float scrollProgress; // 滚动进度
    public float scrollRange; // 可滚动范围

    public LabelActionLayout(Context context) {
        this(context, null);
    }

    public LabelActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(-1, -2));

        scrollView = new HorizontalScrollView(context) {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                float progress = l;
                // Stores the offset as a fraction of scrollRange: an offset of 300 px with a
                // scrollRange of 600 gives 0.5.
                scrollProgress = progress / scrollRange;
                // indicator is assigned later in this constructor, before any scroll can reach
                // this callback.
                indicator.invalidate();
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        container = new LinearLayout(context);
        container.setPadding(sidePadding, 0, sidePadding, 0);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        // A fixed 75 dp height with centered gravity keeps the 55 dp labels vertically centered.
        scrollView.addView(container, LayoutParams.MATCH_PARENT, ViewUtils.dp2px(75.0F));

        indicator = new View(context) {

            private int activeColor;
            private RectF rect;
            private int radius;
            private Paint paint;

            private int trackWidth;
            private int thumbWidth;

            {
                activeColor = context.getResources().getColor(R.color.colorPrimary);
                rect = new RectF();
                trackWidth = ViewUtils.dp2px(40.0F);
                radius = ViewUtils.dp2px(3.0F);
                paint = new Paint();
                paint.setAntiAlias(true);
            }

            @Override
            public void onDraw(Canvas canvas) {

                // Centers the track: with a measured width of 1080 and a 120 px track, left is
                // 480.
                float left = (getMeasuredWidth() - trackWidth) / 2;
                int top = 0;

                // The thumb takes the screen's share of screen plus scroll range: 1080 / (1080 +
                // 540) of a 120 px track gives 80 px.
                thumbWidth = (int) ((screenWidth / (screenWidth + scrollRange)) * trackWidth);

                rect.left = left;
                rect.top = top;
                rect.right = left + trackWidth;
                rect.bottom = top + radius;

                paint.setColor(0xffdcdcdc);
                canvas.drawRoundRect(rect, radius, radius, paint);

                // The thumb moves along the part of the track it does not cover, so at progress
                // 0.5 it shifts 20 px right in the example above.
                left += scrollProgress * (trackWidth - thumbWidth);
                rect.left = left;
                rect.top = top;
                rect.right = left + thumbWidth;
                rect.bottom = top + radius;

                paint.setColor(activeColor);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        };
        addView(indicator, LayoutParams.MATCH_PARENT, ViewUtils.dp2px(10.0F));
        // Stays hidden until init receives more than four actions.
        indicator.setVisibility(GONE);
    }

    public void init(Activity activity, List<BeanAction> actionList) {
        this.activity = activity;
        // On null or empty input the old labels are kept and only hidden.
        if (actionList == null || actionList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        container.removeAllViews();
        // Reset so that a reused layout starts at the beginning, with the thumb at the left.
        scrollView.scrollTo(0, 0);
        scrollProgress = 0;

        int itemWidth;
        int size = actionList.size();
        if (size > 4) {
            indicator.setVisibility(VISIBLE);
            // With more than four actions, widths are sized for four per screen and the rest
            // scroll. With 1080 px, 33 px side padding and 12 px margins this gives (1080 - 66 -
            // 96) / 4 = 229.
            itemWidth = (screenWidth - sidePadding * 2 - itemMargin * 2 * 4) / 4;
        } else {
            indicator.setVisibility(GONE);
            // Four or fewer actions share the screen: three of them get (1080 - 66 - 72) / 3 = 314
            // px each.
            itemWidth = (screenWidth - sidePadding * 2 - itemMargin * 2 * size) / size;
        }

        LinearLayout.LayoutParams lpItem = new LayoutParams(itemWidth, ViewUtils.dp2px(55.0F));
        lpItem.leftMargin = itemMargin;
        lpItem.rightMargin = itemMargin;

        for (int i = 0; i < size; i++) {
            BeanAction action = actionList.get(i);

            View itemView = View.inflate(getContext(), R.layout.view_action_label, null);
            View button = itemView.findViewById(R.id.button);
            ImageView imageView = itemView.findViewById(R.id.imageView);
            TextView textView = itemView.findViewById(R.id.textView);

            RxView.clicks(button)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new LabelActionConsumer(this, action));

            ImageLoader.displayPlain(activity, action.getIconUrl(), imageView);
            textView.setText(action.getText1());
            container.addView(itemView, lpItem);
        }

        // Posting runs the width updater on a later turn of the UI thread, after the labels added
        // above have been queued for layout.
        container.post(new LabelWidthUpdater(this));
    }
}
