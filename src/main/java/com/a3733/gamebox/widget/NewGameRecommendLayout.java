/*
 * Builds a sideways-scrolling row of game tiles from a list. init clears the inner horizontal
 * LinearLayout, then adds one vertical tile per game: a 60dp icon loaded by url, and a one-line
 * title 70dp wide that ends in an ellipsis. The view hides itself when the list is null or empty,
 * and shows again on the next non-empty call. Taps on each tile pass through RxView with a 500 ms
 * throttle to a RecommendGameClickConsumer, which is given this view, the game and its icon view.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gamebox.home.RecommendGameClickConsumer;
import app.image.ImageLoader;

import com.a3733.gamebox.bean.BeanGame;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Row of recommended new games that scrolls sideways: icon and name per game; a tap opens the
 * game's detail page.
 */
public class NewGameRecommendLayout extends HorizontalScrollView {

    /**
     * Holds every tile, because a HorizontalScrollView accepts only one direct child.
     */
    public final LinearLayout container;

    public NewGameRecommendLayout(Context context) {
        this(context, null);
    }

    public NewGameRecommendLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewGameRecommendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts dp to pixels at the screen density and truncates; e.g. 8dp at density 2 gives 16
     * px.
     */
    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void init(List<BeanGame> games) {
        // Earlier tiles are removed first, so a repeated call replaces the row instead of
        // appending to it.
        container.removeAllViews();
        if (games == null || games.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (BeanGame game : games) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(dp(8), dp(8), dp(8), dp(8));

            ImageView ivIcon = new ImageView(getContext());
            ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(ivIcon, new LinearLayout.LayoutParams(dp(60), dp(60)));
            ImageLoader.displayImage(getContext(), game.getTitlepic(), ivIcon);

            TextView tvTitle = new TextView(getContext());
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvTitle.setSingleLine(true);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setText(game.getTitle());
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(dp(70), ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(6);
            item.addView(tvTitle, titleParams);

            // throttleFirst lets the first click through and drops any others in the next 500 ms,
            // so a quick double tap reaches the consumer once.
            RxView.clicks(item)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new RecommendGameClickConsumer(this, game, ivIcon));
            container.addView(item);
        }
    }
}
