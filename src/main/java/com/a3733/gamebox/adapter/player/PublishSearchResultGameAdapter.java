/*
 * Lists search results for choosing a game to recommend, mixing two row kinds. resolveViewType
 * maps each item to the wish type or to type 0, and onCreate inflates the matching layout. The
 * footer text is set in the constructor and shown through setShowWishFooter, whose flag
 * onFooterClick also checks before opening the wish screen.
 */
package com.a3733.gamebox.adapter.player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.a3733.gamebox.ui.player.PublishRecommendActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.AppUtils;
import app.wish.WishClickConsumer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Games found while choosing the game to recommend. Tapping a game opens the recommendation
 * editor for it; an item of view type 111 shows the make-wish prompt instead of a game row.
 */
public class PublishSearchResultGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Serves both as the marker read from an item's own view type and as the adapter view type;
     * every other item resolves to type 0.
     */
    public static final int TYPE_WISH = 111;

    /**
     * Handed on to the editor, which then returns to the search screen when closed.
     */
    public boolean hasDraft;
    /**
     * When set, the footer of a finished list offers the make-wish screen.
     */
    public boolean showWishFooter;

    public PublishSearchResultGameAdapter(Activity activity, boolean hasDraft) {
        super(activity);
        this.hasDraft = hasDraft;
        // The footer text offering the wish screen, set once here; setShowWishFooter decides
        // whether it appears.
        moreGameText = "没有找到想要的游戏？去许愿 >";
    }

    public void setShowWishFooter(boolean show) {
        showWishFooter = show;
        // Sets the flag and the footer tip together, so the footer's wish text and its click
        // action agree.
        setMoreGameTip(show);
    }

    @Override
    public void onFooterClick() {
        // A footer tap opens the wish screen only once loading has reached NO_MORE; in any other
        // load state the tap does nothing here.
        if (showWishFooter && state == LoadState.NO_MORE) {
            MakeWishActivity.start(activity);
        }
    }

    @Override
    public int resolveViewType(int position, BeanGame item) {
        // Example: an item whose view type is 111 gets a wish row, and one with 0 or any other
        // value gets a game row.
        return item.getViewType() == TYPE_WISH ? TYPE_WISH : 0;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_WISH) {
            return new WishHolder(inflateView(parent, R.layout.layout_search_empty));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_game));
    }

    public class WishHolder extends HMBaseViewHolder {
        public TextView tvEmptyMsg;
        public TextView btnMakeWish;

        public WishHolder(View itemView) {
            super(itemView);
            tvEmptyMsg = itemView.findViewById(R.id.tvEmptyMsg);
            btnMakeWish = itemView.findViewById(R.id.btnMakeWish);
            // The empty-state message of the reused layout is hidden, so the row shows the wish
            // button without it.
            tvEmptyMsg.setVisibility(View.GONE);
            // The row spans the list's width and is as tall as its content, padded 10dp above and
            // 20dp below.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            itemView.setPadding(0, ViewUtils.dp2px(10.0F), 0, ViewUtils.dp2px(20.0F));
            // Subscribed once per holder in the constructor, since the button acts the same for
            // every position.
            RxView.clicks(btnMakeWish)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new WishClickConsumer(PublishSearchResultGameAdapter.this));
        }

        /**
         * Nothing in the row depends on the item, so binding leaves it as built.
         */
        @Override
        public void bind(int position) {
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        public View layoutAddDate;
        public ImageView ivGameIcon;
        public ImageView ivTuijian;
        public TextView tvTitle;
        public ImageView ivTag;
        public ImageView ivIconTag;
        public LinearLayout layoutTag;
        public TextView tvOtherInfo;
        public TextView tvBriefContent;
        public DownloadButton downloadButton;
        public View btnGmUrl;
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutAddDate = itemView.findViewById(R.id.layoutAddDate);
            ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
            ivTuijian = itemView.findViewById(R.id.ivTuijian);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivTag = itemView.findViewById(R.id.ivTag);
            ivIconTag = itemView.findViewById(R.id.ivIconTag);
            layoutTag = itemView.findViewById(R.id.layoutTag);
            tvOtherInfo = itemView.findViewById(R.id.tvOtherInfo);
            tvBriefContent = itemView.findViewById(R.id.tvBriefContent);
            downloadButton = itemView.findViewById(R.id.downloadButton);
            btnGmUrl = itemView.findViewById(R.id.btnGmUrl);
            tvDiscount = itemView.findViewById(R.id.tvDiscount);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            // These three views are hidden on every bind, so recycled rows never show the date
            // strip, GM button or download button.
            layoutAddDate.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.GONE);
            // The row picks a game to recommend, so no download button is offered here.
            downloadButton.setVisibility(View.GONE);

            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // hasDraft picks the editor variant: with a draft the extra true is
                            // passed, and without one the two-argument start is used.
                            if (hasDraft) {
                                PublishRecommendActivity.start(activity, game, true);
                            } else {
                                // Request 1002: a published recommendation closes the search too.
                                PublishRecommendActivity.start(activity, game);
                            }
                        }
                    });
        }
    }
}
