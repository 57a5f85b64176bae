/*
 * Shows actions as a horizontally scrolling row of icon-and-text tabs, with an indicator bar under
 * it that tracks the scroll, and it can hold a guide view for the tabs. The constructor builds the
 * scroll view, tab container and indicator once. init refills the tabs on each call and then posts
 * TabSjwGuideRunnable with the layout and the action count. Scrolling stores the offset in
 * scrollProgress as a fraction of scrollRange and redraws the indicator, which sizes and places
 * its thumb from those two values.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.ui.action.anim.TabSjwActionConsumer;
import app.ui.action.anim.TabSjwGuideRunnable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Tab样式的Action列表
 */
public class TabActionSjwLayout extends LinearLayout {
    public Activity activity;

    public HorizontalScrollView scrollView;
    public LinearLayout container;
    public View indicator;

    public int screenWidth = getResources().getDisplayMetrics().widthPixels;
    public float scrollProgress; // 滚动进度
    public float scrollRange; // 可滚动范围

    public TabActionSjwLayout(Context context) {
        this(context, null);
    }

    public TabActionSjwLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(-1, -2));

        scrollView = new HorizontalScrollView(context) {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                float progress = l;
                // With a scrollRange of 500, an offset of 125 gives 0.25, a quarter of the thumb's
                // travel.
                scrollProgress = progress / scrollRange;
                // indicator is assigned further down this constructor, before any scroll can reach
                // this callback.
                indicator.invalidate();
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        container = new LinearLayout(context);
        // There is no side padding here, so with five or fewer actions the tabs fill the screen
        // width edge to edge.
        container.setPadding(0, 0, 0, ViewUtils.dp2px(10.0F));
        container.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(container);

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
                // Centers a 120 px track in a 1080 px wide view at left 480. The int difference is
                // halved before widening to float, so an odd difference loses half a pixel.
                float left = (getMeasuredWidth() - trackWidth) / 2;
                int top = 0;

                // The thumb shrinks as scrollRange grows: 1080 / (1080 + 1080) of a 120 px track
                // is 60 px.
                thumbWidth = (int) ((screenWidth / (screenWidth + scrollRange)) * trackWidth);
                rect.left = left;
                rect.top = top;
                rect.right = left + trackWidth;
                rect.bottom = top + radius;

                paint.setColor(0xffdcdcdc);
                canvas.drawRoundRect(rect, radius, radius, paint);

                // The thumb travels over the 60 px of track it does not cover, so at a
                // scrollProgress of 0.25 it moves 15 px.
                left += scrollProgress * (trackWidth - thumbWidth);
                rect.left = left;
                rect.top = top;
                rect.right = left + thumbWidth;
                rect.bottom = top + radius;

                paint.setColor(activeColor);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        };
        // Visible from construction; init hides it when there are five or fewer actions.
        addView(indicator, LayoutParams.MATCH_PARENT, ViewUtils.dp2px(10.0F));
    }

    /**
     * The scroll position is reset to the start here; onShownChanged also returns the list to the start.
     */
    public void init(Activity activity, List<BeanAction> actionList) {
        this.activity = activity;
        if (actionList == null || actionList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        container.removeAllViews();
        scrollView.scrollTo(0, 0);
        scrollProgress = 0;

        int size = actionList.size();
        int itemWidth;
        if (size > 5) {
            indicator.setVisibility(VISIBLE);
            // With more than five actions each tab is exactly a fifth of the screen, 1080 / 5 =
            // 216 px, and the rest scroll into view.
            itemWidth = screenWidth / 5;
        } else {
            indicator.setVisibility(GONE);
            // With five or fewer actions the screen is split evenly by integer division: three
            // actions on 1080 px get 360 px each.
            itemWidth = screenWidth / size;
        }

        for (int i = 0; i < size; i++) {
            BeanAction action = actionList.get(i);
            View itemView = View.inflate(getContext(), R.layout.view_action_tab, null);
            View button = itemView.findViewById(R.id.button);
            ImageView imageView = itemView.findViewById(R.id.imageView);
            TextView textView = itemView.findViewById(R.id.textView);
            // Throttled so that repeated taps within one second reach TabSjwActionConsumer only
            // once.
            RxView.clicks(button)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new TabSjwActionConsumer(this, action));
            ImageLoader.displayPlain(activity, action.getIconUrl(), imageView);
            textView.setText(action.getText1());
            container.addView(itemView, itemWidth, LayoutParams.WRAP_CONTENT);
        }

        // Posting lets the guide runnable run on a later turn of the UI thread, after the tabs
        // added above.
        container.post(new TabSjwGuideRunnable(this, size));
    }

    public IndexTabGuideView guideView;

    /**
     * Unlike TabActionLayout's smooth reset, which can be skipped, this jumps to the start without
     * animation on every show.
     */
    public void onShownChanged(boolean isShown) {
        if(isShown) {
            scrollView.scrollTo(0, 0);
        }
    }
}
