/*
 * Feeds a game ranking list and chooses one of three layouts from two flags. In the default mode,
 * addItems pulls the first three games into the games list for a header card and puts a
 * placeholder at position 0. In topMode, positions 0 and 1 become empty views, and position 2
 * shows items 0 to 2 together in a RankTopLayout. listMode overrides both and shows every game as
 * a numbered row, with medal icons for the first three. Every other position uses ViewHolder,
 * which derives the displayed rank from the position and the active mode. The flags must be set
 * before addItems, because addItems reads them to decide whether to reshape the list.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RankTopLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.AppHelper;
import app.admin.PlatformViewHelper;
import app.image.ImageLoader;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameRankSjwAdapter extends HMBaseAdapter {

    /**
     * Holds only the top three games shown by HeaderHolder. It is refilled only by addItems with
     * isClear set while listMode and topMode are off.
     */
    public List<BeanGame> games = new ArrayList<>();
    /**
     * Shown in the header title only when non-empty. Otherwise the header keeps whatever text it
     * had.
     */
    public String rankName;
    /**
     * Parsed with Color.parseColor, so it must be a color string that method accepts. It takes
     * precedence over topBgImg.
     */
    public String topBgColor;
    public String topBgImg;
    /**
     * When this equals "104", the header shows each game's size text instead of its download
     * count.
     */
    public String order;

    /**
     * Checked first in resolveViewType, so it wins over topMode when both are true.
     */
    public boolean listMode;
    public boolean topMode;

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setTopBgColor(String topBgColor) {
        this.topBgColor = topBgColor;
    }

    public void setTopBgImg(String topBgImg) {
        this.topBgImg = topBgImg;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTopMode(boolean topMode) {
        this.topMode = topMode;
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    public GameRankSjwAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Rows at positions 0 to 7 appear without animation. From position 8 on, a row fades in and
     * slides up from one own-height below to its place.
     */
    @Override
    public List<Animator> getAnimators(View view, int position) {
        if (position < 8) return null;
        List<Animator> anims = new ArrayList<>();
        anims.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        anims.add(ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f));
        return anims;
    }

    /**
     * The list passed in is changed in place, so it must be mutable. For example, [A, B, C, D, E]
     * leaves games as [A, B, C] and adds [placeholder, D, E]. An empty list adds just the
     * placeholder. Fewer than three games fill games only partly, and the header then hides
     * itself.
     */
    @Override
    public void addItems(List items, boolean isClear) {
        if (isClear && !listMode && !topMode) {
            games.clear();
            // the first three games go to the header, a placeholder takes their place
            for (int i = 0; i < 3 && !items.isEmpty(); i++) {
                ((List) games).add(items.remove(0));
            }
            // The placeholder takes position 0, so the header has an item slot. ViewHolder relies
            // on this shift when it maps position 1 to rank 4.
            items.add(0, new BeanGame());
        }
        super.addItems(items, isClear);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        BeanGame bean = (BeanGame) item;
        if (listMode){
            return 0;
        } else {
            if (topMode) {
                // In topMode, positions 0 and 1 are blank spacers because their games are drawn by
                // the RankTopLayout at position 2.
                return  (position == 0 || position == 1) ? 1 :
                        (position == 2 ? 2 : 0);
            } else {
                return (position == 0) ? 3 : 0;
            }
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any type without a case here, including 0, falls through to the normal game row.
        switch (viewType) {
            case 1:{
                // A bare View whose bind does nothing. It fills an adapter position without
                // showing anything.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int position) {

                    }
                }; // 空布局View
            }
            case 2:
                return new RankTopHolder(new RankTopLayout(activity));
            case 3:
                return new HeaderHolder(inflateView(parent, R.layout.item_rank_top_3));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_game_rank_sjw));
    }

    /**
     * Holds the RankTopLayout that shows the first three games of top mode in one item.
     */
    public class RankTopHolder extends HMBaseViewHolder {

        public RankTopLayout rankTopLayout;

        public RankTopHolder(RankTopLayout itemView) {
            super(itemView);
            this.rankTopLayout = itemView;
        }

        @Override
        public void bind(int position) {
            List list = new ArrayList<>();
            list.add(getItem(position - 2));
            list.add(getItem(position - 1));
            list.add(getItem(position));
            rankTopLayout.init(activity, list);
        }
    }

    /**
     * Header card for the default mode. It shows the three games that addItems moved into games,
     * not items from the adapter list.
     */
    public class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.ivBackground)
        public ImageView ivBackground;
        @BindView(R.id.tvRankName)
        public TextView tvRankName;
        @BindView(R.id.ivTop1)
        public ImageView ivTop1;
        @BindView(R.id.ivTop2)
        public ImageView ivTop2;
        @BindView(R.id.ivTop3)
        public ImageView ivTop3;
        @BindView(R.id.tvDownCount1)
        public TextView tvDownCount1;
        @BindView(R.id.tvDownCount2)
        public TextView tvDownCount2;
        @BindView(R.id.tvDownCount3)
        public TextView tvDownCount3;
        @BindView(R.id.btnDownload1)
        public DownloadButton btnDownload1;
        @BindView(R.id.btnDownload2)
        public DownloadButton btnDownload2;
        @BindView(R.id.btnDownload3)
        public DownloadButton btnDownload3;
        @BindView(R.id.tvTitle1)
        public TextView tvTitle1;
        @BindView(R.id.tvTitle2)
        public TextView tvTitle2;
        @BindView(R.id.tvTitle3)
        public TextView tvTitle3;

        public HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            // An empty rankName leaves the current title untouched rather than blanking it.
            if (!TextUtils.isEmpty(rankName)) {
                tvRankName.setText(rankName);
            }

            // Without three header games, the whole header is hidden and the rest of bind is
            // skipped, so games.get below never goes out of range.
            if (games == null || games.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            // Background source, in order of precedence: a color, then an image, then nothing. An
            // unparseable color string makes Color.parseColor throw.
            if (!TextUtils.isEmpty(topBgColor)) {
                ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
            } else if (!TextUtils.isEmpty(topBgImg)) {
                ImageLoader.display(activity, topBgImg, ivBackground);
            } else {
                ivBackground.setImageDrawable(null);
            }

            BeanGame game1 = games.get(0);
            BeanGame game2 = games.get(1);
            BeanGame game3 = games.get(2);

            ImageLoader.displayImage(activity, game1.getTitlepic(), ivTop1);
            ImageLoader.displayImage(activity, game2.getTitlepic(), ivTop2);
            ImageLoader.displayImage(activity, game3.getTitlepic(), ivTop3);

            tvTitle1.setText(game1.getTitle());
            tvTitle2.setText(game2.getTitle());
            tvTitle3.setText(game3.getTitle());

            // With order "104", the header shows size text. Otherwise it shows the formatted total
            // download count followed by a fixed suffix.
            if ("104".equals(order)) {
                tvDownCount1.setText(game1.getSizeA());
                tvDownCount2.setText(game2.getSizeA());
                tvDownCount3.setText(game3.getSizeA());
            } else {
                tvDownCount1.setText(ViewUtils.formatCount(game1.getTotaldown()) + "人在玩");
                tvDownCount2.setText(ViewUtils.formatCount(game2.getTotaldown()) + "人在玩");
                tvDownCount3.setText(ViewUtils.formatCount(game3.getTotaldown()) + "人在玩");
            }

            // Each download button is tied to its own game, so its state and taps follow that
            // game.
            btnDownload1.init(activity, game1);
            btnDownload2.init(activity, game2);
            btnDownload3.init(activity, game3);

            // throttleFirst drops further taps within 500 ms of a handled one, so a quick double
            // tap opens the detail page once.
            RxView.clicks(ivTop1).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game1, ivTop1);
                }
            });

            RxView.clicks(ivTop2).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game2, ivTop2);
                }
            });

            RxView.clicks(ivTop3).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game3, ivTop3);
                }
            });

        }
    }

    /**
     * Normal numbered game row. It is used in every mode for positions that are not spacers, the
     * top layout or the header.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvIndex)
        public TextView tvIndex;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // In the default mode, position 0 belongs to the header, so this row only ever binds
            // positions 1 and above.
            BeanGame game = (BeanGame) getItem(position);
            ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);
            if (listMode) {
                // In listMode, ranks 1 to 3 show a medal image as the background instead of a
                // number.
                if (position < 3) {
                    tvIndex.setText("");
                    switch (position) {
                        case 0:
                            tvIndex.setBackgroundResource(R.mipmap.ic_rank_1);
                            break;
                        case 1:
                            tvIndex.setBackgroundResource(R.mipmap.ic_rank_2);
                            break;
                        case 2:
                            tvIndex.setBackgroundResource(R.mipmap.ic_rank_3);
                            break;
                    }
                } else {
                    // Ranks below 10 get two leading spaces to line up with two-digit ranks.
                    // Position 4 gives "  5", and position 9 gives "10".
                    int rank = position + 1;
                    StringBuilder sb = new StringBuilder();
                    if (rank < 10) {
                        sb.append("  ").append(rank);
                    } else {
                        sb.append(rank).append("");
                    }
                    tvIndex.setText(sb.toString());
                    // Removes any medal a recycled holder kept from one of the first three
                    // positions.
                    tvIndex.setBackgroundDrawable(null);
                }
            } else {
                // Position 0 is the header, which covers ranks 1 to 3, so position 1 shows rank 4.
                // In top mode items are not reshaped, so position 3 shows rank 4.
                int rank = topMode ? position + 1 : position + 3;
                {
                    StringBuilder sb = new StringBuilder();
                    if (rank < 10) {
                        sb.append("  ").append(rank);
                    } else {
                        sb.append(rank).append("");
                    }
                    tvIndex.setText(sb.toString());
                }
            }

            // Tags are cleared first because a recycled row still holds the tag views of the game
            // it showed before.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = game.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean tagBean : appTag) {
                    layoutTag.addView(AppHelper.createTagTextView(activity, tagBean, 13));
                }
            }

            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE keeps the discount's space in the row, so the layout does not shift
                // between games with and without a discount.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            PlatformViewHelper.bindTitle(tvTitle, ivIconTag, game);
            tvBriefContent.setText(game.getYxftitle());

            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The discount view is passed only while it is actually on screen, including
                    // its parents being visible. Otherwise null is passed in its place.
                    GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                }
            });
        }
    }

}
