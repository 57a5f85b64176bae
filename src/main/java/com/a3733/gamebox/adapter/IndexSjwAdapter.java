/*
 * Turns a list of BeanGame items into home-screen rows of many kinds. resolveViewType gives each
 * item a numeric type, onCreate picks a holder class for that type, and each holder's bind fills
 * its views from the item at its position. Clicks are throttled to one per 500 ms and either open
 * an activity or post a tab name to the shared EventBus. State is shared with the holders:
 * thumbWidths and thumbRatio size game banners, adBanners must be set before an ad banner row is
 * created, and adBannerView and tabActionLayout are kept so onShownChanged can reach them.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.ImagePager;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwListActivity;
import com.a3733.gamebox.sjw.activity.action.BtnCrackGameSjwListActivity;
import com.a3733.gamebox.sjw.activity.action.BtnGMSjwListActivity;
import com.a3733.gamebox.sjw.activity.action.BtnSpeedupGameSjwListActivity;
import com.a3733.gamebox.sjw.activity.action.OnlineGameSjwActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.DynamicMainActivity;
import com.a3733.gamebox.ui.index.OtherGameActivity;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.action.GridActionLayout;
import com.a3733.gamebox.widget.action.TabActionSjwLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.admin.AppHelper;
import app.admin.PlatformViewHelper;
import app.session.AnalyticsManager;
import app.image.ImageLoader;
import app.base.ui.EventBus;
import app.util.ActivityUtils;

import common.ui.ViewUtils;

import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.listener.OnItemClickListener;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IndexSjwAdapter extends HMBaseAdapter {

    /**
     * Screen size from ViewUtils, with element 0 reduced by 20 dp in the constructor.
     * GameBannerHolder divides element 0 by thumbRatio to get its thumb height.
     */
    public final int[] thumbWidths;
    /**
     * Width-to-height ratio for banner thumbs. resolveViewType overwrites it with any non-zero
     * item scale, so the most recently resolved scale applies to every GameBannerHolder created
     * afterwards.
     */
    public double thumbRatio = 2.66;
    /**
     * Set only by setIsZhuanti; when true, a footer click opens TabZhuantiActivity.
     */
    public boolean isZhuanti;

    /**
     * Assigned by the AdBannerHolder constructor so onShownChanged can reach the banner; null
     * until such a holder exists.
     */
    public ConvenientBanner<JBeanIndexIndex.BannerBean> adBannerView;
    /**
     * Read by the AdBannerHolder constructor, which takes element 0's scale, so it must be
     * non-null and non-empty before a type 8 row is created.
     */
    public List<JBeanIndexIndex.BannerBean> adBanners;
    /**
     * Assigned by each TabActionHolder constructor, so it points at the most recently created tab
     * layout.
     */
    public TabActionSjwLayout tabActionLayout;

    public IndexSjwAdapter(Activity activity) {
        super(activity);
        thumbWidths = ViewUtils.getScreenSize(activity);
        // Element 0 becomes the base width for banner thumbs, 20 dp less than the value reported
        // by ViewUtils.
        thumbWidths[0] -= ViewUtils.dp2px(20.0f);
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // Every item is cast to BeanGame, so an item of any other class throws ClassCastException.
        return resolveViewType((BeanGame) item);
    }

    // Topic items use type 11; untyped items become a banner (2) if they have a thumb, else a game row (1)
    public int resolveViewType(BeanGame game) {
        // A topic object takes priority over any stored type. The 11 is written back onto the item
        // so GridGameHolder can later recognize topic rows through getViewType.
        if (game.getBeanZhuanti() != null) {
            game.setViewType(11);
            return 11;
        }

        int viewType = game.getViewType();
        // A type is derived only when the stored value is 0. Any other stored value is returned
        // unchanged, and an unlisted one falls to the default GameHolder in onCreate.
        if (viewType == 0) {
            String thumb = game.getThumb();
            if (!TextUtils.isEmpty(thumb)) {
                double scale = game.getScale();
                // A scale of 0 keeps the previous ratio. A scale of 1.5 would replace thumbRatio
                // for every banner holder created from then on, not just for this item.
                if (scale != 0) {
                    thumbRatio = scale;
                }
                // The derived 2 or 1 is not stored on the item, so it is recomputed on each call,
                // and click handlers that read getViewType still see 0.
                viewType = 2;
            } else {
                viewType = 1;
            }
        }

        return viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Types 3 and 4 build their layouts in code; the others inflate a layout. Types 10, 11, 12
        // and 14 all use GridGameHolder, and any type not listed, including 1, gets GameHolder.
        switch (viewType) {
            case 3:
                return new TabActionHolder(new TabActionSjwLayout(activity));

            case 4:
                return new GridActionHolder(new GridActionLayout(activity));

            case 5:
                return new RecommendGameHolder(inflateView(parent, R.layout.view_index_recommend_game));

            case 6:
                return new HotActivityHolder(inflateView(parent, R.layout.view_index_hot_activity));

            case 7:
                return new RecentDlHolder(inflateView(parent, R.layout.item_index_recent_dl));

            case 8:
                return new AdBannerHolder(inflateView(parent, R.layout.layout_index_ad_banner));

            case 2:
                return new GameBannerHolder(inflateView(parent, R.layout.item_index_sjw_banner));

            case 10:
            case 11:
            case 12: // 预约
                return new GridGameHolder(inflateView(parent, R.layout.item_grid_game_sjw_layout));

            case 14:
                return new GridGameHolder(inflateView(parent, R.layout.item_grid_game_sjw_layout));

            case 15: // 头条
                return new ToutiaoHolder(inflateView(parent, R.layout.item_index_toutiao));

            default:
                return new GameHolder(inflateView(parent, R.layout.item_index_game_sjw));
        }
    }

    @Override
    public void onFooterClick() {
        // The footer reacts only in topic mode; otherwise a click does nothing.
        if (isZhuanti) {
            ActivityUtils.startActivity(activity, TabZhuantiActivity.class);
        }
    }

    /**
     * Shows the adapter's adBanners list as an auto-turning banner. The banner is configured once
     * in the constructor, not in bind.
     */
    public class AdBannerHolder extends HMBaseViewHolder {
        @BindView(R.id.convenientBanner)
        public ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

        public AdBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Stored on the adapter so onShownChanged can forward visibility changes to this
            // banner.
            adBannerView = convenientBanner;
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator,
                            R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // Throws if adBanners is null or empty. The banner height comes from the first entry's
            // scale, and pages turn every 5000 ms.
            convenientBanner.setHeight(activity, adBanners.get(0).getScale())
                    .setPages(new BannerHolderCreator<JBeanIndexIndex.BannerBean>() {

                        @Override
                        public BannerHolder createHolder() {
                            // Pages are drawn by the BannerHolder class declared in
                            // TabJingxuanFragment.
                            return new TabJingxuanFragment.BannerHolder();
                        }
                    }, adBanners)
                    .startTurning(5000);
        }

        @Override
        public void bind(int position) {
            // bind only tags the row view with "Ad". The pages were set in the constructor, so a
            // later setSetAdBanner call does not change a banner that already exists.
            itemView.setTag("Ad");
        }
    }

    public void onShownChanged(boolean shown) {
        // Either holder may not have been created yet, so each reference is checked for null
        // before forwarding.
        if (adBannerView != null) {
            adBannerView.onShownChanged(shown);
        }
        if (tabActionLayout != null) {
            tabActionLayout.onShownChanged(shown);
        }
    }

    /**
     * A row with an optional header above a horizontal list of games in a GameSubscribeSjwLayout,
     * used for types 10, 11, 12 and 14.
     */
    public class GridGameHolder extends HMBaseViewHolder {
        @BindView(R.id.tvHeaderTag)
        public IndexTagView tvHeaderTag;
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.btnMore)
        public View btnMore;
        @BindView(R.id.subscribeLayout)
        public GameSubscribeSjwLayout subscribeLayout;
        @BindView(R.id.layoutHeader)
        public View layoutHeader;

        public GridGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            new LinearLayoutManager(activity).setOrientation(RecyclerView.HORIZONTAL);
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);
            List<BeanGame> gameList = game.getGameList();
            // A missing or empty game list collapses the row: it is hidden and its height is set
            // to 0, so the list shows no gap for it.
            if (gameList == null || gameList.isEmpty()) {
                itemView.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.height = 0;
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            // Height and top margin are reset on every bind, because a recycled holder may still
            // carry the collapsed height or the -1 margin from an earlier item.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.topMargin = 0;
            // Non-topic rows take the header text and color from the item. Topic rows, type 11,
            // use the topic info's title in plain black style and hide the line.
            if (game.getViewType() != 11) {
                if (TextUtils.isEmpty(game.getHeaderTitle())) {
                    layoutHeader.setVisibility(View.GONE);
                } else {
                    layoutHeader.setVisibility(View.VISIBLE);
                    tvHeaderTag.setText(game.getHeaderTitle());
                    // A header color shows the divider line and pulls the row up 1 px through the
                    // -1 top margin. Color.parseColor throws IllegalArgumentException for a string
                    // it cannot parse, such as "#12".
                    if (!TextUtils.isEmpty(game.getHeaderColor())) {
                        line.setVisibility(View.VISIBLE);
                        tvHeaderTag.setColor(Color.parseColor(game.getHeaderColor()));
                        lp.topMargin = -1;
                    } else {
                        tvHeaderTag.setTextColor(Color.BLACK);
                        tvHeaderTag.setNormalBySjwStyle();
                        line.setVisibility(View.GONE);
                    }
                }
            } else {
                // Requires getBeanZhuanti() and its getInfo() to be non-null. resolveViewType sets
                // type 11 only when the first of these is non-null.
                tvHeaderTag.setText(game.getBeanZhuanti().getInfo().getTitle());
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalBySjwStyle();
                line.setVisibility(View.GONE);
            }
            itemView.setLayoutParams(lp);
            subscribeLayout.init(gameList, 4.5f);

            // Type 14 hides the more button but keeps its space, and its clicks match no case in
            // the switch below.
            if (game.getViewType() == 14) {
                btnMore.setVisibility(View.INVISIBLE);
            } else {
                btnMore.setVisibility(View.VISIBLE);
            }
            // Clicks on the row are throttled so only the first click in each 500 ms window
            // counts. The switch reads the item's stored type at click time: 10 posts "tab_rank"
            // to the bus, 11 opens the topic's game list, and 12 opens the subscribe screen.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            switch (game.getViewType()) {
                                case 10:
                                    EventBus.SingletonHolder.INSTANCE.bus.accept("tab_rank");
                                    break;
                                case 11:
                                    TabZhuantiGameActivity.start(activity, game.getBeanZhuanti().getInfo(), null, null);
                                    break;
                                case 12:
                                    ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                                    break;
                            }
                        }
                    });
        }
    }

    public void setIsZhuanti() {
        // No method sets the flag back to false, so topic mode stays on for the life of the
        // adapter.
        this.isZhuanti = true;
        // Replaces the base adapter's end-of-list tip with the topics link text.
        setNoMoreTip("查看更多专题 >");
    }

    public void setSetAdBanner(List<JBeanIndexIndex.BannerBean> banners) {
        // Stores the list only; it takes effect when the next AdBannerHolder is constructed.
        this.adBanners = banners;
    }

    /**
     * The default single-game row, with an optional section header, used for type 1 and for any
     * type onCreate does not list.
     */
    public class GameHolder extends HMBaseViewHolder {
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

        @BindView(R.id.tvHeaderTag)
        public IndexTagView tvHeaderTag;
        @BindView(R.id.tvHeaderTitle)
        public TextView tvHeaderTitle;
        @BindView(R.id.layoutHeader)
        public View layoutHeader;
        @BindView(R.id.layoutItem)
        public View layoutItem;

        @BindView(R.id.btnMore)
        public TextView btnMore;

        @BindView(R.id.ivTag)
        public ImageView ivTag;

        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;  //游戏折扣

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanGame game = (BeanGame) getItem(position);
            String headerTitle = game.getHeaderTitle();
            if (TextUtils.isEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                // The more button is visible only under the header "精品首发" and hidden under any
                // other header. When there is no header, its visibility is left as it was.
                btnMore.setVisibility(
                        "精品首发".equals(headerTitle) ? View.VISIBLE : View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                if (TextUtils.isEmpty(game.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    tvHeaderTag.setColor(Color.parseColor(game.getHeaderColor()));
                }
                tvHeaderTitle.setVisibility(View.GONE);
            }

            ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);

            // Tags are rebuilt on every bind so a recycled row does not keep the previous game's
            // tags; each tag view is created with the value 13.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = game.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean beanTag : appTag) {
                    layoutTag.addView(AppHelper.createTagTextView(activity, beanTag, 13));
                }
            }

            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the row layout the same with or without a
                // discount. The click handler below passes tvDiscount to the detail screen only
                // while it is shown.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            String gameTag = game.getGameTag();
            if (TextUtils.isEmpty(gameTag)) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                // The game tag string is passed to ImageLoader as the image source.
                ImageLoader.display(activity, game.getGameTag(), ivTag);
            }

            PlatformViewHelper.bindTitle(tvTitle, ivIconTag, game);
            tvBriefContent.setText(game.getYxftitle());
            // A click on the item area opens the game detail page with the icon view, and with the
            // discount view only if that view is currently shown.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

            // A click on the row outside layoutItem posts "tab_new_game" to the shared bus instead
            // of opening the detail page.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            EventBus.SingletonHolder.INSTANCE.bus.accept("tab_new_game");
                        }
                    });
        }
    }

    /**
     * Type 4 row: a GridActionLayout built in code and reinitialized from the item's grid action
     * data on every bind.
     */
    public class GridActionHolder extends HMBaseViewHolder {
        public GridActionLayout gridLayout;

        public GridActionHolder(GridActionLayout gridLayout) {
            super(gridLayout);
            this.gridLayout = gridLayout;
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);
            gridLayout.init(activity, game.getGridAction());
        }
    }

    /**
     * Type 6 row: a banner of hot activities with a caption that follows the selected page.
     */
    public class HotActivityHolder extends HMBaseViewHolder {
        @BindView(R.id.convenientBanner)
        public ConvenientBanner<BeanAction> convenientBanner;
        @BindView(R.id.textView)
        public TextView textView;
        /**
         * The list last given to the banner. The page listener indexes it by page position to set
         * the caption, so it must match the banner's pages.
         */
        private List<BeanAction> hotActions;

        public HotActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator,
                            R.mipmap.ic_page_indicator_focused).
                            setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            convenientBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The caption shows text1 of the action on the selected page.
                    textView.setText(hotActions.get(position).getText1());
                }
            });
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);
            List<BeanAction> actions = game.getHotActivity();
            // When there are no actions, bind sets nothing up and leaves the banner as it was.
            if (actions == null || actions.isEmpty() || convenientBanner == null)
                return;

            // hotActions is assigned before setPages so the page listener reads the same list the
            // banner shows.
            hotActions = actions;
            // Height comes from the first action's scale, pages turn every 5000 ms, and clicks are
            // dispatched by the action code.
            convenientBanner.setHeight(activity, actions.get(0).getScale())
                    .setPages(new BannerHolderCreator<BeanAction>() {

                        @Override
                        public BannerHolder createHolder() {
                            return new ActionImageHolder();
                        }
                    }, actions)
                    .startTurning(5000)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, Object item) {
                            BeanAction action = (BeanAction) item;
                            Activity act = activity;

                            // Codes not listed here are ignored. For 1002, the extra id chooses
                            // the list screen, and any id other than "43" or "40" goes to the BT
                            // game list with the id and text1.
                            switch (action.getActionCode()) {
                                case 1000: // 游戏
                                    GameDetailActivity.start(act, action.getExtraId());
                                    break;
                                case 1004: { // 礼包
                                    EventBus.SingletonHolder.INSTANCE.bus.accept("tab_gift");
                                }
                                break;
                                case 1007: { // 其它游戏
                                    ActivityUtils.startActivity(act, OtherGameActivity.class);
                                }
                                break;
                                case 1002: {
                                    String extraId = action.getExtraId();
                                    if ("43".equals(extraId)) {//GM游戏
                                        ActivityUtils.startActivity(act, BtnGMSjwListActivity.class);
                                    } else if ("40".equals(extraId)) {//破解游戏
                                        BtnCrackGameSjwListActivity.start(act, extraId, action.getText1());
                                    } else {
                                        BtnBtGameSjwListActivity.start(act, extraId, action.getText1());
                                    }
                                }
                                break;
                                case 1005: { // 网页
                                    WebViewActivity.start(act, action.getWebUrl());
                                }
                                break;
                                case 1009: { // 加速
                                    BtnSpeedupGameSjwListActivity.start(act); // 加速游戏
                                }
                                break;
                                case 1010: { // 动态
                                    ActivityUtils.startActivity(act, DynamicMainActivity.class);
                                }
                                break;
                                case 1011: { // 预约
                                    ActivityUtils.startActivity(act, BtnSubscribeGameActivity.class);
                                }
                                break;
                                case 1013: { // 在线游戏
                                    ActivityUtils.startActivity(act, OnlineGameSjwActivity.class);
                                }
                                break;
                            }
                        }
                    });
        }

        /**
         * One full-size, center-cropped image per banner page. updateView loads into the view from
         * the last createView call on this instance.
         */
        public class ActionImageHolder implements BannerHolder {

            public ImageView imageView;

            @Override
            public View createView(Context context) {
                imageView = new ImageView(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void updateView(Context context, int position, Object item) {
                BeanAction adt = (BeanAction) item;
                // A null item leaves the image unchanged.
                if (adt != null) {
                    ImageLoader.display(activity, adt.getIconUrl(), imageView);
                }
            }
        }
    }

    /**
     * Type 5 row: a recommended game with a download button and a detail link.
     */
    public class RecommendGameHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.button)
        public FrameLayout button;

        public RecommendGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The download button's text size is set once, when the holder is created, not on each
            // bind.
            downloadButton.setTextSize(13);
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);
            // A shared helper fills the icon, title, brief text, tag and other-info views from the
            // game.
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo, null, null, null);

            downloadButton.init(activity, game);

            // Only the frame view named button opens the game detail page, and it passes the icon
            // along.
            RxView.clicks(button)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }

    /**
     * Type 7 row that passes the item's recent downloads to a RecentDlSwitcher on every bind.
     */
    public class RecentDlHolder extends HMBaseViewHolder {

        @BindView(R.id.recentDlSwitcher)
        public RecentDlSwitcher recentDlSwitcher;

        public RecentDlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);
            recentDlSwitcher.init(activity, game.getRecentDl());
        }
    }

    /**
     * Type 15 row showing the item's headline entries in an ImagePager.
     */
    public class ToutiaoHolder extends HMBaseViewHolder {

        @BindView(R.id.imagePager)
        public ImagePager imagePager;

        public ToutiaoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);
            final List<BeanToutiao> toutiaos = game.getToutiao();
            // A missing or empty list leaves the pager with whatever adapter it had before.
            if (toutiaos == null || toutiaos.isEmpty())
                return;

            // A new pager adapter is set on each bind. createView and bindView must test getBgImg
            // the same way, because bindView either looks up the text layout's ids or casts the
            // view to ImageView depending on that test.
            imagePager.setAdapter(new ImagePager.ImageAdapter() {

                @Override
                public View createView(int position) {
                    BeanToutiao toutiao = toutiaos.get(position);
                    if (TextUtils.isEmpty(toutiao.getBgImg())) {
                        return View.inflate(activity, R.layout.view_index_toutiao, null);
                    } else {
                        return new ImageView(activity);
                    }
                }

                @Override
                public void bindView(View view, int position) {
                    BeanToutiao toutiao = toutiaos.get(position);

                    // The pager period is set again from each page's entry as that page is bound.
                    imagePager.setPeriod(toutiao.getPeriod());
                    if (TextUtils.isEmpty(toutiao.getBgImg())) {
                        ImageView ivIcon = view.findViewById(R.id.ivIcon);
                        TextView tvTitle = view.findViewById(R.id.tvTitle);
                        TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);

                        ImageLoader.display(activity, toutiao.getIcon(), ivIcon);
                        tvTitle.setText(toutiao.getTitle());

                        tvSubtitle.setText(toutiao.getSubtitle());
                    } else {
                        ImageView ivBgImg = (ImageView) view;
                        ImageLoader.display(activity, toutiao.getBgImg(), ivBgImg);
                    }
                }

                @Override
                public void onItemClick(int position) {
                    // Tapping a page opens that entry's URL in the web view screen.
                    WebViewActivity.start(activity, toutiaos.get(position).getUrl());
                }

                @Override
                public int getCount2() {
                    return toutiaos.size();
                }
            });
        }
    }

    /**
     * Type 3 row whose TabActionSjwLayout is built in code and reinitialized from the item's tab
     * actions on every bind.
     */
    public class TabActionHolder extends HMBaseViewHolder {
        public TabActionSjwLayout tabLayout;

        public TabActionHolder(TabActionSjwLayout tabLayout) {
            super(tabLayout);
            this.tabLayout = tabLayout;
            // Registers this layout on the adapter so onShownChanged reaches it; a later
            // TabActionHolder replaces it.
            tabActionLayout = tabLayout;
        }

        @Override
        public void bind(int position) {
            BeanGame game = (BeanGame) getItem(position);
            tabLayout.init(activity, game.getTabAction());
        }
    }

    /**
     * Type 2 row: a large thumb with the game icon and title.
     */
    public class GameBannerHolder extends HMBaseViewHolder {

        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.rlBottomIconLayout)
        public RelativeLayout rlBottomIconLayout;

        public GameBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The thumb height is fixed when the holder is created, using the thumbRatio current
            // at that moment; a recycled holder keeps it even if a later item has another scale.
            // Example: if element 0 is 1020 px, 1020 / 2.66 = 383.4, which is cast down to 383 px.
            ViewUtils.setHeight(ivThumb, (int) (thumbWidths[0] / thumbRatio));

        }

        @Override
        public void bind(int position) {
            final BeanGame game = (BeanGame) getItem(position);

            PlatformViewHelper.bindTitle(tvTitle, null, game);
            ImageLoader.display(activity, game.getTitlepic(), ivIcon);
            ImageLoader.display(activity, game.getThumb(), ivThumb);

            // Clicks are throttled to one per 500 ms.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Opens the detail page with the icon, the thumb view and the thumb
                            // URL, then records the "ad_click_list_banner" analytics event.
                            GameDetailActivity.start(activity, game, ivIcon, ivThumb, game.getThumb());
                            AnalyticsManager.instance
                                    .onEvent(activity, "ad_click_list_banner");
                        }
                    });
        }
    }
}
