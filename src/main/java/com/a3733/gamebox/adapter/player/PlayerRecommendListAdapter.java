/*
 * Shows other players' recommendation posts with the author, the post text and optionally a card
 * for the recommended game, graying the text of posts already opened. A static viewedIds list,
 * shared by every instance and holder, records opened post ids; markViewed adds to it on tap and
 * bind reads it to pick the text color. fromGame picks one of two row modes when bind runs: when
 * true the game card is hidden and a row tap opens the detail screen with the adapter's own game,
 * otherwise each row shows and opens its item's game. setIsFromGame therefore has to be called
 * before rows bind, while game is read only when a tap happens.
 */
package com.a3733.gamebox.adapter.player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.comment.ui.CommentViews;
import app.net.AppUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayerRecommendListAdapter extends HMBaseAdapter<JBeanPlayerRecommendList.DataBean.DataList> {

    /**
     * Static, so opened ids carry over to every adapter instance for as long as the class stays
     * loaded; the shown code only adds to it.
     */
    public static List<Integer> viewedIds = new ArrayList<>();

    /**
     * Only read in fromGame mode, and only when a row is tapped, so it can be set after rows are
     * bound.
     */
    public BeanGame game;
    public boolean fromGame;

    public PlayerRecommendListAdapter(Activity activity) {
        super(activity);
        // Defaults to the mode where each row shows its own game card.
        fromGame = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(inflateView(parent, R.layout.item_player_recommend));
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setIsFromGame(boolean fromGame) {
        this.fromGame = fromGame;
    }

    public class Holder extends HMBaseViewHolder {
        @BindView(R.id.llItem)
        public LinearLayout llItem;
        @BindView(R.id.ivUserAvatar)
        public ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        public TextView tvUserNickname;
        @BindView(R.id.ivSvip)
        public View ivSvip;
        @BindView(R.id.expIcon)
        public ExpIcon expIcon;
        @BindView(R.id.richIcon)
        public RichIcon richIcon;
        @BindView(R.id.tvContent)
        public EmojiTextView tvContent;

        @BindView(R.id.layoutItem)
        public FrameLayout layoutItem;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        public ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.layoutBtn)
        public LinearLayout layoutBtn;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final JBeanPlayerRecommendList.DataBean.DataList item = getItem(position);
            if (item == null) {
                return;
            }

            // Fills the avatar, nickname, ivSvip, exp and rich icons from the post's author.
            CommentViews.bindRecommendUser(activity, item, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            tvContent.setText(CommentViews.buildEmojiText(activity, item.getContent()));

            // 文字灰色显示，已阅读的
            if (viewedIds != null && viewedIds.size() > 0 && viewedIds.indexOf(item.getId()) > -1) {
                // Both branches set a color because a recycled row may still carry the gray from a
                // viewed post; indexOf compares the boxed id with equals.
                tvContent.setTextColor(activity.getResources().getColor(R.color.gray120));
            } else {
                tvContent.setTextColor(activity.getResources().getColor(R.color.black));
            }

            // In this mode the whole row has one tap target and the game card is never shown.
            if (fromGame) {
                layoutItem.setVisibility(View.GONE);
                RxView.clicks(llItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Without a game set, the tap does nothing and the post is not marked as
                        // viewed.
                        if (game == null) {
                            return;
                        }
                        RecommendDetailActivity.start(activity, item.getId(), item.getUser(), game);
                        // Grays the text at once, without waiting for the row to be bound again.
                        markViewed(item.getId(), tvContent);
                    }
                });
            } else {
                layoutItem.setVisibility(View.VISIBLE);
                // Fills the game card from the item's own game; two slots are passed as null.
                AppUtils.bindGameItem(activity, item.getGame(), ivGameIcon, tvTitle, null, tvBriefContent,
                        layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
                layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);

                downloadButton.init(activity, item.getGame());
                // The download button is initialised but its container is kept hidden.
                layoutBtn.setVisibility(View.GONE);

                // Only the first click in each 500 ms window is handled, so a double tap opens one
                // game screen.
                RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, item.getGame(), ivGameIcon);
                    }
                });

                RxView.clicks(llItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the post detail with the item's own game, unlike the fromGame
                        // branch, which passes the adapter's game.
                        RecommendDetailActivity.start(activity, item.getId(), item.getUser(), item.getGame());
                        markViewed(item.getId(), tvContent);
                    }
                });
            }
        }

        // 记录为已读，并将文字置灰
        private void markViewed(int id, TextView tvContent_) {
            // Checks first so a post opened twice is stored once; for ids 7 then 7 the list holds
            // a single 7.
            if (viewedIds.indexOf(id) == -1) {
                viewedIds.add(id);
            }
            // Colors the given view directly; rows bound later pick up the gray through the check
            // in bind.
            tvContent_.setTextColor(activity.getResources().getColor(R.color.gray120));
        }
    }

}
