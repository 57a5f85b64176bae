/*
 * Adapts a list of game beans into three kinds of rows: a gray separator, a recently-played strip
 * and a full game item. Each bean reports its own view type, which onCreate maps to a layout and
 * holder, and unknown types fall through to the game item. The recently-played holder feeds the
 * bean's nested game list to a child adapter and inflates its rows by hand into a LinearLayout.
 * The game holder fills the header, icon, tags, discount and title from the bean, and wires
 * throttled clicks to the detail screen and to a tab-switch event.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.admin.AppHelper;
import app.admin.PlatformViewHelper;
import app.base.ui.EventBus;
import app.image.ImageLoader;
import common.ui.ViewUtils;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSjwAdapter extends HMBaseAdapter {

    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public static final int VIEW_TYPE_LINE = 1111;
    public static final int VIEW_TYPE_RECENTLY_PLAY = 1112;

    public void setShowAddDate(boolean showAddDate) {
    }

    public void setType(int type) {
    }

    public GameSjwAdapter(Activity context) {
        super(context);
    }

    /**
     * Every item given to this adapter must be a BeanGame, otherwise this cast throws
     * ClassCastException.
     */
    @Override
    public int resolveViewType(int position, Object item) {
        return getGameViewType((BeanGame) item);
    }

    public int getGameViewType(BeanGame bean) {
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only 1111 and 1112 pick special layouts; any other value, including the sticky and GM
        // constants above, gets the game item layout.
        if (viewType == VIEW_TYPE_LINE)
            return new LineViewHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        else if (viewType == VIEW_TYPE_RECENTLY_PLAY)
            return new RecentlyPlayHolder(inflateView(parent, R.layout.layout_recently_play));
        return new ViewHolder(inflateView(parent, R.layout.item_index_game_sjw));
    }

    public class LineViewHolder extends HMBaseViewHolder {
        public LineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {

        }
    }

    public class RecentlyPlayHolder extends HMBaseViewHolder {

        @BindView(com.mobile.auth.R.id.container)
        public LinearLayout container;

        /**
         * The child adapter is created once per holder and reused across binds, so each bind
         * replaces its items instead of allocating a new adapter.
         */
        public RecentlyPlayAdapter adapter;
        public RecentlyPlayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new RecentlyPlayAdapter(activity);
        }

        @Override
        public void bind(int position) {
            BeanGame bean = (BeanGame) getItem(position);
            adapter.setItems(bean.getGameList());

            // Child rows are cleared first because a recycled holder would otherwise keep the
            // previous bean's rows and append the new ones after them.
            container.removeAllViews();
            // The loop inflates rows for positions 0 through itemCount-2: with 4 games it adds 3
            // rows, and with 0 or 1 game it adds none.
            int count = adapter.getItemCount() - 1;
            for (int i = 0; i < count; i++) {
                RecentlyPlayAdapter.ViewHolder holder = (RecentlyPlayAdapter.ViewHolder) adapter.onCreateViewHolder(container, 0);
                container.addView(holder.itemView);
                holder.bind(i);
            }
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvHeaderTag)
        public IndexTagView tvHeaderTag;
        @BindView(R.id.tvHeaderTitle)
        public TextView tvHeaderTitle;
        @BindView(R.id.layoutHeader)
        public View layoutHeader;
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
        @BindView(R.id.btnMore)
        public TextView btnMore;
        @BindView(R.id.ivTag)
        public ImageView ivTag;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The cast assumes the item's parent is a LinearLayout. The 8dp top margin is set
            // again on every bind so that recycled rows keep the same spacing.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            lp.topMargin = ViewUtils.dp2px(8.0F);
            layoutItem.setLayoutParams(lp);

            final BeanGame bean = (BeanGame) getItem(position);

            String headerTitle = bean.getHeaderTitle();
            // With no header title the whole header block is hidden; otherwise the more button is
            // shown only when the title equals the literal below.
            if (TextUtils.isEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                boolean isNewGame = "精品首发".equals(headerTitle);
                btnMore.setVisibility(isNewGame ? View.VISIBLE : View.GONE);

                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                // Without a header color the tag falls back to black text and the default style. A
                // non-empty color string goes through Color.parseColor, which throws
                // IllegalArgumentException for text it cannot parse.
                if (TextUtils.isEmpty(bean.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
                }

                tvHeaderTitle.setVisibility(View.GONE);

            }

            ImageLoader.display(activity, bean.getTitlepic(), ivGameIcon);

            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = bean.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean appTagBean : appTag) {
                    layoutTag.addView(AppHelper.createTagTextView(activity, appTagBean, 13));

                }
            }

            String discount = bean.getDiscount();
            // INVISIBLE rather than GONE keeps the layout space of the discount and tag views, so
            // rows line up whether or not they carry these.
            if (TextUtils.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            String gameTag = bean.getGameTag();
            if(TextUtils.isEmpty(gameTag)) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, bean.getGameTag(), ivTag);
            }

            PlatformViewHelper.bindTitle(tvTitle, ivIconTag, bean);
            tvBriefContent.setText(bean.getYxftitle());

            // throttleFirst passes the first tap and drops further taps within the next 500 ms, so
            // a double tap opens the detail screen once. The discount view is passed only when it
            // is actually on screen.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        GameDetailActivity.start(activity, bean, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                    });

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // Emits a string event on the shared bus rather than navigating here, so
                        // the tab change happens wherever that event is consumed.
                        EventBus.SingletonHolder.INSTANCE.bus.accept("tab_new_game");
                    });
        }
    };
}
