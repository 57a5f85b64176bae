/*
 * Supplies the rows of a new-game list, choosing a holder by each BeanGame's own view type: dated
 * game rows, a subscribe strip, a recommendation block and a top-three ranking header. The
 * subscribe and header holders read shared data from gameList, which setJBeanGameList must supply
 * before they are bound. The game and recommendation rows read only their own list item. Clicks on
 * games open GameDetailActivity, with repeated taps within a throttle window ignored.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import app.admin.AppHelper;
import app.admin.PlatformViewHelper;
import app.image.ImageLoader;
import app.util.ActivityUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameNewGameSjwAdapter extends HMBaseAdapter {

    /**
     * View-type codes returned by BeanGame.getViewType. onCreate builds a special holder only for
     * TOP, RECOMMEND and SUBSCRIBE; NORMAL, TODAY, YESTERDAY and any other value get the plain
     * game row.
     */
    public static final int TYPE_TOP = 5;
    public static final int TYPE_RECOMMEND = 4;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SUBSCRIBE = 3;

    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;

    /**
     * Shared response data; SubscribeViewHolder and HeaderHolder dereference getData() on it when
     * binding, so it must be non-null by then.
     */
    public JBeanGameList gameList;

    public GameNewGameSjwAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // Every item must be a BeanGame, or this cast throws; the item itself decides which holder
        // renders it.
        return getViewType((BeanGame) item);
    }

    public int getViewType(BeanGame bean) {
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NORMAL:
                return new ViewHolder(inflateView(parent, R.layout.item_index_game_xinyou_sjw));
            case TYPE_SUBSCRIBE:
                return new SubscribeViewHolder(inflateView(parent, R.layout.item_game_subscribe_sjw_layout));
            case TYPE_RECOMMEND:
                return new RecommendHolder(inflateView(parent, R.layout.layout_new_game_recommend));
            case TYPE_TOP:
                return new HeaderHolder(inflateView(parent, R.layout.item_rank_top_3));
            // Unknown codes fall back to the plain game row instead of failing.
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_index_game_xinyou_sjw));
        }
    }

    public void setJBeanGameList(JBeanGameList beanGameList) {
        this.gameList = beanGameList;
    }

    public void setType(int type) { }

    /**
     * Horizontal subscribe strip with a More button leading to the full subscription screen.
     */
    public class SubscribeViewHolder extends HMBaseViewHolder {
        @BindView(R.id.btnMore)
        public View btnMore;
        @BindView(R.id.subscribeLayout)
        public GameSubscribeSjwLayout subscribeLayout;
        @BindView(R.id.topLine)
        public View topLine;
        @BindView(R.id.bottomLine)
        public View bottomLine;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            new LinearLayoutManager(activity).setOrientation(LinearLayoutManager.HORIZONTAL);
            // Both divider lines are hidden and times are turned on in the subscribe layout, once
            // per holder, since bind never changes them.
            topLine.setVisibility(View.GONE);
            subscribeLayout.setShowTime(true);
            bottomLine.setVisibility(View.GONE);
            // throttleFirst keeps the first click and drops others for one second, so a double tap
            // opens one screen.
            RxView.clicks(btnMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                        }
                    });
        }

        @Override
        public void bind(int position) {
            // The strip ignores position and always shows the subscribe list from the shared
            // gameList.
            subscribeLayout.init(gameList.getData().getSubscribeList());
        }
    }

    /**
     * Plain game row with an optional date header shown only where the date changes from the row
     * above.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutAddDate)
        public View layoutAddDate;
        @BindView(R.id.tvAddDate)
        public TextView tvAddDate;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.layoutItem)
        public View layoutItem;
        @BindView(R.id.ivTag)
        public ImageView ivTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Opaque white behind the date text, set once per holder.
            tvAddDate.setBackgroundColor(0xffffffff);
        }

        @Override
        public void bind(int position) {
            // The cast requires layoutItem's parent to be a LinearLayout; the 8dp top margin is
            // reapplied on every bind.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            lp.topMargin = ViewUtils.dp2px(8.0F);
            layoutItem.setLayoutParams(lp);

            final BeanGame bean = (BeanGame) getItem(position);

            String time = bean.getNewstime();

            if (position == 0) { // 第一条显示标题
                tvAddDate.setText(time);
                layoutAddDate.setVisibility(View.VISIBLE);
            } else {
                // Compares with the previous item's date. For dates A, A, B at positions 0, 1, 2:
                // position 0 shows A, 1 hides the header, 2 shows B.
                BeanGame tmpGameRecord = (BeanGame) getItem(position - 1);
                if (bean.getNewstime().equals(tmpGameRecord.getNewstime())) {
                    layoutAddDate.setVisibility(View.GONE);
                } else {
                    tvAddDate.setText(time);
                    layoutAddDate.setVisibility(View.VISIBLE);
                }
            }
            ImageLoader.display(activity, bean.getTitlepic(), ivGameIcon);

            // Recycled holders still carry tags from their last item, so the tags are cleared
            // before the new ones are added.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = bean.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean tag : appTag) {
                    layoutTag.addView(AppHelper.createTagTextView(activity, tag, 13));
                }
            }
            // INVISIBLE rather than GONE keeps the tag's space, so layout stays the same with or
            // without a tag.
            if (TextUtils.isEmpty(bean.getGameTag())) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, bean.getGameTag(), ivTag);
            }
            PlatformViewHelper.bindTitle(tvTitle, ivIconTag, bean);

            tvBriefContent.setText(bean.getYxftitle());

            // Each bind adds a click subscription on layoutItem, which opens this row's game, with
            // the icon passed as the shared view.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, bean, ivGameIcon);
                        }
                    });
        }
    }

    /**
     * Ranking header showing the first three games of the shared top list, each with icon, title
     * and download button.
     */
    public class HeaderHolder extends HMBaseViewHolder {
        @BindView(R.id.ivBackground)
        public ImageView ivBackground;
        @BindView(R.id.ivArrow)
        public ImageView ivArrow;
        @BindView(R.id.tvRankName)
        public TextView tvRankName;
        @BindView(R.id.ivTop1)
        public ImageView ivTop1;
        @BindView(R.id.ivTop2)
        public ImageView ivTop2;
        @BindView(R.id.ivTop3)
        public ImageView ivTop3;
        @BindView(R.id.tvTitle1)
        public TextView tvTitle1;
        @BindView(R.id.tvTitle2)
        public TextView tvTitle2;
        @BindView(R.id.tvTitle3)
        public TextView tvTitle3;
        @BindView(R.id.btnDownload1)
        public DownloadButton btnDownload1;
        @BindView(R.id.btnDownload2)
        public DownloadButton btnDownload2;
        @BindView(R.id.btnDownload3)
        public DownloadButton btnDownload3;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null or empty list returns before any view changes, leaving the row as its last
            // binding left it.
            List<BeanGame> topList = gameList.getData().getTopList();
            if (topList == null || topList.isEmpty()) {
                return;
            }

            tvRankName.setText("新游榜");
            // Only the first three entries are shown, so a list of 1 or 2 games hides the whole
            // row; 3 or more shows it.
            if (topList.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            ivArrow.setVisibility(View.VISIBLE);

            String topBgImg = gameList.getData().getTopBgImg();
            String topBgColor = gameList.getData().getTopBgColor();
            // A background colour wins over an image; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse. With neither set, the drawable
            // is cleared so a recycled header shows no old image.
            if (!TextUtils.isEmpty(topBgColor)) {
                ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
            } else if (!TextUtils.isEmpty(topBgImg)) {
                ImageLoader.display(activity, topBgImg, ivBackground);
            } else {
                ivBackground.setImageDrawable(null);
            }

            // Safe to index 0 to 2 because of the size check above; entries beyond the third are
            // ignored.
            final BeanGame top1 = topList.get(0);
            final BeanGame top2 = topList.get(1);
            final BeanGame top3 = topList.get(2);

            ImageLoader.displaySmall(activity, top1.getTitlepic(), ivTop1);
            ImageLoader.displaySmall(activity, top2.getTitlepic(), ivTop2);
            ImageLoader.displaySmall(activity, top3.getTitlepic(), ivTop3);

            tvTitle1.setText(top1.getTitle());
            tvTitle2.setText(top2.getTitle());
            tvTitle3.setText(top3.getTitle());

            btnDownload1.init(activity, top1);
            btnDownload2.init(activity, top2);
            btnDownload3.init(activity, top3);

            ivArrow.setVisibility(View.INVISIBLE);
            // Each icon opens its own game's detail screen, using that icon as the shared view.
            RxView.clicks(ivTop1)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, top1, ivTop1);
                        }
                    });
            RxView.clicks(ivTop2)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, top2, ivTop2);
                        }
                    });
            RxView.clicks(ivTop3)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, top3, ivTop3);
                        }
                    });
        }
    }

    /**
     * Recommendation block whose games come from the list item itself, not from gameList.
     */
    public class RecommendHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutContainer)
        public NewGameRecommendLayout layoutContainer;


        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The item at this position must be a BeanGame; its nested game list fills the
            // container on each bind.
            layoutContainer.init(((BeanGame) getItem(position)).getGameList());
        }


    }
}
