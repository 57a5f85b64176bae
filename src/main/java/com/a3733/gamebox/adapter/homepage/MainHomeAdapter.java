/*
 * Builds the home feed list on top of HMBaseAdapter. Each item is a BeanCommon whose getViewType
 * code picks a holder class in onCreate, and each holder's bind reads its BeanCommon through
 * getItem and shows or hides its sections. Game rows inside the list holders are inflated by
 * bindView, bindVideo or bindAccelerator whenever a TagGroup asks its TagAdapter for a view.
 * Floating-button views handed to setFloatingBtn are resized to 60 dp, and their visibility sets
 * the footer's bottom margin once loading reaches NO_MORE. Codes with no case get a hidden empty
 * view.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.home.holder.BannerHeightUpdater;
import app.home.holder.GameClickListener;
import app.home.holder.GameImageClickListener;
import app.home.holder.GameSharedClickListener;
import app.home.holder.GameTransitionListener;
import app.home.holder.HideVideoRunnable;
import app.home.holder.VideoCoverRunnable;
import app.home.holder.VideoSetupRunnable;
import app.net.AppUtils;
import app.ui.action.holder.scroll.SelectionCallback;
import app.ui.action.holder.callback.ItemCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.a3733.gamebox.ui.index.BtnGameMoreListActivity;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.GameRebateSwitcher;
import com.a3733.gamebox.widget.HomePageFootLayout;
import com.a3733.gamebox.widget.HomePageGameCateLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.action.transformers.TransformersLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import app.image.ImageLoader;

import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainHomeAdapter extends HMBaseAdapter {

    /**
     * Codes compared with BeanCommon.getViewType(). RECOMMEND, HOT_RECOMMEND, GRID_RECOMMEND and
     * VIDEO all map to GameListHolder, and the same code is passed on to BtnGameMoreListActivity
     * when "more" is tapped.
     */
    public static final int VIEW_TYPE_RECOMMEND = 1;
    public static final int VIEW_TYPE_HOT_RECOMMEND = 2;
    public static final int VIEW_TYPE_GRID_RECOMMEND = 3;
    public static final int VIEW_TYPE_VIDEO = 4;             // 视频
    public static final int VIEW_TYPE_ACCELERATOR = 5;       // 游戏加速器
    public static final int VIEW_TYPE_HOT_ACTIVITY = 1005;   // 热门活动

    public static final int VIEW_TYPE_GAME_REBATE = 6;       // 游戏返利
    public static final int VIEW_TYPE_TRANSFORMERS = 7;
    public static final int VIEW_TYPE_FOOT = 8;              // 底部入口
    public static final int VIEW_TYPE_GAME_CATE = 9;         // 游戏分类

    public float bannerRatio = 0.5635f;

    public MainHomeAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Every item must be a BeanCommon, or this cast throws ClassCastException.
     */
    @Override
    public int resolveViewType(int position, Object o) {
        return viewTypeOf((BeanCommon) o);
    }

    /**
     * The code comes straight from the data; a code without a case in onCreate falls through to
     * the hidden placeholder view.
     */
    public int viewTypeOf(BeanCommon data) {
        return data.getViewType();
    }

    /**
     * Set by setFloatingBtn; any of them may be null. onBindViewHolder counts the ones that are
     * non-null and VISIBLE to size the gap under the footer.
     */
    public View floatingBtn1;
    public View floatingBtn2;
    public View floatingBtn3;
    public View floatingBtn4;

    /**
     * Null is ignored. The resize is posted to the view, so it runs after current work on the UI
     * thread; by then the button must already have LayoutParams, since they are changed in place.
     */
    public final void sizeFloatingBtn(final View btn) {
        if (btn != null) {
            final View tmpBtn = btn;
            btn.post(new Runnable() {
                @Override
                public void run() {
                    tmpBtn.getLayoutParams().width = ViewUtils.dp2px(60);
                    tmpBtn.getLayoutParams().height = ViewUtils.dp2px(60);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(HMBaseViewHolder holder, int position) {
        // The base binding runs first; the footer margin is then adjusted on top of it.
        super.onBindViewHolder(holder, position);
        // Only the footer row gets this margin, and only once the base adapter's state is NO_MORE.
        if (state == LoadState.NO_MORE && isFooterPosition(position)) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Margin in dp: 60 per visible floating button, plus 10, minus 42, floored at 0. With
            // two buttons visible: 120 + 10 - 42 = 88 dp. With none: 10 - 42 = -32, clamped to 0.
            int margin = 0;
            if (floatingBtn1 != null && floatingBtn1.getVisibility() == View.VISIBLE) {
                margin += 60;
            }
            if (floatingBtn2 != null && floatingBtn2.getVisibility() == View.VISIBLE) {
                margin += 60;
            }
            if (floatingBtn3 != null && floatingBtn3.getVisibility() == View.VISIBLE) {
                margin += 60;
            }
            if (floatingBtn4 != null && floatingBtn4.getVisibility() == View.VISIBLE) {
                margin += 60;
            }
            margin += 10;
            margin -= 42;
            if (margin <= 0)
                margin = 0;
            // dp2px turns the dp total into pixels. setLayoutParams makes the row lay out again
            // with the new margin.
            lp.bottomMargin = ViewUtils.dp2px(margin);
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The four list codes share GameListHolder, which keeps the code so that it can choose
        // video rows or plain rows.
        switch (viewType) {
            case VIEW_TYPE_ACCELERATOR: // 游戏加速
                return new GameAcceleratorHolder(inflateView(parent, R.layout.item_game_list_accelerator));

            case VIEW_TYPE_RECOMMEND:
            case VIEW_TYPE_HOT_RECOMMEND:
            case VIEW_TYPE_GRID_RECOMMEND:
            case VIEW_TYPE_VIDEO: // 视频
                return new GameListHolder(inflateView(parent, R.layout.item_game_list_home_page), viewType);

            case VIEW_TYPE_HOT_ACTIVITY: // 热门活动
                return new HotActivityHolder(inflateView(parent, R.layout.item_game_list_hot_activity));

            case VIEW_TYPE_GAME_REBATE: // 游戏返利
                // Inflated without a parent, so the layout's root params are not kept;
                // RebateHolder's constructor supplies RecyclerView params for that reason.
                return new RebateHolder(LayoutInflater.from(activity).inflate(R.layout.switcher_home_page_tip, null));

            case VIEW_TYPE_TRANSFORMERS:
                return new TransformersHolder(inflateView(parent, R.layout.layout_transformers));

            case VIEW_TYPE_FOOT: // 底部入口
                // FootHolder and GameCateHolder get layouts built in code, and their constructors
                // cast itemView back to those classes.
                return new FootHolder(new HomePageFootLayout(activity));

            case VIEW_TYPE_GAME_CATE: // 游戏分类
                return new GameCateHolder(new HomePageGameCateLayout(activity));

            default:
                // Fallback for unmatched codes: a bare View that bind hides, so such items do not
                // show.
                View view = new View(activity);
                return new HMBaseViewHolder(view) {
                    @Override
                    public void bind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }

    @Override
    public void onFooterClick() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setLorvoTraFragmentClassIndex("");
        }
    }

    /**
     * Stores the four buttons and resizes each non-null one to 60 dp. Button visibility is read
     * only when the footer binds, so later visibility changes affect the margin only on the next
     * footer bind.
     */
    public void setFloatingBtn(View btn1, View btn2, View btn3, View btn4) {
        this.floatingBtn1 = btn1;
        this.floatingBtn2 = btn2;
        this.floatingBtn3 = btn3;
        this.floatingBtn4 = btn4;
        sizeFloatingBtn(btn1);
        sizeFloatingBtn(btn2);
        sizeFloatingBtn(btn3);
        sizeFloatingBtn(btn4);
    }

    /**
     * onCreate never builds this holder; it passes a null item view and its bind does nothing.
     */
    public class ViewPagerHolder extends HMBaseViewHolder {

        protected ViewPagerHolder() {
            super(null);
        }

        @Override
        public void bind(int position) {
        }
    }

    public class FootHolder extends HMBaseViewHolder {

        public HomePageFootLayout footLayout;

        public FootHolder(View itemView) {
            super(itemView);
            footLayout = (HomePageFootLayout) itemView;
        }

        /**
         * A null item returns early and leaves the layout showing whatever it was last bound with.
         */
        @Override
        public void bind(int position) {
            BeanCommon beanCommon = (BeanCommon) getItem(position);
            if (beanCommon == null) {
                return;
            }

            // The list from getFootList() is passed to the layout without checks.
            List<BeanHomeFoot> footList = beanCommon.getFootList();
            footLayout.initData(activity, footList);
        }

    }

    public class GameCateHolder extends HMBaseViewHolder {

        public HomePageGameCateLayout cateLayout;

        public GameCateHolder(View itemView) {
            super(itemView);
            cateLayout = (HomePageGameCateLayout) itemView;
        }

        /**
         * Same pattern as FootHolder: skip null items, otherwise hand getGameCate() to the layout.
         */
        @Override
        public void bind(int position) {
            BeanCommon beanCommon = (BeanCommon) getItem(position);
            if (beanCommon == null) {
                return;
            }

            BeanHomeGameCate data = beanCommon.getGameCate();
            cateLayout.initData(activity, data);
        }

    }

    /**
     * onCreate never builds this holder; it has a null item view and an empty bind.
     */
    public class GridRecommendHolder extends HMBaseViewHolder {

        protected GridRecommendHolder() {
            super(null);
        }

        @Override
        public void bind(int position) {
        }
    }

    public class RebateHolder extends HMBaseViewHolder {

        public GameRebateSwitcher rebateSwitcher;

        public RebateHolder(View itemView) {
            super(itemView);
            // Needed because the view was inflated without a parent: it fills the width and wraps
            // its height inside the RecyclerView.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The layout must hold a GameRebateSwitcher with id textSwitcher for the cast and the
            // animation set-up to work. The animations are loaded once per holder, not on each
            // bind.
            rebateSwitcher = (GameRebateSwitcher) itemView.findViewById(R.id.textSwitcher);
            rebateSwitcher.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_up));
            rebateSwitcher.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out_up));
        }

        @Override
        public void bind(int position) {
            // No null check here, so the item must be non-null; the switcher is initialised again
            // on every bind.
            BeanCommon beanCommon = (BeanCommon) getItem(position);
            rebateSwitcher.init(activity, beanCommon.getRebate());
        }

    }

    public class TransformersHolder extends HMBaseViewHolder {

        public TransformersLayout<BeanAction> transformersLayout;

        public TransformersHolder(View view) {
            super(view);
            transformersLayout = view.findViewById(R.id.tab);
        }

        @Override
        public void bind(int position) {

            BeanCommon beanCommon = (BeanCommon) getItem(position);
            List<BeanAction> list = beanCommon.getTabAction();

            // A null or empty tab list hides the row and skips the set-up.
            if (AppUtils.isEmptyCollection(list)) {
                itemView.setVisibility(View.GONE);
                return;
            }

            itemView.setVisibility(View.VISIBLE);
            // Taps on an entry go to AppUtils.handleBeanAction with that BeanAction. load then
            // fills each image slot through ItemCallback.
            transformersLayout.addOnTransformersItemClickListener(new SelectionCallback<BeanAction>() {
                @Override
                public void onSelected(int index, BeanAction itemData) {
                    AppUtils.handleBeanAction(activity, itemData);
                }
            }).load(list, new ItemCallback<BeanAction>() {
                @Override
                public void onItem(ImageView itemImage, BeanAction itemData) {
                    // Null entries leave their image slot untouched.
                    if (itemData == null) {
                        return;
                    }
                    ImageLoader.displayRounded(activity, itemData.getIconUrl(), itemImage, 15, R.drawable.shape_place_holder, 95);
                }
            });
        }

    }

    public class HotActivityHolder extends HMBaseViewHolder {

        @BindView(R.id.rvRoot)
        public RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        public TextView tvSubTitle;
        @BindView(R.id.banner)
        public AutoHeightBanner mBanner;

        public HotActivityHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class; a missing or
            // mistyped view throws here.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            // A null item returns early and keeps the previous content.
            BeanCommon beanCommon = (BeanCommon) getItem(position);
            if (beanCommon == null) {
                return;
            }

            tvTitle.setText(beanCommon.getHeaderTitle());

            // A null or empty subtitle hides the TextView so that it takes no space.
            String subTitle = beanCommon.getSubTitle();
            if (!TextUtils.isEmpty(subTitle)) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(subTitle);
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            // banner
            final List<JBeanIndexIndex.BannerBean> activityList = beanCommon.getActivityList();
            // With a non-empty list the banner is set up again on every bind, with a new
            // BannerImageAdapter over that list.
            if (activityList != null && !activityList.isEmpty()) {
                mBanner.setVisibility(View.VISIBLE);
                // The host Activity must be a LifecycleOwner, or this cast throws.
                mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
                mBanner.setAdapter(new BannerImageAdapter(activity, activityList));

                // Width is the screen width less 36 dp of side space. For example, 1080 px at
                // density 3 gives 1080 - 108 = 972 px, which is passed along with the ratio.
                int screenWidth = ViewUtils.getScreenSize(activity)[0];
                screenWidth = screenWidth - ViewUtils.dp2px(36);
                // Only the first banner's scale sizes the whole banner.
                float ratio = (float) activityList.get(0).getScale();
                mBanner.setHeight(screenWidth, ratio);

                mBanner.addPageTransformer(new AlphaPageTransformer());

                mBanner.setIndicator(new RectangleIndicator(activity));
                mBanner.setIndicatorSelectedColor(Color.WHITE);
                mBanner.setIndicatorNormalColor(Color.parseColor("#666666"));
                mBanner.setIndicatorSpace(BannerUtils.dp2px(3));
                mBanner.setIndicatorWidth(BannerUtils.dp2px(5), BannerUtils.dp2px(5));
                mBanner.setIndicatorHeight(BannerUtils.dp2px(5));
                mBanner.setBannerRound(BannerUtils.dp2px(10));
                // 5000 ms between automatic page turns.
                mBanner.setLoopTime(5000);

            } else {
                mBanner.setVisibility(View.GONE);
            }

            // The whole card shows only when there are banners; the title and subtitle hide with
            // it.
            if (activityList != null && !activityList.isEmpty()) {
                rvRoot.setVisibility(View.VISIBLE);
            } else {
                rvRoot.setVisibility(View.GONE);
            }
        }

    }

    public class GameListHolder extends HMBaseViewHolder {

        @BindView(R.id.rvRoot)
        public RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        public TextView tvSubTitle;
        @BindView(R.id.llMore)
        public LinearLayout llMore;
        @BindView(R.id.llCollectLayout)
        public LinearLayout llCollectLayout;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon; // 封面
        @BindView(R.id.tagGroup)
        public TagGroup tagGroup; // 游戏列表
        @BindView(R.id.tvGameTitle)
        public TextView tvGameTitle;
        @BindView(R.id.banner)
        public AutoHeightBanner mBanner;
        @BindView(R.id.indicator)
        public RectangleIndicator indicator;

        /**
         * Height per unit of width for the collect cover and banner. For example, a 1050 px wide
         * cover gets int(1050 × 0.5635) = 591 px of height.
         */
        public float coverRatio = 0.5635f;

        /**
         * One of the four list codes; VIDEO makes the rows come from bindVideo instead of
         * bindView.
         */
        public int viewType;

        public GameListHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
            this.viewType = viewType;
        }

        @Override
        public void bind(int position) {
            BeanCommon beanCommon = (BeanCommon) getItem(position);
            if (beanCommon == null) {
                return;
            }

            // 标题
            tvTitle.setText(beanCommon.getHeaderTitle());

            String subTitle = beanCommon.getSubTitle();
            if (!TextUtils.isEmpty(subTitle)) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(subTitle);
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            // 游戏
            List<BeanGame> gameList = beanCommon.getGameList();
            // At most five games show. With 8 games the first 5 are used; with 3, all 3. subList
            // is a view backed by gameList.
            if (gameList != null && !gameList.isEmpty()) {
                tagGroup.setVisibility(View.VISIBLE);
                final List<BeanGame> games;
                llMore.setVisibility(View.VISIBLE);
                if (gameList.size() > 5) {
                    games = gameList.subList(0, 5);
                } else {
                    games = gameList;
                }
                // A new TagAdapter on each bind; getView builds a fresh row for the given position
                // through the enclosing adapter.
                tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
                    @Override
                    public View getView(String label, int position) {
                        MainHomeAdapter parent = getOuterAdapter();
                        if (viewType == VIEW_TYPE_VIDEO) {
                            BeanGame tag = games.get(position);
                            return parent.bindVideo(tag);
                        } else {
                            BeanGame tag = games.get(position);
                            return parent.bindView(tag);
                        }
                    }

                    @Override
                    public int getCount() {
                        return games.size();
                    }
                });
                // throttleFirst drops further taps for 1000 ms after one is handled. RxView.clicks
                // installs the view's click listener, so this subscription takes over from one
                // made on an earlier bind.
                RxView.clicks(llMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the full list with this section's type code and header title.
                        BtnGameMoreListActivity.start(activity, beanCommon.getViewType(), beanCommon.getHeaderTitle());
                    }
                });
            } else {
                tagGroup.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            }
            // banner
            final List<BeanHomeCollect> collectList = beanCommon.getCollectList();
            // The collect banner does not depend on the game list; both may show at once.
            if (collectList != null && !collectList.isEmpty()) {
                mBanner.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
                mBanner.setAdapter(new BannerCollectAdapter(activity, collectList));

                // Banner width is the screen width less 30 dp, and its height comes from
                // coverRatio. For example, 1080 px at density 3 gives 1080 - 90 = 990 px.
                int screenWidth = ViewUtils.getScreenSize(activity)[0];
                screenWidth = screenWidth - ViewUtils.dp2px(30);
                mBanner.setHeight(screenWidth, coverRatio);

                // Uses the indicator view from the layout; false keeps it where the layout places
                // it instead of adding it into the banner.
                mBanner.setIndicator(indicator, false);
                mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                mBanner.setIndicatorSelectedColor(Color.parseColor("#53BBDB"));
                mBanner.setIndicatorNormalColor(Color.parseColor("#EBEBEB"));
                mBanner.setIndicatorSpace(BannerUtils.dp2px(3));
                mBanner.setIndicatorWidth(BannerUtils.dp2px(5), BannerUtils.dp2px(13));
                mBanner.setIndicatorHeight(BannerUtils.dp2px(5));
                mBanner.setBannerRound(BannerUtils.dp2px(10));
                mBanner.setLoopTime(5000);
            } else {
                mBanner.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
            }
            // 专区
            final BeanHomeCollect collectInfo = beanCommon.getCollect();
            // The collect entry shows a single sized cover with a title, and tapping it opens the
            // collect page.
            if (collectInfo != null) {
                llCollectLayout.setVisibility(View.VISIBLE);
                String cover = collectInfo.getBanner();
                // 重新设置封面的宽高
                ivGameIcon.getLayoutParams().width = activity.getResources().getDisplayMetrics().widthPixels - ViewUtils.dp2px(30);
                // Height follows the width just set: a 1080 px screen at density 3 gives a width
                // of 990 px and a height of int(990 × 0.5635) = 557 px.
                ivGameIcon.getLayoutParams().height = (int) (ivGameIcon.getLayoutParams().width * coverRatio);
                // requestLayout is needed because the LayoutParams were changed in place rather
                // than set anew.
                ivGameIcon.requestLayout();

                ImageLoader.displayRounded(activity, cover, ivGameIcon, 10, R.drawable.shape_place_holder, 95);
                tvGameTitle.setText(collectInfo.getTitle());
                RxView.clicks(llCollectLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the collect page with the data, the cover view and its banner URL.
                        GameCollectMainActivity.start(activity, collectInfo, ivGameIcon, collectInfo.getBanner());
                    }
                });
            } else {
                llCollectLayout.setVisibility(View.GONE);
            }

            // && binds tighter than ||, so each pair tests one source. The root hides only when
            // the games, the banner list and the collect entry are all absent.
            if (gameList != null && !gameList.isEmpty() || collectList != null && !collectList.isEmpty() || collectInfo != null) {
                rvRoot.setVisibility(View.VISIBLE);
            } else {
                rvRoot.setVisibility(View.GONE);
            }
        }

        /**
         * Returns the enclosing adapter, whose private row builders the anonymous TagAdapter
         * calls.
         */
        final MainHomeAdapter getOuterAdapter() {
            return MainHomeAdapter.this;
        }
    }

    /**
     * A null game yields a null row. Each call inflates a new row, and steps that depend on the
     * container are posted so they run once the view is attached.
     */
    private android.view.View bindVideo(final BeanGame game) {
        if (game == null) {
            return null;
        }
        View itemView = View.inflate(activity, R.layout.item_game_list_video, null);

        JCVideoPlayerInner videoPlayer = itemView.findViewById(R.id.videoPlayer);
        ImageView imgThumb = itemView.findViewById(R.id.imgThumb);
        FrameLayout layoutContainer = itemView.findViewById(R.id.layoutContainer);

        ImageView ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
        TextView tvDiscount = itemView.findViewById(R.id.tvDiscount);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        LinearLayout llTopLayout = itemView.findViewById(R.id.llTopLayout);

        ImageView ivTuijian = itemView.findViewById(R.id.ivTuijian);
        TextView tvBriefContent = itemView.findViewById(R.id.tvBriefContent);
        TextView tvServer = itemView.findViewById(R.id.tvServer);
        TextView tvInfo = itemView.findViewById(R.id.tvInfo);

        layoutContainer.post(new BannerHeightUpdater(this, layoutContainer));

        imgThumb.setAdjustViewBounds(true);
        // SAVE_PROGRESS is a static flag, so this setting reaches past this row and is written
        // again on every call.
        JCVideoPlayer.SAVE_PROGRESS = false;
        String imgUrl = game.getVideoThumb();
        String videoUrl = game.getVideoUrl();
        // Three cases, each posted to the container: a video URL leads to VideoSetupRunnable; no
        // video but a thumbnail leads to VideoCoverRunnable; neither leads to HideVideoRunnable.
        if (!TextUtils.isEmpty(videoUrl)) { // 视频
            layoutContainer.post(new VideoSetupRunnable(this, layoutContainer, videoPlayer, imgThumb, videoUrl, game, imgUrl));
        } else {
            if (TextUtils.isEmpty(imgUrl)) {
                layoutContainer.post(new HideVideoRunnable(this, layoutContainer, videoPlayer, imgThumb));
            } else {
                layoutContainer.post(new VideoCoverRunnable(this, layoutContainer, videoPlayer, imgThumb, imgUrl));
            }
        }
        // Thumbnail taps are throttled to one per 500 ms; the listener gets the video URL, which
        // may be empty.
        RxView.clicks(imgThumb).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new GameTransitionListener(this, videoUrl, game, ivGameIcon));

        // The shared binder fills the icon, title, brief, discount and ivTuijian; the null slots
        // are views this row does not have.
        AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle,
                null, tvBriefContent, null, null, tvDiscount, ivTuijian, null);

        // The server date and yxftitle lines each hide when their text is empty.
        String serviceDate = game.getServiceDate();
        if (!TextUtils.isEmpty(serviceDate)) {
            tvServer.setVisibility(View.VISIBLE);
            tvServer.setText(serviceDate);
        } else {
            tvServer.setVisibility(View.GONE);
        }

        String yxftitle = game.getYxftitle();
        if (!TextUtils.isEmpty(yxftitle)) {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(yxftitle);
        } else {
            tvInfo.setVisibility(View.GONE);
        }

        // Taps on the top area are throttled to 500 ms and handled by GameSharedClickListener with
        // the icon view.
        RxView.clicks(llTopLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new GameSharedClickListener(this, game, ivGameIcon));

        return itemView;
    }

    private android.view.View bindView(final BeanGame game) {
        View itemView = View.inflate(activity, R.layout.item_game_list, null);

        View layoutItem = itemView.findViewById(R.id.layoutItem);
        View layoutAddDate = itemView.findViewById(R.id.layoutAddDate);
        ImageView ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
        ImageView ivTuijian = itemView.findViewById(R.id.ivTuijian);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvDiscount = itemView.findViewById(R.id.tvDiscount);
        LinearLayout layoutTag = itemView.findViewById(R.id.layoutTag);
        TextView tvOtherInfo = itemView.findViewById(R.id.tvOtherInfo);
        TextView tvBriefContent = itemView.findViewById(R.id.tvBriefContent);
        DownloadButton downloadButton = itemView.findViewById(R.id.downloadButton);
        // In dark mode the row background becomes transparent and the text turns white.
        if (darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }
        // The add-date area is always hidden in this list.
        layoutAddDate.setVisibility(View.GONE);
        AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
        // Each row's download button is initialised with its own game.
        downloadButton.init(activity, game);

        // Whole-row taps are throttled to one per 500 ms.
        RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GameImageClickListener(MainHomeAdapter.this, game, ivGameIcon));
        return itemView;
    }

    public class GameAcceleratorHolder extends HMBaseViewHolder {

        @BindView(R.id.rvRoot)
        public RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        public TextView tvSubTitle;
        @BindView(R.id.llMore)
        public LinearLayout llMore;
        @BindView(R.id.llCollectLayout)
        public LinearLayout llCollectLayout;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon; // 封面
        @BindView(R.id.tagGroup)
        public TagGroup tagGroup; // 游戏列表
        @BindView(R.id.tvGameTitle)
        public TextView tvGameTitle;

        public float coverRatio = 0.5635f;

        public GameAcceleratorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            // Final so that the "more" click consumer below can read it.
            final BeanCommon beanCommon = (BeanCommon) getItem(position);
            if (beanCommon == null) {
                return;
            }

            // 标题
            tvTitle.setText(beanCommon.getHeaderTitle());

            String subTitle = beanCommon.getSubTitle();
            if (!TextUtils.isEmpty(subTitle)) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(subTitle);
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            // 游戏
            List<BeanGame> gameList = beanCommon.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                tagGroup.setVisibility(View.VISIBLE);
                final List<BeanGame> games;
                llMore.setVisibility(View.VISIBLE);
                // At most four games, each sized to half the usable width.
                if (gameList.size() > 4) {
                    games = gameList.subList(0, 4);
                } else {
                    games = gameList;
                }
                Resources resources = activity.getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                // Item width is the screen width less the TagGroup's left and right padding, minus
                // 1 px, halved by integer division. For example, 1080 px with 15 + 15 px padding
                // gives (1080 - 30 - 1) / 2 = 524 px.
                int spacing = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
                final int itemWidth = (dm.widthPixels - spacing - 1) / 2;
                tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
                    @Override
                    public View getView(String label, int position) {
                        MainHomeAdapter parent = getOuterAdapter();
                        BeanGame tag = games.get(position);
                        return parent.bindAccelerator(tag, itemWidth);
                    }

                    @Override
                    public int getCount() {
                        return games.size();
                    }
                });
                RxView.clicks(llMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BtnGameMoreListActivity.start(activity, beanCommon.getViewType(), beanCommon.getHeaderTitle());
                    }
                });
            } else {
                tagGroup.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            }

            // 专区
            final BeanHomeCollect collectInfo = beanCommon.getCollect();
            if (collectInfo != null) {
                llCollectLayout.setVisibility(View.VISIBLE);
                String cover = collectInfo.getBanner();
                // 重新设置封面的宽高
                ivGameIcon.getLayoutParams().width = activity.getResources().getDisplayMetrics().widthPixels - ViewUtils.dp2px(30);
                ivGameIcon.getLayoutParams().height = (int) (ivGameIcon.getLayoutParams().width * coverRatio);
                ivGameIcon.requestLayout();

                ImageLoader.displayRounded(activity, cover, ivGameIcon, 10, R.drawable.shape_place_holder, 95);
                tvGameTitle.setText(collectInfo.getTitle());
            } else {
                llCollectLayout.setVisibility(View.GONE);
            }

            // This holder has no banner, so the root shows if either games or a collect entry
            // exist.
            if (gameList != null && !gameList.isEmpty() || collectInfo != null) {
                rvRoot.setVisibility(View.VISIBLE);
            } else {
                rvRoot.setVisibility(View.GONE);
            }
            // Subscribed on every bind, even when collectInfo is null; in that case the layout is
            // GONE and gets no taps.
            RxView.clicks(llCollectLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameCollectMainActivity.start(activity, collectInfo, ivGameIcon, collectInfo.getBanner());
                }
            });
        }

        final MainHomeAdapter getOuterAdapter() {
            return MainHomeAdapter.this;
        }

    }

    /**
     * Builds one accelerator tile with the fixed width given by the holder and a wrapped height.
     */
    private android.view.View bindAccelerator(final BeanGame game, int itemWidth) {
        View itemView = View.inflate(activity, R.layout.view_home_game_accelerator, null);

        ImageView iv = itemView.findViewById(R.id.iv);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        View layoutItem = itemView.findViewById(R.id.layoutItem);

        if (darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
        }

        ImageLoader.displayRounded(activity, game.getTitleimg(), iv, 5, R.drawable.shape_place_holder, 95);
        tvTitle.setText(game.getTitle());

        // Params are set on the detached view so the TagGroup receives the fixed width.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Tile taps are throttled to 500 ms and passed to GameClickListener with this game.
        RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new GameClickListener(this, game));

        return itemView;
    }

    /**
     * onCreate never builds this holder; it has a null item view and an empty bind.
     */
    public class ImageHolder extends HMBaseViewHolder {

        protected ImageHolder() {
            super(null);
        }

        @Override
        public void bind(int position) {
        }

    }

}
