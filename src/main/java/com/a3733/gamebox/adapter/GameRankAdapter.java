/*
 * Feeds a ranked game list into a list adapter and picks one of five row holders per position from
 * the listMode, topMode and order settings. A fresh page passes through addItems, which outside
 * both modes strips the first three games into topGames and leaves a placeholder at position 0;
 * resolveViewType then sends that slot to HeaderHolder, which draws from topGames. Each plain or
 * subscribe row gets its displayed number from bindRankIndex, whose arithmetic depends on the same
 * mode flags, so the flags must be set before items are added. Row taps and header image taps open
 * the game detail screen, throttled to one per 500 ms.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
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
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.widget.RankTopLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.net.AppUtils;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Ranking list adapter with two layouts. In list mode every row is a plain ranked item. Otherwise
 * the top three games are shown together at the top: the header row draws them after they are
 * pulled out of each fresh page, and the top-layout row draws the first three items in place.
 */
public class GameRankAdapter extends HMBaseAdapter {

    /**
     * When true and listMode is false, rows 0 and 1 are blank and row 2 draws items 0 to 2 in one
     * RankTopLayout; listMode is checked first and wins when both are set.
     */
    public boolean topMode;
    /**
     * When true, every row is a ranked item with medal images for the first three, and addItems
     * leaves pages unchanged.
     */
    public boolean listMode;

    /**
     * Compared as a string: "6" selects the subscribe layout in list mode and the footer target,
     * "104" makes the header show getSizeA instead of play counts.
     */
    public String order;
    public String rankName;
    /**
     * Checked before topBgImage in HeaderHolder; when both are empty the header background image
     * is cleared.
     */
    public String topBgColor;
    public String topBgImage;

    /**
     * Filled by addItems on a clean load outside both modes and read by HeaderHolder, which hides
     * itself unless it holds at least three games.
     */
    public List<BeanGame> topGames = new ArrayList<>();

