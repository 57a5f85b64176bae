/*
 * Shows a horizontally scrolling row of game cards: icon, name, discount badge, optional launch
 * date and download button, all inside one horizontal LinearLayout. The constructor builds the
 * container and takes the context as an Activity. showTime and downloadButtonShown are read only
 * while cards are built, so they must be set before init or initLimited. Both methods rebuild the
 * row from a list. They differ in discount handling, in the card width rule, and in how a tap
 * opens the detail page.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSubscribeLayout extends HorizontalScrollView {

    public Activity activity;
    public LinearLayout container;

    /**
     * When true, each card shows the launch date or a placeholder text.
     */
    public boolean showTime = false;
    /**
     * When false, each card's download button is hidden instead of initialised.
     */
    public boolean downloadButtonShown = true;

    public GameSubscribeLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast requires an Activity context; the field feeds image loading, button setup and
        // detail navigation.
        activity = (Activity) context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(container, layoutParams);
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void showDownLoadButton(boolean show) {
        downloadButtonShown = show;
    }

    public void init(final List<BeanGame> list) {
        init(list, 4f);
    }

    public void init(final List<BeanGame> list, float minShowCount) {
        // A null list returns and keeps the previous cards, while an empty list clears them all.
        if (list == null) {
            return;
        }

        container.removeAllViews();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        for (final BeanGame game : list) {
            View view = inflate(getContext(), R.layout.item_game_subscribe, null);

            final ImageView icon = view.findViewById(R.id.ivIcon);
            final TextView discountView = view.findViewById(R.id.tvDiscount);
            String discount = game.getDiscount();
            // An empty discount makes the badge INVISIBLE rather than GONE, so it keeps its space
            // in the card.
            if (TextUtils.isEmpty(discount)) {
                discountView.setVisibility(INVISIBLE);
            } else {
                discountView.setVisibility(VISIBLE);
                discountView.setText(discount);
            }
            // The game is stored on the icon's tag; initLimited's tap handler reads it back from
            // there.
            icon.setTag(game);
            TextView tvGameName =  view.findViewById(R.id.tvGameName);
            DownloadButton btSubscribe =  view.findViewById(R.id.btSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);

            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                long startTime = game.getStartTime();
                // A start time of 0 shows "敬请期待"; any other value is formatted as month and day
                // followed by "首发".
                String time = startTime == 0 ? "敬请期待" : DateUtil.formatTimestamp(startTime, "MM月dd日") + "首发";
                tvTime.setText(time);
            }

            if (downloadButtonShown) {
                btSubscribe.init(activity, game);
            } else {
                btSubscribe.setVisibility(GONE);
            }
            tvGameName.setText(game.getTitle());
            ImageLoader.display(activity, game.getTitlepic(), icon);
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The discount badge is passed to the detail page only when it is
                            // showing.
                            GameDetailActivity.start(activity, game, icon, null,
                                    discountView.isShown() ? discountView : null, null);
                        }
                    });
            int itemW;
            int size = list.size();
            // When the list has more games than minShowCount, each card gets screen width divided
            // by minShowCount: 1080px and 3.5 give 308px. Otherwise the width is a quarter of the
            // screen, so 3 games on 1080px get 270px each. With the default of 4, both branches
            // give a quarter.
            if (size > minShowCount) {
                itemW = (int) (widthPixels / minShowCount);
            } else {
                itemW = widthPixels / 4;
            }
            LayoutParams params = new LayoutParams(itemW, LayoutParams.WRAP_CONTENT);
            container.addView(view, params);
        }
    }

    /**
     * Builds the same cards as init, but leaves the discount badge as the layout defines it and
     * always sizes cards by minShowCount. A tap opens the detail page with the game read from the
     * icon's tag.
     */
    public void initLimited(final List<BeanGame> list, float minShowCount) {
        if (list == null) {
            return;
        }

        container.removeAllViews();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        for (final BeanGame game : list) {
            View view = inflate(getContext(), R.layout.item_game_subscribe, null);

            final ImageView icon = view.findViewById(R.id.ivIcon);
            icon.setTag(game);
            TextView tvGameName =  view.findViewById(R.id.tvGameName);
            DownloadButton btSubscribe =  view.findViewById(R.id.btSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);

            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                long startTime = game.getStartTime();
                String time = startTime == 0 ? "敬请期待" : DateUtil.formatTimestamp(startTime, "MM月dd日") + "首发";
                tvTime.setText(time);
            }

            if (downloadButtonShown) {
                btSubscribe.init(activity, game);
            } else {
                btSubscribe.setVisibility(GONE);
            }
            tvGameName.setText(game.getTitle());
            ImageLoader.display(activity, game.getTitlepic(), icon);
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, (BeanGame) icon.getTag(), icon);
                        }
                    });
            // The width ignores the list size: 2 games with a minShowCount of 2.5 on a 1080px
            // screen are each 432px wide.
            int itemW = (int) (widthPixels / minShowCount);
            LayoutParams params = new LayoutParams(itemW, LayoutParams.WRAP_CONTENT);
            container.addView(view, params);
        }
    }
}
