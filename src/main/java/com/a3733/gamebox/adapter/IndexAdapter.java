/*
 * Drives the home index list, where each item is a BeanGame. resolveViewType maps each item to one
 * of the TYPE_ row kinds, onCreate builds the matching holder, and each holder's bind reads the
 * bean at its position and fills its views. widths and scale size game banner thumbnails, and
 * adBanners feeds the ad banner. The ad banner and tab action holders register their widgets in
 * adBannerView and tabActionLayout so onShownChanged can forward visibility to them.
 * setSetAdBanner must supply a non-empty list before an ad banner row is created, setIsZhuanti
 * turns on the footer link, and RxView click handlers in the holders drop repeats within 500 ms.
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
import android.widget.TextView;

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
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.action.GridActionLayout;
import com.a3733.gamebox.widget.action.TabActionLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.PlatformViewHelper;
import app.session.AnalyticsManager;
import app.net.AppUtils;
import app.base.ui.EventBus;
import app.image.ImageLoader;
import app.util.ActivityUtils;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.listener.OnItemClickListener;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IndexAdapter extends HMBaseAdapter {

    /**
     * These ints are both what resolveViewType returns and the keys of onCreate's switch. A
     * non-zero viewType already on a bean is passed through as is, so values stored on beans must
     * use these numbers; any other number falls to the default GameHolder.
     */
    public static final int TYPE_GAME                = 1;
    public static final int TYPE_GAME_BANNER         = 2;
    public static final int TYPE_TAB_ACTION          = 3;
    public static final int TYPE_GRID_ACTION         = 4;
    public static final int TYPE_RECOMMEND_GAME      = 5;
    public static final int TYPE_HOT_ACTIVITY        = 6;
    public static final int TYPE_RECENT_DOWNLOAD     = 7;
    public static final int TYPE_AD_BANNER           = 8;
    public static final int TYPE_GRID_RANK          = 10;
    public static final int TYPE_GRID_ZHUANTI       = 11; // 九宫格专题
    public static final int TYPE_GRID_BTN_SUBSCRIBE = 12; // 预约游戏
    public static final int TYPE_GRID_ZHUANTI_GAME  = 14;
    public static final int TYPE_TOUTIAO            = 15; // 今日头条

    /**
     * Screen size from ViewUtils.getScreenSize, with the first entry reduced by 20 dp in the
     * constructor; GameBannerHolder divides that first entry by a scale to get the thumbnail
     * height.
     */
    public final int[] widths ;
    /**
     * Width-to-height ratio for game banner thumbnails. resolveViewType overwrites it with any
     * non-zero bean scale; a GameBannerHolder uses it when its bound bean's scale is 0.
     */
    public double scale = 2.66;

    /**
     * Ad banner data set through setSetAdBanner. The AdBannerHolder constructor reads its first
     * element, so it must be non-null and non-empty before any TYPE_AD_BANNER row is created.
     */
    public List<JBeanIndexIndex.BannerBean> adBanners;
    /**
     * Banner of the most recently created AdBannerHolder; it stays null until one exists, which is
     * why onShownChanged checks it.
     */
    public ConvenientBanner<JBeanIndexIndex.BannerBean> adBannerView;
    /**
     * Tab layout of the most recently created TabActionHolder, used the same way by
     * onShownChanged.
     */
    public TabActionLayout tabActionLayout;
    /**
     * Set only by setIsZhuanti and never cleared; while it is true, a footer click opens
     * TabZhuantiActivity.
     */
    public boolean isZhuanti;

    /**
     * Every list item is treated as a BeanGame, so any other item type fails here with a
     * ClassCastException.
     */
    @Override
    public int resolveViewType(int position, Object bean) {
        return resolveViewType( (BeanGame) bean);
    }

    /**
     * Chooses the row kind in a fixed order: a bean carrying a zhuanti gives TYPE_GRID_ZHUANTI,
     * then any non-zero viewType on the bean wins, then a non-empty thumb gives TYPE_GAME_BANNER,
     * and otherwise TYPE_GAME. For example, a bean with viewType 0, a thumb and scale 3.0 returns
     * 2 and sets this.scale to 3.0.
     */
    public int resolveViewType(BeanGame bean) {
        if (bean.getBeanZhuanti() != null) {
            // Writing the type back matters because GridGameHolder later reads bean.getViewType(),
            // not the resolved type, to pick the header style and the more-button target. Without
            // it, a zhuanti bean would take the plain header branch.
            bean.setViewType(TYPE_GRID_ZHUANTI);
            return TYPE_GRID_ZHUANTI;
        }

        int viewType = bean.getViewType();
        // Zero means the bean names no row kind, so its content decides.
        if (viewType == 0) {
            if (!TextUtils.isEmpty(bean.getThumb())) { // TYPE_GAME_BANNER
                double scale = bean.getScale();
                // This is a side effect on the whole adapter. The last non-zero scale resolved
                // wins, and later banners whose own scale is 0 use it. Skipping zero keeps the
                // fallback divisor non-zero as long as only this method writes the field.
                if (scale != 0) {
                    this.scale = scale;
                }
                return TYPE_GAME_BANNER;
            }
            // TYPE_GAME
            return TYPE_GAME;
        }

        // Passed through unchanged even if it matches no constant; onCreate then builds a
        // GameHolder for it.
        return viewType;
    }

    public IndexAdapter(Activity activity) {
        super(activity);
        widths = ViewUtils.getScreenSize(this.activity);
        // For example, a 1080 px first entry at density 3 becomes 1080 - 60 = 1020 px, the value
        // GameBannerHolder divides by the scale.
        widths[0] = widths[0] - ViewUtils.dp2px(20.0f);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            // The default label sits on TYPE_GAME, so unknown view types still get a game row.
            default:
            case TYPE_GAME:
                return new GameHolder(inflateView(parent,R.layout.item_index_game_new));
            case TYPE_GAME_BANNER:
                return new GameBannerHolder(inflateView(parent, R.layout.item_index_banner));
            case TYPE_TAB_ACTION:
                // Tab and grid action rows are built in code rather than inflated;
                // TabActionHolder's constructor also registers this layout in tabActionLayout.
                return new TabActionHolder(new TabActionLayout(activity));
            case TYPE_GRID_ACTION:
                return new GridActionHolder( new GridActionLayout(activity));
            case TYPE_RECOMMEND_GAME:
                return new RecommendGameHolder(inflateView(parent, R.layout.view_index_recommend_game));
            case TYPE_HOT_ACTIVITY:
                return new HotActivityHolder(inflateView(parent, R.layout.view_index_hot_activity));
            case TYPE_RECENT_DOWNLOAD:
                return new RecentDlHolder(inflateView(parent, R.layout.item_index_recent_dl));
            case TYPE_AD_BANNER:
                // Creating this holder reads adBanners.get(0), so setSetAdBanner must have
                // supplied data first.
                return new AdBannerHolder(inflateView(parent, R.layout.layout_index_ad_banner));

            // Rank strips pass false for showDownloadButton. The zhuanti, subscribe and
            // zhuanti-game strips below pass true, and all four use the same layout.
            case TYPE_GRID_RANK:
                return new GridGameHolder(inflateView(parent, R.layout.item_grid_game_layout), false);
            case TYPE_GRID_ZHUANTI:
            case TYPE_GRID_BTN_SUBSCRIBE:
            case TYPE_GRID_ZHUANTI_GAME:
                return new GridGameHolder(inflateView(parent, R.layout.item_grid_game_layout), true);
            case TYPE_TOUTIAO:
                return new ToutiaoHolder(inflateView(parent, R.layout.item_index_toutiao));
        }
    }

    @Override
    public void onFooterClick() {
        // The footer only acts on the zhuanti list; elsewhere the click is ignored.
        if (isZhuanti) {
            ActivityUtils.startActivity(activity, TabZhuantiActivity.class);
        }
    }

    /**
     * Forwards list visibility to the registered ad banner and tab layout, each only once its
     * holder has been created. Only the last holder of each kind is reached.
     */
    public void onShownChanged(boolean shown) {
        if (adBannerView != null) {
            adBannerView.onShownChanged(shown);
        }
        if (tabActionLayout != null) {
            tabActionLayout.onShownChanged(shown);
        }
    }

    // 横向游戏列表（排行、专题、预约）
    public class GridGameHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutHeader)
        public View            layoutHeader;
        @BindView(R.id.tvHeaderTag)
        public IndexTagView    tvHeaderTag;
        @BindView(R.id.line)
        public View            line;
        @BindView(R.id.btnMore)
        public View            btnMore;
        @BindView(R.id.subscribeLayout)
        public GameSubscribeLayout    subscribeLayout;

        /**
         * Passed to subscribeLayout on every bind; onCreate fixes it per holder from the view
         * type.
         */
        public boolean showDownloadButton;

        public GridGameHolder(View itemView, boolean showDownloadButton) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // and bind relies on them being set.
            ButterKnife.bind(this, itemView);
            this.showDownloadButton = showDownloadButton;
        }

        @Override
        public void bind(int position) {
            final BeanGame bean = (BeanGame) getItem(position);

            final List<BeanGame> gameList = bean.getGameList();
            // An empty strip is collapsed to zero height as well as hidden, so it leaves no gap in
            // the list; the params object is edited in place.
            if (gameList == null || gameList.isEmpty()) {
                itemView.setVisibility(View.GONE);
                itemView.getLayoutParams().height = 0;
                return;
            }

            // Holders are recycled, so a row collapsed for an earlier empty bean must get its
            // visibility, WRAP_CONTENT height and zero top margin back before it shows data.
            itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.topMargin = 0;

            // 显示头部和更多按钮
            if (bean.getViewType() == TYPE_GRID_ZHUANTI) { // 专题
                // Zhuanti strips take their title from the attached zhuanti info and always use
                // the plain black style without the divider line.
                tvHeaderTag.setText(bean.getBeanZhuanti().getInfo().getTitle());
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
                line.setVisibility(View.GONE);
            } else {
                String headerTitle = bean.getHeaderTitle();
                if (TextUtils.isEmpty(headerTitle)) {
                    layoutHeader.setVisibility(View.GONE);
                } else {
                    layoutHeader.setVisibility(View.VISIBLE);
                    tvHeaderTag.setText(bean.getHeaderTitle());
                    String headerColor = bean.getHeaderColor();
                    // A colored header also shows the line. Color.parseColor accepts forms such as
                    // #RRGGBB and throws IllegalArgumentException for an unparseable value.
                    if (!TextUtils.isEmpty(headerColor)) {
                        line.setVisibility(View.VISIBLE);
                        tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
                    } else {
                        tvHeaderTag.setTextColor(Color.BLACK);
                        tvHeaderTag.setNormalStyle();
                        line.setVisibility(View.GONE);
                    }
                }
            }

            // Reassigning the params makes the height and margin changes take effect in a new
            // layout pass.
            itemView.setLayoutParams(params);

            // Each bind re-applies the holder's download-button flag and refills the strip from
            // gameList.
            subscribeLayout.showDownLoadButton(showDownloadButton);
            subscribeLayout.init(gameList, 4.5f);
            // INVISIBLE rather than GONE keeps the button's space, so zhuanti-game headers keep
            // the same layout as strips that show it.
            if (bean.getViewType() == TYPE_GRID_ZHUANTI_GAME) {
                btnMore.setVisibility(View.INVISIBLE);
            } else {
                btnMore.setVisibility(View.VISIBLE);
            }

            // A new throttled click subscription is made on every bind; throttleFirst lets the
            // first click through and drops others within the next 500 ms. The target is picked
            // from the bean's viewType at click time. A rank strip posts tab_rank on the event
            // bus, a zhuanti strip opens its game list, a subscribe strip opens
            // BtnSubscribeGameActivity, and a zhuanti-game strip does nothing.
            RxView.clicks(btnMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    switch (bean.getViewType()) {
                        case TYPE_GRID_RANK:
                            EventBus.SingletonHolder.INSTANCE.bus.accept("tab_rank");
                            break;
                        case TYPE_GRID_ZHUANTI:
                            TabZhuantiGameActivity.start(activity, bean.getBeanZhuanti().getInfo(), null, null);
                            break;
                        case TYPE_GRID_BTN_SUBSCRIBE:
                            ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                            break;
                        case TYPE_GRID_ZHUANTI_GAME:
                            break;
                    }
                }
            });
        }
    }

    // 广告栏
    public class AdBannerHolder extends HMBaseViewHolder {
        @BindView(R.id.convenientBanner)
        public ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

        public AdBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registers this banner with the adapter so onShownChanged reaches it; a later
            // AdBannerHolder replaces it.
            adBannerView = convenientBanner;

            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // Pages, height and auto-turning every 5000 ms are set once here from adBanners, with
            // the height ratio taken from the first banner. bind does not touch them, so new
            // banner data only shows in a newly created holder.
            convenientBanner.setHeight(activity, adBanners.get(0).getScale())
                    .setPages(new BannerHolderCreator<JBeanIndexIndex.BannerBean>() {
                        @Override
                        public BannerHolder createHolder() {
                            return new TabJingxuanFragment.BannerHolder();
                        }
                    }, adBanners)
                    .startTurning(5000);
        }

        @Override
        public void bind(int position) {
            // Bind only tags the row with "Ad"; the position is not used.
            itemView.setTag("Ad");
        }
    }

    // 首页游戏大图
    public class GameBannerHolder extends HMBaseViewHolder {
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

        public GameBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame bean = (BeanGame) getItem(position);

            // The height is computed on each bind. Example: widths[0] = 1020 and scale = 2.66
            // give 383px, because the int cast drops the .46.
            double beanScale = bean.getScale();
            ViewUtils.setHeight(ivThumb, (int) (widths[0] / (beanScale != 0 ? beanScale : scale)));

            PlatformViewHelper.bindTitle(tvTitle, ivIconTag, bean);

            // 显示折扣标签
            String discount = bean.getDiscount();
            // An empty discount makes the tag INVISIBLE, keeping its space; the click below then
            // passes null instead of the tag because isShown is false.
            if (TextUtils.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            // The icon and the thumbnail load separately, and both views are also handed to the
            // detail page on click.
            ImageLoader.display(activity, bean.getTitlepic(), ivIcon);
            ImageLoader.display(activity, bean.getThumb(), ivThumb);

            // A click opens the game detail with the icon, the thumbnail, the discount tag if
            // shown and the thumb URL, then records the ad_click_list_banner analytics event.
            // Repeat clicks within 500 ms are dropped.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, bean, ivIcon, ivThumb,
                            (tvDiscount.isShown() ? tvDiscount : null),
                            bean.getThumb());
                    AnalyticsManager.instance.onEvent(activity, "ad_click_list_banner");
                }
            });
        }
    }

    // 普通游戏项
    public class GameHolder extends HMBaseViewHolder {
        @BindView(R.id.tvHeaderTag)
        public IndexTagView tvHeaderTag;
        @BindView(R.id.line)
        public View line;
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
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        public DownloadButton downloadButton;
        @BindView(R.id.layoutItem)
        public View layoutItem;
        @BindView(R.id.btnMore)
        public TextView btnMore;
        @BindView(R.id.ivTag)
        public ImageView ivTag;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame bean = (BeanGame) getItem(position);

            // An empty header title hides the whole header. A non-empty one shows it, styled with
            // the header color when one is present.
            String headerTitle = bean.getHeaderTitle();
            if (TextUtils.isEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                // 只有精品首发显示更多按钮
                btnMore.setVisibility("精品首发".equals(headerTitle) ? View.VISIBLE : View.GONE);
                // btnMore above is shown only for that one literal title, and its click below
                // posts tab_new_game.
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                String headerColor = bean.getHeaderColor();
                // Without a color, the tag falls back to plain black text and no divider line.
                // With one, Color.parseColor applies it and throws on an unparseable value.
                if (TextUtils.isEmpty(headerColor)) {
                    line.setVisibility(View.GONE);
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalStyle();
                } else {
                    line.setVisibility(View.VISIBLE);
                    tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
                }
                // tvHeaderTitle is hidden whenever the header shows, and this holder never makes
                // it visible.
                tvHeaderTitle.setVisibility(View.GONE);
            }

            // RecommendGameHolder calls the same helper but passes null where this row passes its
            // icon tag and discount views.
            AppUtils.bindGameItem(activity, bean, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount,
                    null, ivTag);

            // The download button is re-initialised with the current bean on each bind, since the
            // holder may be reused for another game.
            downloadButton.init(activity, bean);

            // Taps on layoutItem open the detail page with the icon, plus the discount tag only
            // while it is shown.
            RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, bean, ivGameIcon, null,
                            (tvDiscount.isShown() ? tvDiscount : null), null);
                }
            });

            RxView.clicks(btnMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    EventBus.SingletonHolder.INSTANCE.bus.accept("tab_new_game");
                }
            });
        }
    }

    // 标签栏
    public class TabActionHolder extends HMBaseViewHolder {
        public TabActionLayout tabLayout;

        public TabActionHolder(TabActionLayout itemView) {
            super(itemView);
            tabLayout = itemView;
            // Besides keeping its own reference, the holder registers the layout with the adapter
            // for onShownChanged; a newer TabActionHolder replaces it.
            tabActionLayout = itemView;
        }

        @Override
        public void bind(int position) {
            BeanGame bean = (BeanGame) getItem(position);
            tabLayout.init(activity, bean.getTabAction());
        }
    }

    // 九宫格标签
    public class GridActionHolder extends HMBaseViewHolder {
        public GridActionLayout gridLayout;

        public GridActionHolder(GridActionLayout itemView) {
            super(itemView);
            gridLayout = itemView;
        }

        @Override
        public void bind(int position) {
            BeanGame bean = (BeanGame) getItem(position);
            gridLayout.init(activity, bean.getGridAction());
        }
    }

    // 游戏推荐
    public class RecommendGameHolder extends HMBaseViewHolder {
        @BindView(R.id.button)
        public FrameLayout button;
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

        public RecommendGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Text size is set once here, before any bind; bind only calls init on the button.
            downloadButton.setTextSize(13);
        }

        @Override
        public void bind(int position) {
            final BeanGame bean = (BeanGame) getItem(position);

            AppUtils.bindGameItem(activity, bean, ivGameIcon, tvTitle,
                    null, tvBriefContent, layoutTag, tvOtherInfo, null,
                    null, null);

            downloadButton.init(activity, bean);

            // The whole FrameLayout is the click target. It opens the detail page passing only the
            // icon view, and repeats within 500 ms are dropped.
            RxView.clicks(button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, bean, ivGameIcon);
                }
            });
        }
    }

    // 热门活动
    public class HotActivityHolder extends HMBaseViewHolder {
        @BindView(R.id.convenientBanner)
        public ConvenientBanner<BeanAction> convenientBanner;
        @BindView(R.id.textView)
        public TextView textView;

        /**
         * List from the latest successful bind. The page listener reads it at selection time, so
         * captions follow the current data even though the listener was added on an earlier bind.
         */
        private List<BeanAction> shownHots;
        /**
         * Keeps bind from adding another page listener each time the holder is rebound.
         */
        private boolean pageListenerAdded;

        public HotActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator,
                    R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }

        @Override
        public void bind(int position) {
            final List<BeanAction> hots = ((BeanGame) getItem(position)).getHotActivity();
            // A null or empty list returns without touching the banner, so a recycled holder keeps
            // showing whatever it showed before.
            if (hots == null || hots.isEmpty()) {
                return;
            }
            shownHots = hots;
            if (convenientBanner != null) {
                // Pages are replaced on every bind, with the height ratio taken from the first
                // activity and auto-turning every 5000 ms. Clicks hand the tapped BeanAction to
                // AppUtils.handleBeanAction.
                convenientBanner.setHeight(activity, hots.get(0).getScale()).setPages(
                        new BannerHolderCreator<BeanAction>() {
                            @Override
                            public BannerHolder createHolder() {
                                return new BannerImageHolder();
                            }
                        }, hots)
                        .startTurning(5000)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, Object item) {
                                AppUtils.handleBeanAction(activity, (BeanAction) item);
                            }
                        });
                if (!pageListenerAdded) {
                    pageListenerAdded = true;
                    convenientBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                            @Override
                            public void onPageSelected(int position) {
                                // The selected page position is used directly as an index into
                                // shownHots, so it must stay within that list.
                                textView.setText(shownHots.get(position).getText1());
                            }
                            @Override
                            public void onPageScrollStateChanged(int state) {}
                        });
                }
            }
        }

        /**
         * createView builds a full-size, center-cropped ImageView, and updateView loads the
         * action's icon URL into it. Each instance keeps only the view it created, and
         * createHolder returns a new instance on each call.
         */
        public class BannerImageHolder implements BannerHolder {
            public ImageView imageView;

            @Override
            public View createView(Context context) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void updateView(Context context, int position, Object data) {
                BeanAction bean = (BeanAction) data;
                // Null page data leaves the image as it was.
                if (bean != null) {
                    ImageLoader.display(activity, bean.getIconUrl(), imageView);
                }
            }
        }
    }

    // 最近下载
    public class RecentDlHolder extends HMBaseViewHolder {
        @BindView(R.id.recentDlSwitcher)
        public RecentDlSwitcher recentDlSwitcher;

        public RecentDlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame bean = (BeanGame) getItem(position);
            // Each bind hands the bean's recent-download data to the switcher.
            recentDlSwitcher.init(activity, bean.getRecentDl());
        }
    }

    // 今日公告
    public class ToutiaoHolder extends HMBaseViewHolder {
        @BindView(R.id.imagePager)
        public ImagePager imagePager;

        public ToutiaoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The pager is configured once, when the holder is created; bind only replaces its
            // adapter.
            PlatformViewHelper.initPager(activity, imagePager, 500);
        }

        @Override
        public void bind(int position) {
            final List<BeanToutiao> toutiaos = ((BeanGame) getItem(position)).getToutiao();
            // A null or empty headline list leaves the previous adapter in place.
            if (toutiaos == null || toutiaos.isEmpty()) {
                return;
            }

            // A new adapter is built on each bind and captures this bind's list, so count, views
            // and clicks all read the same data.
            imagePager.setAdapter(new ImagePager.ImageAdapter() {

                @Override
                public int getCount2() {
                    return toutiaos.size();
                }

                @Override
                public View createView(int position) {
                    BeanToutiao item = toutiaos.get(position);
                    String bgImg = item.getBgImg();
                    if (TextUtils.isEmpty(bgImg)) {
                        return View.inflate(activity, R.layout.view_index_toutiao, null);
                    }
                    ImageView view = new ImageView(activity);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return view;
                }

                @Override
                public void bindView(View view, int position) {
                    BeanToutiao item = toutiaos.get(position);

                    // Each bound item sets the pager's period from its own value, so the last page
                    // bound decides it.
                    imagePager.setPeriod(item.getPeriod());

                    String bgImg = item.getBgImg();
                    if (TextUtils.isEmpty(bgImg)) {
                        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
                        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                        TextView tvSubtitle = (TextView) view.findViewById(R.id.tvSubtitle);
                        ImageLoader.display(activity, item.getIcon(), ivIcon);
                        tvTitle.setText(item.getTitle());
                        tvSubtitle.setText(item.getSubtitle());
                    } else {
                        ImageLoader.display(activity, item.getBgImg(), (ImageView) view);
                    }
                }

                @Override
                public void onItemClick(int position) {
                    // Clicks that isClickTooFast rejects are dropped; the rest open the tapped
                    // item's URL in WebViewActivity.
                    if (isClickTooFast()) {
                        return;
                    }
                    WebViewActivity.start(activity, toutiaos.get(position).getUrl());
                }
            });
        }
    }

    /**
     * This is a one-way switch: it marks the list as zhuanti for onFooterClick and sets the footer
     * tip text, and nothing turns it off.
     */
    public void setIsZhuanti() {
        this.isZhuanti = true;
        setNoMoreTip("查看更多专题 >");
    }

    /**
     * Stores the list by reference for the next AdBannerHolder. A banner already built keeps the
     * pages it was given, since only the holder constructor reads this field.
     */
    public void setSetAdBanner(List<JBeanIndexIndex.BannerBean> adBanners) {
        this.adBanners = adBanners;
    }
}