    public GameRankAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int pos, Object item) {
        // Type 0 is the plain ViewHolder row; types 1 to 4 map to the cases in onCreate.
        int viewType = 0;
        BeanGame game = (BeanGame) item;
        if (listMode) {
            // 排序为 6 时使用预约样式
            if ("6".equals(order)) {
                viewType = 4;
            }
        } else {
            if (topMode) {
                // Rows 0 and 1 get empty views because the row at position 2 draws items 0, 1 and
                // 2 together.
                if (pos == 0 || pos == 1) {
                    viewType = 1;
                } else if (pos == 2) {
                    viewType = 2;
                }
            } else {
                // Position 0 is the placeholder inserted by addItems, drawn by HeaderHolder from
                // topGames.
                if (pos == 0) {
                    viewType = 3;
                }
            }
        }
        return viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // A bare View with a no-op bind, so positions 0 and 1 in top mode take up a row
                // that shows nothing.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int pos) {
                    }
                }; // 不显示
            case 2:
                return new TopLayoutHolder(new RankTopLayout(activity));
            case 3:
                return new HeaderHolder(inflateView(parent, R.layout.item_rank_top_3));
            case 4:
                return new SubscribeHolder(inflateView(parent, R.layout.item_subscribe_rank));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_game_rank));
        }
    }

    @Override
    public List<Animator> getAnimators(View view, int pos) {
        // Positions 0 to 7 get no animators from here; from position 8 on a row fades in from
        // alpha 0 while sliding up from one measured height below, e.g. a 200 px row starts at
        // translationY 200.
        if (pos < 8) {
            return null;
        }
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f));
        animators.add(ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0.0f));
        return animators;
    }

    /**
     * On a fresh load outside list and top mode, the first three entries move from the caller's
     * list into topGames and one empty BeanGame takes their slot, so a 20-item page becomes 18
     * entries. A list with fewer than three items is left as it is. Appended pages pass through
     * untouched.
     */
    @Override
    public void addItems(List list, boolean clean) {
        if (clean && !listMode && !topMode) {
            // Cleared on every fresh load here, so a page under three games leaves topGames empty
            // and the header hides itself.
            topGames.clear();
            // Each remove(0) shifts the rest left, so the three calls take the original items 0, 1
            // and 2 in rank order.
            if (list.size() >= 3) {
                ((List) topGames).add(list.remove(0));
                ((List) topGames).add(list.remove(0));
                ((List) topGames).add(list.remove(0));
                // resolveViewType gives position 0 type 3 in this mode, so HeaderHolder binds it
                // from topGames and never reads this empty bean.
                list.add(0, new BeanGame()); // 占位项，对应头部三甲
            }
        }
        super.addItems(list, clean);
    }

    /**
     * In list mode rows 0 to 2 get medal images and later rows show pos + 1. In top mode the rank
     * is pos + 1. Otherwise position 0 stands for the three top games, so the rank is pos + 3,
     * e.g. pos 1 shows 4.
     */
    private void bindRankIndex(TextView tvIndex, ImageView ivIndex, int pos) {
        String index;
        if (listMode) {
            if (pos < 3) {
                // Both views are set on every call, so a recycled row that last showed a medal
                // switches back to text; tvIndex stays INVISIBLE, not GONE, keeping its space.
                ivIndex.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.INVISIBLE);
                switch (pos) {
                    case 0:
                        ivIndex.setImageResource(R.mipmap.ic_rank_1);
                        break;
                    case 1:
                        ivIndex.setImageResource(R.mipmap.ic_rank_2);
                        break;
                    case 2:
                        ivIndex.setImageResource(R.mipmap.ic_rank_3);
                        break;
                }
                // Returns before setText, so tvIndex keeps whatever text it had, hidden behind the
                // medal.
                return;
            } else {
                ivIndex.setVisibility(View.INVISIBLE);
                tvIndex.setVisibility(View.VISIBLE);
                index = (pos + 1) + "";
            }
        } else {
            int rank = topMode ? pos + 1 : pos + 3;
            index = rank + "";
            // Single-digit ranks get two leading spaces so they line up with two-digit ones, e.g.
            // "  4" and "10".
            if (rank < 10) {
                index = "  " + index;
            }
        }
        tvIndex.setText(index);
    }

    /**
     * Plain ranked row, used for every position given view type 0.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvIndex)
        public TextView tvIndex;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;
        @BindView(R.id.ivIndex)
        public ImageView ivIndex;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            // The game read here is the one the click handler below opens, even if the row is
            // tapped much later.
            BeanGame game = (BeanGame) getItem(pos);
            bindRankIndex(tvIndex, ivIndex, pos);

            // SubscribeHolder calls the same binder but passes null for the tag and other-info
            // views and fills them through bindGameStatus instead.
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount,
                    null, null);

            downloadButton.init(activity, game);

            // throttleFirst passes the first tap and drops further taps for the next 500 ms, so a
            // double tap opens one detail screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // tvDiscount is handed to the detail screen only when isShown reports
                            // it and all its ancestors visible; otherwise null is passed.
                            GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }
    }

    public class TopLayoutHolder extends HMBaseViewHolder {
        public RankTopLayout topLayout;

        public TopLayoutHolder(RankTopLayout topLayout) {
            super(topLayout);
            this.topLayout = topLayout;
        }

        @Override
        public void bind(int pos) {
            // Only created for position 2 in top mode, so pos - 2 and pos - 1 are items 0 and 1
            // and no index goes negative.
            List itemList = new ArrayList<>();
            itemList.add(getItem(pos - 2));
            itemList.add(getItem(pos - 1));
            itemList.add(getItem(pos));
            topLayout.init(activity, itemList);
        }
    }

    public class HeaderHolder extends HMBaseViewHolder {
        @BindView(R.id.ivBackground)
        public ImageView ivBackground;

        // 三甲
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
        @BindView(R.id.tvRankName)
        public TextView tvRankName;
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

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            // An empty rankName leaves whatever text the layout or a previous bind gave
            // tvRankName.
            if (!TextUtils.isEmpty(rankName)) {
                tvRankName.setText(rankName);
            }

            // Fewer than three top games, as after a fresh page of under three items, hides the
            // whole header and skips the rest.
            if (topGames == null || topGames.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // Visibility is set back on each successful bind, since an earlier bind may have set
            // GONE.
            itemView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(topBgColor)) {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for any other string, which would end this bind.
                ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
            } else if (!TextUtils.isEmpty(topBgImage)) {
                ImageLoader.display(activity, topBgImage, ivBackground);
            } else {
                // With neither setting, the image is cleared so no earlier picture remains.
                ivBackground.setImageDrawable(null);
            }

            BeanGame game1 = topGames.get(0);
            BeanGame game2 = topGames.get(1);
            BeanGame game3 = topGames.get(2);

            ImageLoader.displayImage(activity, game1.getTitlepic(), ivTop1);
            ImageLoader.displayImage(activity, game2.getTitlepic(), ivTop2);
            ImageLoader.displayImage(activity, game3.getTitlepic(), ivTop3);

            tvTitle1.setText(game1.getTitle());
            tvTitle2.setText(game2.getTitle());
            tvTitle3.setText(game3.getTitle());
            // Only order "104" swaps the count line for getSizeA; any other order, including null,
            // shows the formatted download total with a fixed suffix.
            if ("104".equals(order)) {
                tvDownCount1.setText(game1.getSizeA());
                tvDownCount2.setText(game2.getSizeA());
                tvDownCount3.setText(game3.getSizeA());
            } else {
                tvDownCount1.setText(ViewUtils.formatCount(game1.getTotaldown()) + "人在玩");
                tvDownCount2.setText(ViewUtils.formatCount(game2.getTotaldown()) + "人在玩");
                tvDownCount3.setText(ViewUtils.formatCount(game3.getTotaldown()) + "人在玩");
            }
            btnDownload1.init(activity, game1);
            btnDownload2.init(activity, game2);
            btnDownload3.init(activity, game3);

            // Each top image opens the detail screen for its own game with the image as the shared
            // view, throttled to one tap per 500 ms.
            RxView.clicks(ivTop1)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game1, ivTop1);
                        }
                    });

            RxView.clicks(ivTop2)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game2, ivTop2);
                        }
                    });

            RxView.clicks(ivTop3)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game3, ivTop3);
                        }
                    });
        }
    }

    @Override
    public void onFooterClick() {
        // Order "6" opens the new-game screen with extra_type 3; any other order calls the main
        // screen's setter with an empty string, and does nothing when the host is not
        // MainActivity.
        if ("6".equals(order)) {
            Intent intent = new Intent(activity, GameNewGameActivity.class);
            intent.putExtra("extra_type", 3);
            activity.startActivity(intent);
        } else {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setLorvoTraFragmentClassIndex("");
            }
        }
    }

    /**
     * 预约榜单
     */
    public class SubscribeHolder extends HMBaseViewHolder {
        @BindView(R.id.tvIndex)
        public TextView tvIndex;
        @BindView(R.id.ivIndex)
        public ImageView ivIndex;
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
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public SubscribeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // darkMode is read once, when the holder is created, so toggling it later leaves
            // existing rows with their old colors.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int pos) {
            // Rank numbering follows the list-mode rules of bindRankIndex, since this layout is
            // only used in list mode with order "6".
            BeanGame game = (BeanGame) getItem(pos);
            bindRankIndex(tvIndex, ivIndex, pos);

            // 公共部分展示
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, null, null, tvDiscount,
                    ivTuijian, null);
            // 标签及其他信息
            AppUtils.bindGameStatus(activity, game, layoutTag, tvOtherInfo, tvExtra);

            btSubscribe.init(activity, game);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }
    }

    /**
     * These setters only store values; addItems and resolveViewType read them later, so set the
     * modes before the first clean load, as a page already trimmed into topGames keeps its
     * placeholder at position 0.
     */
    public void setTopMode(boolean topMode) {
        this.topMode = topMode;
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    /**
     * Used only when topBgColor is empty.
     */
    public void setTopBgImg(String topBgImg) {
        this.topBgImage = topBgImg;
    }

    public void setTopBgColor(String topBgColor) {
        this.topBgColor = topBgColor;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setOrder(String order) {
        this.order = order;
    }

}
