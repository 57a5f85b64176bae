/*
 * Shows a list of games, one row per BeanGame. A date header appears above a row only when that
 * row starts a new group. ViewHolder.bind reads its own game and the previous row's game from the
 * adapter, uses showAddDate to decide whether the header appears, and fills the game fields
 * through AppUtils.bindGameItem. It then sets up the download button and sends row taps to
 * GameDetailActivity. Each row's view type is taken from the game itself.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.listener.SubscribeGmButtonBinder;
import app.net.AppUtils;
import common.ui.ViewUtils;
import app.util.DateUtil;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * 新游预约的Adapter
 */
public class GameNewGameSubscribeAdapter extends HMBaseAdapter {

    public static final int TYPE_TODAY = 1;

    public GameNewGameSubscribeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // The item is cast to BeanGame, so any other item type in the list throws
        // ClassCastException here.
        return viewTypeOf((BeanGame) item);
    }

    public int viewTypeOf(BeanGame game) {
        return game.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout; the viewType argument does not pick a
        // different one.
        return new ViewHolder(inflateView(parent, R.layout.item_game_new_game_subscribe));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;
        @BindView(R.id.layoutItem)
        public View layoutItem;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;

        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.layoutAddDate)
        public View layoutAddDate;

        @BindView(R.id.llItem)
        public View llItem;
        @BindView(R.id.tvAddDate)
        public TextView tvAddDate;

        @BindView(R.id.btnGmUrl)
        public View btnGmUrl;
        @BindView(R.id.layoutBtn)
        public View layoutBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvAddDate.setBackgroundColor(Color.WHITE);

            // When darkMode is set, the row background becomes transparent and the title, info and
            // brief texts turn white. This is set once per holder at creation, not on each bind.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);

            // A null game gives an empty start string, so the comparisons below still have a value
            // to compare against.
            String start = game == null ? "" : game.getStartTimeString(false); //获取开服时间

            // Header rules: the first row always shows its header. A later row hides it when its
            // listing time string equals the previous row's, or when its start string equals the
            // previous row's. Otherwise the header is hidden only if the listing time falls on
            // today.
            if (position != 0) { //不是第一个
                String time = game.getNewstime(); //获取上架时间

                // The listing times are compared by exact string equality, not by parsing them as
                // dates.
                boolean isLastIndexTime = time.equals(((BeanGame) getItem(position - 1)).getNewstime()); //同一天上架
                if (isLastIndexTime) {
                    showAddDate(start, false);
                } else { //非同一天，判断
                    BeanGame lastGame = (BeanGame) getItem(position - 1);
                    String startTime = lastGame != null ? lastGame.getStartTimeString(false) : "";
                    boolean isLastIndexTimeStart = start.equals(startTime); //与上一条同一天开服
                    if (isLastIndexTimeStart) {
                        showAddDate(start, false);
                    } else { //不同则判断上架时间是否为今天
                        // Example: today is day 45 of a year. If the listing time converts to day
                        // 45 of that same year, isToday is true and the header stays hidden. Day
                        // 44, or day 45 of another year, shows the header with the start string.
                        Long timelong = game.getNewstimeLong();
                        Calendar today = Calendar.getInstance();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(DateUtil.toMillis(timelong));
                        boolean isToday = calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) //是否同一年
                                && today.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR) == 0;

                        if (isToday) {
                            showAddDate(start, false);
                        } else { //非今天上架则显示日期
                            showAddDate(start, true);
                        }
                    }
                }
            } else { //第一个
                showAddDate(start, true);
            }

            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle
                    , ivIconTag, tvBriefContent, layoutTag
                    , tvOtherInfo, tvDiscount, ivTuijian, null);

            // These visibilities are set on every bind so a reused holder does not keep another
            // row's state; btnGmUrl is always hidden in this list.
            layoutBtn.setVisibility(View.VISIBLE);
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
            // The external listener receives both this holder and the row's game.
            downloadButton.setExternalListener(new SubscribeGmButtonBinder(this, game));

            // throttleFirst lets through only the first tap in each 500 ms window, so a quick
            // double tap opens the detail screen once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // tvDiscount is passed only while it is on screen; otherwise null is
                            // passed in its place.
                            GameDetailActivity.start(activity, game, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }

        /**
         * Toggles the date header. When shown, it sets the text and gives llItem 12 dp of top
         * padding. When hidden, all four paddings are zero. Because both branches set the padding,
         * a reused row's spacing always matches its header state.
         */
        public final void showAddDate(String date, boolean show) {
            int paddingTop = ViewUtils.dp2px(12F);
            if (show) {
                tvAddDate.setText(date);
                layoutAddDate.setVisibility(View.VISIBLE);
                llItem.setPadding(0, paddingTop, 0, 0);
            } else {
                layoutAddDate.setVisibility(View.GONE);
                llItem.setPadding(0, 0, 0, 0);
            }
        }
    }
}
