/*
 * Feeds BeanGame items into a list where each item carries its own view type, producing gray
 * divider rows and standard game rows. The standard row sets its header strip itself and hands the
 * icon, title, tag, brief text, discount and tag image views to AppUtils.bindGameItem. It also
 * wires two throttled clicks: one opens the game detail screen and one posts an event to the app
 * bus.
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

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.base.ui.EventBus;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameSjwListAdapter extends HMBaseAdapter {

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public static final int VIEW_TYPE_LINE = 1111;

    public final static int NONE_STICKY_VIEW = 3;
    public final static int FIRST_STICKY_VIEW = 1;
    public final static int HAS_STICKY_VIEW  = 2;

    public void setShowAddDate(boolean isShowAddData) {
    }

    @Override
    public int resolveViewType(int position, Object ob) {
        return resolveViewType((BeanGame) ob);
    }

    public int resolveViewType(BeanGame game) {
        // The bean picks its own row type. VIEW_TYPE_LINE yields a divider, and every other value
        // yields a game row, including values onCreate has no branch for.
        return game.getViewType();
    }

    public void setType(int type) {
    }

    public GameSjwListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LINE) {
            return new LineViewHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_index_game_sjw));
    }

    /**
     * Divider row with nothing to bind. Its look comes from the item_line_gray_10dp layout alone.
     */
    public class LineViewHolder extends HMBaseViewHolder {

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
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

            // The cast needs layoutItem to sit in a LinearLayout. The 8 dp top margin is set again
            // on every bind, so a reused row always gets it.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            lp.topMargin = ViewUtils.dp2px(8.0f);
            layoutItem.setLayoutParams(lp);

            final BeanGame game = (BeanGame) getItem(position);

            String headerTitle = game.getHeaderTitle();
            // With no header title the strip is hidden. Otherwise the More button shows only for
            // that one header text, and the tag falls back to black text with setNormalBySjwStyle
            // when no color is given.
            if (TextUtils.isEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                btnMore.setVisibility("精品首发".equals(headerTitle) ? View.VISIBLE : View.GONE);

                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                String headerColor = game.getHeaderColor();

                if (TextUtils.isEmpty(headerColor)) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    // Color.parseColor throws IllegalArgumentException on a value it cannot parse,
                    // so a bad header color from the bean makes this bind fail.
                    tvHeaderTag.setColor(Color.parseColor(game.getHeaderColor()));
                }
                tvHeaderTitle.setVisibility(View.GONE);
            }

            // Apart from the header and the clicks, the row's content is filled by bindGameItem,
            // and this call passes null in two of its view positions.
            AppUtils.bindGameItem(activity,
                    game, ivGameIcon, tvTitle, ivIconTag,
                    tvBriefContent, layoutTag, null,
                    tvDiscount, null, ivTag);


            // Each click throttle lets the first tap through and drops repeats for 500 ms. The
            // discount view is passed only while it is shown.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Posts the "tab_new_game" string on the app bus instead of opening a
                            // screen here.
                            EventBus.SingletonHolder.INSTANCE.bus.accept("tab_new_game");
                        }
                    });
        }

    }
}
