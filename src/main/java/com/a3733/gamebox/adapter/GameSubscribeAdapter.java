/*
 * Lists games on a subscription screen, picking each row's layout from the game's own view type. A
 * game of TYPE_NEW_GAME, when showNewGame is on, becomes a block with a GameSubscribeLayout and a
 * "更多>" button. The button posts "tab_new_game" on the app event bus and closes the activity.
 * Every other game becomes a regular row: a screenshot strip when the game has extra pictures,
 * game info filled by AppUtils, a subscribe button, and a tap that opens the game detail screen.
 * Screenshot taps record each visible thumbnail's screen rectangle, then open the image viewer.
 */
package com.a3733.gamebox.adapter;

import app.base.ui.EventBus;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.media.PhotoInfo;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class GameSubscribeAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Compared against BeanGame.getViewType in both onCreate and ViewHolder.bind.
     */
    public static final int TYPE_NEW_GAME = 1;

    /**
     * When false, games of TYPE_NEW_GAME fall through to the regular ViewHolder layout instead of
     * the new-game block.
     */
    public boolean showNewGame = true;
    public GameSubscribeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, BeanGame bean) {
        return getGameViewType(bean);
    }

    public int getGameViewType(BeanGame game) {
        // The bean must be non-null here; its own view type decides the layout, with no check
        // against TYPE_NEW_GAME.
        return game.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        // Both conditions are needed; a type-1 game with the flag off gets item_subscribe_game.
        if (viewType==TYPE_NEW_GAME && showNewGame) {
            return new NewGameHolder(inflateView(viewGroup, R.layout.item_game_subscribe_layout));
        }
        return new ViewHolder(inflateView(viewGroup, R.layout.item_subscribe_game));
    }

    /**
     * The flag is read only in onCreate, so it affects holders created after the change, not ones
     * already built.
     */
    public void setShowTypeNewGame(boolean showTypeNewGame) {
        showNewGame = showTypeNewGame;
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.topLayout)
        public LinearLayout topLayout;

        @BindView(R.id.layoutItem)
        public View layoutItem;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvExtra)
        public TextView tvExtra;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.btSubscribe)
        public DownloadButton btSubscribe;
        @BindView(R.id.rvImages)
        public RecyclerView rvImages;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        /**
         * One screenshot adapter per holder, reused each time the holder is bound to another game.
         */
        public GameScreenshotsAdapter screenshotsAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // darkMode comes from the base holder; colors are set once at creation, not per bind.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);

                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

            screenshotsAdapter = new GameScreenshotsAdapter(activity);
            screenshotsAdapter.setEnablePadding(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImages.setLayoutManager(linearLayoutManager);
            rvImages.setAdapter(screenshotsAdapter);
            // Nested scrolling is disabled so the horizontal strip does not take part in the
            // parent list's nested scrolling.
            rvImages.setNestedScrollingEnabled(false);
        }

        @Override
        public void bind(int pos) {
            final BeanGame game = getItem(pos);
            // Only games with extra pictures get the strip, the card background, the margins and
            // the elevation.
            if (game.getMorepic() != null) {
                // This clears the video on the shared game object itself, before handing it to the
                // screenshot adapter.
                game.setVideo(null); // 去掉视频
                screenshotsAdapter.setData(game);
                screenshotsAdapter.setOnItemClickedListener(new GameScreenshotsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvImages.getLayoutManager();
                        ArrayList<PhotoInfo> images = (ArrayList) screenshotsAdapter.getItems();

                        boolean hasVideo = screenshotsAdapter.hasVideo(); // 是否有视频，有则占第 0 个

                        // Adapter positions are offset by one when a video sits at 0. With a video
                        // and 3 images, i runs over 1..3 while images are read at 0..2.
                        int startIndex = hasVideo ? 1 : 0;
                        for (int i = startIndex, size = images.size() + startIndex; i < size; i++) {
                            View v = layoutManager.findViewByPosition(i);
                            Rect bounds = new Rect();
                            // Thumbnails scrolled out of view keep an empty Rect, since no view
                            // exists for that position.
                            if (v != null)
                                layoutManager.findViewByPosition(i).getGlobalVisibleRect(bounds);
                            images.get(i-startIndex).setRect(bounds);
                        }
                        ImageViewerActivity.start(activity, images, position);
                    }
                });
                rvImages.setVisibility(View.VISIBLE);

                itemView.setBackgroundResource(R.drawable.shape_white_r10);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                // The cast assumes the row sits directly in a RecyclerView. Each side gets 10dp,
                // converted to pixels.
                lp.setMargins(ViewUtils.dp2px(10.0F), ViewUtils.dp2px(10.0F), ViewUtils.dp2px(10.0F), ViewUtils.dp2px(10.0F));

                // setElevation exists only from API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= 21) {
                    itemView.setElevation(7);
                }
            } else {
                rvImages.setVisibility(View.GONE);
            }

            // The null arguments leave those display slots of bindGameItem unused for this row.
            AppUtils.bindGameItem(activity, game, ivGameIcon,
                    tvTitle, ivIconTag, tvBriefContent, null, null, tvDiscount,
                    ivTuijian, null);

            // True for the first row, or for the second row when row 0 is the new-game block.
            if (pos == 0 || (pos == 1 && getItem(0).getViewType() == GameSubscribeAdapter.TYPE_NEW_GAME)) {
                topLayout.setVisibility(View.VISIBLE);
            } else {
                topLayout.setVisibility(View.GONE);
            }
            topLayout.setVisibility(View.GONE);
            AppUtils.bindGameStatus(activity, game, layoutTag, tvOtherInfo, tvExtra);
            btSubscribe.init(activity, game);

            // throttleFirst lets the first tap through and drops further taps within 500 ms.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // tvDiscount is passed only while it is shown on screen; otherwise
                            // null goes in its place.
                            GameDetailActivity.start(activity, game, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null,
                                    null);
                        }
                    });

        }
    }

    /**
     * Header-style block for a TYPE_NEW_GAME entry; its content is the nested game list carried by
     * that entry.
     */
    public class NewGameHolder extends HMBaseViewHolder {

        @BindView(R.id.topLine)
        public View topLine;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.btnMore)
        public TextView btnMore;

        @BindView(R.id.subscribeLayout)
        public GameSubscribeLayout subscribeLayout;

        @BindView(R.id.bottomLine)
        public View bottomLine;

        public NewGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // White background and hidden separator lines are fixed at creation, regardless of
            // darkMode.
            itemView.setBackgroundColor(Color.WHITE);

            topLine.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);

            subscribeLayout.setShowTime(false);

            tvTitle.setText("新游首发");
            btnMore.setText("更多>");
            // The button is wired once in the constructor, and repeat taps within one second are
            // dropped.
            RxView.clicks(btnMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The event is posted before finish, so a listener for "tab_new_game"
                            // gets it while this activity is still alive.
                            EventBus.SingletonHolder.INSTANCE.bus.accept("tab_new_game");
                            activity.finish();
                        }
                    });
        }

        @Override
        public void bind(int pos) {
            BeanGame bean = getItem(pos);

            // The entry's getGameList supplies the games drawn by GameSubscribeLayout.
            subscribeLayout.init(bean.getGameList());
        }
    }

}
