/*
 * Shows actions as a horizontally scrolling row of icon-and-text tabs, with a small indicator bar
 * under it that tracks the scroll. The constructor builds the scroll view, tab container and
 * indicator once. init refills the container and resets the scroll each time, then posts
 * TabWidthUpdater. The scroll view keeps scrollProgress as the offset divided by scrollRange, and
 * the indicator draws its thumb from both. onShownChanged returns the row to the start when it is
 * shown, and the layout listens for String messages on the app's event bus only while attached to
 * a window.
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
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.image.ImageLoader;
import app.ui.action.anim.TabActionConsumer;
import app.ui.action.anim.TabWidthUpdater;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Tab样式的Action列表
 */
public class TabActionLayout extends LinearLayout {
    public Activity activity;

    public HorizontalScrollView scrollView;
    public LinearLayout container;
    public View indicator;

    public int screenWidth = getResources().getDisplayMetrics().widthPixels;
    /**
     * onShownChanged sets this back to true after each show, so setting it false skips the smooth
     * scroll for the next show only.
     */
    public boolean resetScroll = true;
    public float scrollProgress; // 滚动进度
    public float scrollRange; // 可滚动范围

    public Disposable disposable;

    public TabActionLayout(Context context) {
        this(context, null);
    }

    public TabActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(-1, -2));

        scrollView = new HorizontalScrollView(context) {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                float progress = l;
                // Stores the offset as a fraction of scrollRange: 270 px of a 540 px range gives
                // 0.5, which places the thumb mid-track.
                scrollProgress = progress / scrollRange;
                indicator.invalidate();
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        container = new LinearLayout(context);
        container.setPadding(ViewUtils.dp2px(5.0F), 0, ViewUtils.dp2px(5.0F), ViewUtils.dp2px(10.0F));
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
                float left = (getMeasuredWidth() - trackWidth) / 2;
                int top = 0;

                // The thumb takes the screen's share of screen plus scroll range: 1080 / (1080 +
                // 540) of a 120 px track gives 80 px. It then moves over the remaining 40 px as
                // scrollProgress goes from 0 to 1.
                thumbWidth = (int) ((screenWidth / (screenWidth + scrollRange)) * trackWidth);
                rect.left = left;
                rect.top = top;
                rect.right = left + trackWidth;
                rect.bottom = top + radius;

                paint.setColor(0xffdcdcdc);
                canvas.drawRoundRect(rect, radius, radius, paint);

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
        double itemWidth;
        if (size > 5) {
            indicator.setVisibility(VISIBLE);
            // With more than five actions each tab gets screenWidth / 5.6. On a 1080 px screen
            // that is 192.9, cut to 192 when added, so five full tabs and part of a sixth fit.
            itemWidth = screenWidth / 5.6;
        } else {
            indicator.setVisibility(GONE);
            // The integer division happens before widening to double: four actions on a 1080 px
            // screen get 270 px each, and any remainder is left unused.
            itemWidth = screenWidth / size;
        }

        for (int i = 0; i < size; i++) {
            BeanAction action = actionList.get(i);
            View itemView = View.inflate(getContext(), R.layout.view_action_tab, null);
            View button = itemView.findViewById(R.id.button);
            ImageView imageView = itemView.findViewById(R.id.imageView);
            TextView textView = itemView.findViewById(R.id.textView);

            RxView.clicks(button)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new TabActionConsumer(this, action));

            ImageLoader.displayPlain(activity, action.getIconUrl(), imageView);
            textView.setText(action.getText1());
            container.addView(itemView, (int) itemWidth, LayoutParams.WRAP_CONTENT);
        }

        // Posted so that TabWidthUpdater runs on a later turn of the UI thread, after the tabs
        // added above.
        container.post(new TabWidthUpdater(this));
    }

    public void onShownChanged(boolean isShown) {
        if(isShown) {
            if(resetScroll) {
                // The smooth scroll animates back to the first tab, unlike init's immediate
                // scrollTo.
                scrollView.smoothScrollTo(0, 0);
            }
            resetScroll = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new subscription is taken on each attach, so the message handler is active only while
        // this view is in a window.
        disposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String msg = (String) o;
                        if("float_image_first_coupon_show".equals(msg)) {

                        }
                    }
                }
        );
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the subscription taken at attach time, so a later attach starts a fresh one.
        EventBus.disposeIfActive(disposable);
    }
}
