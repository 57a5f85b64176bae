/*
 * Builds a horizontally scrolling strip of game tiles inside one horizontal LinearLayout. Each
 * call to init or initLimited clears that container and inflates one item view per game, filling
 * in the icon, the title and, when showTime is set, a launch-date line. Tile width is a fraction
 * of the screen width, so fixNum sets how many tiles fit across one screen. Tapping a tile opens
 * the detail screen for the game stored in its icon's tag. The two build paths differ in icon
 * size, subscribe-button handling and the width rule.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.util.DateUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSubscribeSjwLayout extends HorizontalScrollView {

    public Activity activity;
    public LinearLayout container;

    public GameSubscribeSjwLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeSjwLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to Activity, so this view must be created from an Activity context;
        // any other context throws ClassCastException here.
        activity = (Activity) context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The container wraps its content width, so it can grow wider than the screen, which is
        // what lets the strip scroll.
        addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(List<BeanGame> tuijians) {
        // The default of 4 means four tiles span one screen width.
        init(tuijians, 4f);
    }

    /**
     * This is read only while tiles are built, so it must be set before init to affect them.
     */
    public boolean showTime = false;

    public void init(List<BeanGame> tuijians, float fixNum) {
        // A null list leaves the current tiles untouched, while an empty list clears them.
        if (tuijians == null) return;

        // Clearing first makes repeated calls replace the tiles rather than append to them.
        container.removeAllViews();

        // Uses the full display width, not this view's own width, so tile sizes do not depend on
        // how wide the strip is laid out.
        int fixWidth = activity.getResources().getDisplayMetrics().widthPixels;

        for (BeanGame game : tuijians) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            ImageView icon = view.findViewById(R.id.ivIcon);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
            params.width = ViewUtils.dp2px(70.0F);
            params.height = ViewUtils.dp2px(70.0F);
            icon.setLayoutParams(params);
            // The game is stored on the icon so the click handler can read it back later.
            icon.setTag(game);
            TextView tvGameName = view.findViewById(R.id.tvGameName);
            DownloadButton btSubscribe = view.findViewById(R.id.btSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);
            tvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
            if (showTime) {
                // A start time of 0 means no known date, so placeholder text is shown instead of a
                // formatted date.
                tvTime.setText(game.getStartTime() == 0 ?
                        "敬请期待" : DateUtil.formatTimestamp(game.getStartTime(), "MM月dd日") + "首发");
            }

            if (!showTime) tvTime.setVisibility(View.GONE);

            // In this path the subscribe button is always hidden.
            btSubscribe.setVisibility(View.GONE);
            tvGameName.setText(game.getTitle());
            ImageLoader.display(activity, game.getTitlepic(), icon);

            // throttleFirst ignores further taps for one second after a tap.
            RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, (BeanGame) icon.getTag(), icon);
                        }
                    });

            // With more games than fixNum, width is screen/fixNum; otherwise it is screen/4. For
            // example, on a 1080px screen with fixNum 4.5, six games give 240px tiles and three
            // games give 270px tiles.
            int width = tuijians.size() > fixNum ? (int) (fixWidth / fixNum) : fixWidth / 4;
            container.addView(view, new FrameLayout.LayoutParams(
                    width, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }

    /**
     * Unlike init, this keeps the icon size from the item layout, shows and binds the subscribe
     * button, and always sizes tiles by fixNum.
     */
    public void initLimited(List<BeanGame> tuijians, float fixNum) {
        if (tuijians == null) return;

        container.removeAllViews();

        int fixWidth = activity.getResources().getDisplayMetrics().widthPixels;

        for (BeanGame game : tuijians) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            ImageView icon = view.findViewById(R.id.ivIcon);
            icon.setTag(game);
            TextView tvGameName = view.findViewById(R.id.tvGameName);
            DownloadButton btSubscribe = view.findViewById(R.id.btSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);
            tvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
            if (showTime) {
                tvTime.setText(game.getStartTime() == 0 ?
                        "敬请期待" : DateUtil.formatTimestamp(game.getStartTime(), "MM月dd日") + "首发");
            }

            // The button is handed the activity and game and manages its own state from there.
            btSubscribe.init(activity, game);
            tvGameName.setText(game.getTitle());
            ImageLoader.display(activity, game.getTitlepic(), icon);

            RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, (BeanGame) icon.getTag(), icon);
                        }
                    });

            // This ignores the list size. For example, 1080px / 3.5 = 308.57, which is truncated
            // to 308px per tile.
            int width = (int) (fixWidth / fixNum);
            container.addView(view, new FrameLayout.LayoutParams(
                    width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Tiles that already exist are not updated; the new value applies from the next init or
     * initLimited call.
     */
    public void setShowTime(boolean show) {
        showTime = show;
    }

}
