/*
 * Feeds BeanGame items into two row layouts: a wide banner row for some categories and a standard
 * game row otherwise. Choosing the view type for an item also updates the shared scaleRatio field.
 * The banner holder reads that field once, in its constructor, to size its thumbnail, so a
 * banner's height depends on the last nonzero scale seen before that holder was built. Both
 * holders fill their views from the item in bind and open the game detail screen on a throttled
 * click. The standard row also has a header strip whose button posts an event to the app bus.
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

import app.admin.AppHelper;
import app.admin.PlatformViewHelper;
import app.base.ui.EventBus;
import app.image.ImageLoader;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSjwCrackAdapter extends HMBaseAdapter {

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_BANNER = 2;
    /**
     * Default width-to-height ratio for banner thumbnails. Only resolveViewType overwrites it and
     * nothing resets it, so it holds the latest nonzero scale seen.
     */
    public double scaleRatio = 2.66;
    /**
     * Field initializers run after the super constructor, so this reads the inherited activity
     * field as that constructor left it.
     */
    public final int[] screenSize = ViewUtils.getScreenSize(activity);

    @Override
    public int resolveViewType(int position, Object ob) {
        return resolveViewType((BeanGame) ob);
    }

    public int resolveViewType(BeanGame game) {
        // A scale of 0 counts as unset and keeps the previous ratio. For example, items with
        // scales 2.0, 0, 0 leave scaleRatio at 2.0.
        double scale = game.getScale();
        if (scale != 0) {
            scaleRatio = scale;
        }
        String classId = game.getClassid();
        // An item is a banner only for class id "1" or "49" with a nonempty title image. Class
        // "49" with an empty image, or a null class id, falls back to the normal row.
        if (("1".equals(classId) || "49".equals(classId)) && !TextUtils.isEmpty(game.getTitleimg())) {
            return VIEW_TYPE_BANNER;
        }
        return VIEW_TYPE_NORMAL;
    }

    public void setType(int type) {
    }

    public GameSjwCrackAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_NORMAL gets a banner holder.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(inflateView(parent, R.layout.item_index_game_sjw));
        }
        return new BannerViewHolder(inflateView(parent, R.layout.item_game_banner));
    }

    public class BannerViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivIconTag)
        public ImageView ivIconTag;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        /**
         * The thumbnail height is set once per holder and never changed in bind, so a reused
         * banner keeps the height from the scale current when it was created. For example, a
         * 1080-pixel width with the default 2.66 gives (int) 406.01 = 406 pixels.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Thumbnail height is the screen width divided by the game's scale
            ViewUtils.setHeight(ivThumb, (int) (screenSize[0] / scaleRatio));
        }

        @Override
        public void bind(int position) {
            // The cast matches resolveViewType, which already treated every item as a BeanGame.
            final BeanGame game = (BeanGame) getItem(position);

            ImageLoader.display(activity, game.getTitlepic(), ivIcon);
            ImageLoader.display(activity, game.getTitleimg(), ivThumb);

            PlatformViewHelper.bindTitle(tvTitle, ivIconTag, game);

            // An empty discount hides the badge with INVISIBLE, which keeps its layout space so
            // the row does not shift.
            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            // throttleFirst lets the first click through and drops any others in the next 500 ms.
            // isClickTooFast can still return early before navigating.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isClickTooFast()) return;

                            // The discount view is passed only while it is actually shown;
                            // otherwise null goes in its place.
                            GameDetailActivity.start(activity, game, ivIcon, ivThumb,
                                    tvDiscount.isShown() ? tvDiscount : null,
                                    game.getTitleimg());
                        }
                    });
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

            // The cast assumes layoutItem sits in a LinearLayout. The 8 dp top margin is reapplied
            // on every bind, so a reused row always gets it.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            lp.topMargin = ViewUtils.dp2px(8.0f);
            layoutItem.setLayoutParams(lp);

            final BeanGame game = (BeanGame) getItem(position);

            String headerTitle = game.getHeaderTitle();
            // Without a header title the whole header strip is hidden. Otherwise the tag text, its
            // color and the More button are set.
            if (TextUtils.isEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                // The More button shows only for that one header text; every other header hides
                // it.
                btnMore.setVisibility("精品首发".equals(headerTitle) ? View.VISIBLE : View.GONE);

                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                String headerColor = game.getHeaderColor();

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a nonempty header color must be a valid color string such as #FF8800.
                if (TextUtils.isEmpty(headerColor)) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    tvHeaderTag.setColor(Color.parseColor(game.getHeaderColor()));
                }
                // The secondary header title stays hidden whenever the header is shown.
                tvHeaderTitle.setVisibility(View.GONE);
            }


            ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);


            // Rows are reused, so old tag views are removed first; without this, tags from earlier
            // items would pile up. A null or empty tag list leaves the tag row empty.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> tagBeans = game.getAppTag();
            if (tagBeans != null && tagBeans.size() > 0) {
                for (BeanGame.AppTagBean tagBean : tagBeans) {
                    TextView tvTag = AppHelper
                            .createTagTextView(activity, tagBean, 13);
                    layoutTag.addView(tvTag);
                }
            }

            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            String gameTag = game.getGameTag();
            // gameTag is loaded as an image into ivTag. When it is empty the view is hidden but
            // keeps its space.
            if (TextUtils.isEmpty(gameTag)) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, game.getGameTag(), ivTag);
            }

            PlatformViewHelper.bindTitle(tvTitle, ivIconTag, game);

            tvBriefContent.setText(game.getYxftitle());

            // Unlike the banner row, this click has no isClickTooFast check and passes no
            // thumbnail or title image.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

            // The More button does not navigate itself; it posts the "tab_new_game" string on the
            // app bus.
            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            EventBus.SingletonHolder.INSTANCE.bus.accept("tab_new_game");
                        }
                    });
        }

    }
}
