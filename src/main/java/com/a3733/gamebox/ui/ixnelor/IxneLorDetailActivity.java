/*
 * Shows the detail screen for one listed account trade and handles the buy, list, delist, delete,
 * share and collect actions on it. The screen is opened with either an order bean or a trade bean
 * as an intent extra; initWindow reads both, and onCreate fills the views from whichever is
 * non-null, with the order taking precedence. After filling the views, onCreate asks the server
 * for the trade status, passing this activity to the callback. onClick then uses tradeState,
 * buyBlocked, isOwnOrder and isSeller to choose which dialog or request to issue; this class reads
 * tradeState and buyBlocked but never assigns them.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.adapter.BuyIxneLorAdapter;
import com.a3733.gamebox.adapter.pageradapter.TradeImageViewPagerAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.ixnelor.trade.GameTradeMainActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.base.ui.ActivityStack;
import app.base.ui.EventBus;
import app.util.ActivityUtils;
import app.util.DateUtil;
import app.util.ToastUtil;

import app.net.GameBoxApi;
import app.net.AppUtils;
import app.session.AccountManager;
import app.ixnelor.listener.ShareInfoCallback;
import app.ixnelor.listener.IxneLorPayCallback;
import app.ixnelor.listener.DetailBannerTarget;
import app.ixnelor.listener.ScrollToggleListener;
import app.ixnelor.listener.IxneLorStatusCallback;
import app.ixnelor.listener.DetailOrderCancelClickListener;
import app.ixnelor.listener.DetailOrderDeleteClickListener;
import app.ixnelor.listener.DetailCancelSellConfirmListener;
import app.ixnelor.listener.DetailDeleteClickListener;
import app.ixnelor.listener.IxneLorDetailFinishCallback;
import app.ixnelor.listener.DetailStatusCallback;
import app.admin.PlatformViewHelper;

import java.util.List;

/**
 * 游戏交易详情
 */
public class IxneLorDetailActivity extends BaseActivity {

    public static final String GAME_BEAN = "game_bean";

    @BindView(R.id.indicator)
    public LinearLayout indicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.flViewPagerLayout)
    public FrameLayout flViewPagerLayout;
    @BindView(R.id.tvGameContent)
    public TextView tvGameContent;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.tvIxneLorID)
    public TextView tvIxneLorID;
    @BindView(R.id.tvDesignatedUser)
    public TextView tvDesignatedUser;
    @BindView(R.id.tvGameArea)
    public TextView tvGameArea;
    @BindView(R.id.llAction)
    public LinearLayout llAction;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvGoldNum)
    public RadiusTextView tvGoldNum;
    @BindView(R.id.tvXhDays)
    public TextView tvXhDays;
    @BindView(R.id.tvRecharge)
    public TextView tvRecharge;
    @BindView(R.id.tvTwoLevelPwd)
    public TextView tvTwoLevelPwd;
    @BindView(R.id.tvResult)
    public TextView tvResult;
    @BindView(R.id.tvRemark)
    public TextView tvRemark;
    @BindView(R.id.tvShowTime)
    public TextView tvShowTime;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvMoreConsumer)
    public TextView tvMoreConsumer;
    @BindView(R.id.llMoreConsumer)
    public LinearLayout llMoreConsumer;
    @BindView(com.mobile.auth.R.id.scrollView)
    public MyNestedScrollView scrollView;
    @BindView(R.id.rootView)
    public LinearLayout rootView;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;
    @BindView(R.id.tvOtherInfo)
    public TextView tvOtherInfo;
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;
    @BindView(R.id.tvMore)
    public TextView tvMore;
    @BindView(R.id.layoutTag)
    public LinearLayout layoutTag;
    @BindView(R.id.btnDelete)
    public TextView btnDelete;
    @BindView(R.id.btnBuySell)
    public TextView btnBuySell;
    @BindView(R.id.ivCollection)
    public TextView ivCollection;
    @BindView(R.id.ivCheck)
    public ImageView ivCheck;
    @BindView(R.id.platformContainer)
    public LinearLayout platformContainer;
    @BindView(R.id.ivTuijian)
    public ImageView ivTuijian;

    @BindView(R.id.cardView)
    public CardView cardView;

    /**
     * Set in setupImageViewPager from whether the current bean has a non-empty video URL. When
     * true, onPageSelected treats page 0 as the video page, pausing it when another page is shown
     * and resuming it on return.
     */
    public boolean hasVideo;
    /**
     * Holds the last value passed to changeIndicator. onPageSelected applies it again only while
     * page 0 is showing and a video exists.
     */
    public boolean indicatorHidden;

    public BeanIxneLorOrder orderBean;  // 从订单进入时的数据
    public BeanIxneLorTrade tradeBean;  // 从交易列表进入时的数据

    /**
     * Both role flags are assigned only inside getTradeId, and only when a user id is known. They
     * stay false for a logged-out user. An order bean skips the trade branch, so at most one of
     * them can become true.
     */
    public boolean isOwnOrder;          // 是否是自己的订单
    public boolean isSeller;            // 是否是卖家
    public BuyIxneLorAdapter buyAdapter;
    /**
     * Created in onCreate before the setup block, because setupImageViewPager hands it the bean.
     * controlVideoPlayback also asks it for the current video player.
     */
    public TradeImageViewPagerAdapter imagePagerAdapter;

    public BeanGame game;
    public String gameId;
    /**
     * Slash-joined platform names from joinPlatformNames, passed to the buy-notice dialog when a
     * buyer taps the buy button.
     */
    public String platformNames;
    /**
     * Replaced with a new dialog on every buy tap that is not blocked, so it always refers to the
     * most recently shown notice.
     */
    public TradeBuyToKnowDialog buyToKnowDialog;

    /**
     * Compared in onClick against the values 1 to 5. At its default of 0, the delete and buy/sell
     * buttons do nothing after the login check.
     */
    public int tradeState;
    /**
     * When true, a non-seller's tap on the buy button in state 3 returns before any dialog
     * appears.
     */
    public boolean buyBlocked;

    public static void startByTrade(Context context, BeanIxneLorTrade bean) {
        // A null bean produces a toast instead of opening an empty screen. The bean is stored
        // under "trade_bean", which initWindow reads with getSerializableExtra, so it must be
        // Serializable.
        if (bean == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, IxneLorDetailActivity.class);
        intent.putExtra("trade_bean", bean);
        ActivityUtils.startIntent(context, intent);
    }

    public static void startByOrder(Context context, BeanIxneLorOrder ixneLorOrder) {
        // Same as startByTrade, except the order is stored under "order_bean". That key gives the
        // order branch priority in onCreate.
        if (ixneLorOrder == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, IxneLorDetailActivity.class);
        intent.putExtra("order_bean", ixneLorOrder);
        ActivityUtils.startIntent(context, intent);
    }

    public static void startByTradeForRequestCode(Fragment fragment, BeanIxneLorTrade bean, int requestCode) {
        Context context = fragment.getContext();
        // The fragment's context is used only for the toast and the intent. The result comes back
        // to the fragment's onActivityResult with the given request code, not to this activity.
        if (bean == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, IxneLorDetailActivity.class);
        intent.putExtra("trade_bean", bean);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取交易ID（优先从订单取，其次从交易列表）
     */
    public final int getTradeId() {
        // Besides returning the id, this call sets isOwnOrder or isSeller, so code that reads
        // those flags calls it first. It returns -1 when neither bean is present or the order has
        // no snapshot. For an order the id comes from the snapshot; for a listing it is the bean's
        // own id.
        int tradeId = -1;
        String memId = AccountManager.instance.getUserId();
        if (orderBean != null) {
            if (!TextUtils.isEmpty(memId)) {
                // The bean's numeric member id is turned into a string before comparing, so a
                // memId of 42 matches a user id "42" but not "042".
                isOwnOrder = (memId.equals(String.valueOf(orderBean.getMemId())));
            }
            BeanTradeSnapShot snapShot = orderBean.getTradeSnapshot();
            if (snapShot != null) {
                tradeId = snapShot.getTradeId();
            }
        } else if (tradeBean != null) {
            if (!TextUtils.isEmpty(memId)) {
                isSeller = (memId.equals(String.valueOf(tradeBean.getMemId())));
            }
            tradeId = tradeBean.getId();
        }
        return tradeId;
    }


    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the root's top by the status bar height so the content starts below the status bar
        // on this translucent screen. The existing left, right and bottom padding are kept.
        if (statusBarApplied) {
            rootView.setPadding(rootView.getPaddingLeft(), ViewUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        // Both adapters must exist before the setup block, because setupImageViewPager writes into
        // imagePagerAdapter.
        imagePagerAdapter = new TradeImageViewPagerAdapter();
        buyAdapter = new BuyIxneLorAdapter(activity, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(buyAdapter);

        // 快照缺失时跳过界面填充，但仍然请求交易状态
        setup:
        {
            // With neither bean present, both branches are skipped and only the arrow drawables at
            // the end of the block are set.
            if (orderBean != null) {
                /*
                 * 1、通过订单进入
                 */
                int xhId = orderBean.getXhId();
                BeanTradeSnapShot tradeSnapshot = orderBean.getTradeSnapshot();//交易快照
                if (tradeSnapshot == null) {
                    // finish only schedules the close, so onCreate keeps running. break jumps past
                    // the view filling and arrow setup, and the status request below then goes out
                    // with id -1, since getTradeId finds no snapshot.
                    finish();
                    break setup;
                }
                String desc = tradeSnapshot.getDesc();
                String gameName = tradeSnapshot.getGameArea();//游戏区服
                String title = tradeSnapshot.getTitle();
                String secondPwd = tradeSnapshot.getSecret();
                // An empty or null secret hides the password row; otherwise the row is shown with
                // the value.
                if (TextUtils.isEmpty(secondPwd)) {
                    tvTwoLevelPwd.setVisibility(View.GONE);
                } else {
                    tvTwoLevelPwd.setVisibility(View.VISIBLE);
                    tvTwoLevelPwd.setText(secondPwd);
                }

                tvIxneLorID.setText("小号ID: " + xhId);
                tvGameArea.setText("区服: " + gameName);
                tvGameContent.setText(title);
                // The description view is only ever hidden here, never made visible again, so its
                // visible state comes from the layout.
                if (!TextUtils.isEmpty(desc)) {
                    tvDesc.setText(desc);
                } else {
                    tvDesc.setVisibility(View.GONE);
                }
                game = orderBean.getGame();
                if (game != null) {
                    gameId = game.getId();
                    AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null,
                            tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
                    downloadButton.init(activity, game);
                }
                long showTime = tradeSnapshot.getShowTime();
                String price = tradeSnapshot.getPrice();
                // The gold amount comes from the order itself, while price, total value and show
                // time come from the snapshot.
                int goldNum = orderBean.getGoldNum();
                String paySum = tradeSnapshot.getPaySum();

                String showTimeStr = DateUtil.formatTimestamp(showTime, "yyyy-MM-dd HH:mm:ss");

                tvPrice.setText("￥" + price);
                tvGoldNum.setText("立返" + goldNum + "金币");
                // A zero gold rebate hides the badge instead of showing "立返0金币".
                tvGoldNum.setVisibility(goldNum == 0 ? View.GONE : View.VISIBLE);
                tvRecharge.setText("总价值: " + paySum);
                // A showTime of 0 prints "未上架" instead of formatting the epoch start.
                tvShowTime.setText(new StringBuilder("上架时间: ")
                        .append(showTime == 0 ? "未上架" : showTimeStr).toString());

                List<String> tailImages = tradeSnapshot.getImages();
                // Besides the list, setupImageViewPager reads orderBean to decide about the video
                // page and to feed the pager adapter.
                setupImageViewPager(tailImages);

                List<BeanPlatform> platforms = orderBean.getPlatforms();
                // Stored for the buy-notice dialog and also rendered as views in
                // platformContainer.
                platformNames = joinPlatformNames(platforms);
                PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);
            } else if (tradeBean != null) {
                /*
                 * 2、通过交易列表进入
                 */
                int xhId = tradeBean.getXhId();
                String desc = tradeBean.getDesc();
                String gameName = tradeBean.getGameArea();
                String title = tradeBean.getTitle();
                String secondPwd = tradeBean.getSecret();

                if (TextUtils.isEmpty(secondPwd)) {
                    tvTwoLevelPwd.setVisibility(View.GONE);
                } else {
                    tvTwoLevelPwd.setVisibility(View.VISIBLE);
                    tvTwoLevelPwd.setText(secondPwd);
                }
                tvIxneLorID.setText("小号ID: " + xhId);
                tvGameArea.setText("区服: " + gameName);
                tvGameContent.setText(title);
                if (!TextUtils.isEmpty(desc)) {
                    tvDesc.setText(desc);
                } else {
                    tvDesc.setVisibility(View.GONE);
                }

                game = tradeBean.getGame();
                if (game != null) {
                    gameId = game.getId();
                    AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null,
                            tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
                    downloadButton.init(activity, game);
                }

                long showTime = tradeBean.getShowTime();
                // The price here is a float, so Java's float formatting applies: 12.5 shows as
                // "￥12.5" and 10 shows as "￥10.0".
                float price = tradeBean.getPrice();
                int goldNum = tradeBean.getGoldNum();
                String paySum = tradeBean.getPaySum();

                String showTimeStr = DateUtil.formatTimestamp(showTime, "yyyy-MM-dd HH:mm:ss");

                tvPrice.setText("￥" + price);
                tvGoldNum.setText("立返" + goldNum + "金币");
                tvGoldNum.setVisibility(goldNum == 0 ? View.GONE : View.VISIBLE);
                // The designated-user label is shown only when the listing names a specific
                // member, that is, when specifyMemId is non-zero.
                tvDesignatedUser.setVisibility(tradeBean.getSpecifyMemId() == 0 ? View.GONE : View.VISIBLE);
                tvRecharge.setText("总价值: " + paySum);
                tvShowTime.setText("上架时间: " + showTimeStr);
                int xh_days = tradeBean.getXhDays();
                // Example: 30 days gives "该小号已创建30天". A value of 0 leaves the view at its layout
                // visibility.
                if (xh_days != 0) {
                    tvXhDays.setText(String.format("该小号已创建%d天", xh_days));
                    tvXhDays.setVisibility(View.VISIBLE);
                }
                List<String> images = tradeBean.getImages();
                setupImageViewPager(images);

                List<BeanPlatform> platforms = tradeBean.getPlatforms();
                platformNames = joinPlatformNames(platforms);
                PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);

                BeanStatus statusInfo = tradeBean.getStatusInfo();
                if (statusInfo != null) {
                    tvResult.setVisibility(View.VISIBLE);
                    // Color.parseColor accepts strings such as "#FF5500". A malformed or null
                    // color string throws here and stops onCreate.
                    tvResult.setTextColor(Color.parseColor(statusInfo.getColor()));
                    tvResult.setText(statusInfo.getStr());
                } else {
                    tvResult.setVisibility(View.GONE);
                }
                String remark = tradeBean.getRemark();
                if (TextUtils.isEmpty(remark)) {
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(remark);
                }
            }

            // One Drawable instance serves both arrows. Its 8dp square bounds must be set by hand,
            // because setCompoundDrawables uses the bounds as given rather than the intrinsic
            // size.
            Drawable dra = getResources().getDrawable(R.mipmap.ic_arrow_right);
            dra.setBounds(0, 0, ViewUtils.dp2px(8.0F), ViewUtils.dp2px(8.0F));
            tvMore.setCompoundDrawables(null, null, dra, null);
            tvMoreConsumer.setCompoundDrawables(null, null, dra, null);
        }


        // Runs even when the setup block was skipped. The callback receives this activity and the
        // id, which is -1 if no id could be found.
        int tradeId = getTradeId();
        GameBoxApi.instance.getTradeStatus(activity,
                String.valueOf(tradeId), new IxneLorStatusCallback(this,tradeId));
        // The listener is given this activity, so it can reach its public fields and methods as
        // the page scrolls.
        scrollView.setOnScrollChangeListener(new ScrollToggleListener(this));
    }

    /**
     * 请求交易操作（上架、下架等）
     */
    public static void requestTradeAction(IxneLorDetailActivity detailActivity, String id, String actionType) {
        // The loading dialog opens before the request and is not closed in this method. Callers
        // pass action "3" to list the trade again and "4" to take it off sale.
        ViewUtils.showLoading(detailActivity.activity, "请稍等……");
        GameBoxApi.instance.changeTradeStatus(detailActivity.activity,
                id, actionType, new IxneLorDetailFinishCallback(detailActivity));
    }

    /**
     * 初始化ViewPager（图片+视频）
     */
    public final void setupImageViewPager(List<String> imageList) {
        // A null or empty list hides the whole pager area.
        flViewPagerLayout.setVisibility(imageList == null || imageList.isEmpty() ? View.GONE : View.VISIBLE);
        String image = "";
        if (imageList != null && !imageList.isEmpty()) {
            // Only the first image is fetched as a Bitmap and delivered to DetailBannerTarget,
            // which holds this activity. DiskCacheStrategy.ALL caches both the source and the
            // transformed result.
            image = imageList.get(0);

            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Bitmap> requestBuilder = Glide
                    .with(activity)
                    .asBitmap()
                    .load(image)
                    .apply(options);
            requestBuilder
                    .into(new DetailBannerTarget(this));
        }
        String videoUrl = "";
        if (orderBean != null) { // 根据数据设置ViewPager
            // hasVideo depends on the bean, not on imageList, so a video URL counts even when the
            // list is empty.
            hasVideo = !TextUtils.isEmpty(orderBean.getVideoUrl());
            imagePagerAdapter.setOrderData(activity, orderBean);
            videoUrl = orderBean.getVideoUrl();
        } else if (tradeBean != null) {
            hasVideo = !TextUtils.isEmpty(tradeBean.getVideoUrl());
            imagePagerAdapter.setTradeData(activity, tradeBean);
            videoUrl = tradeBean.getVideoUrl();
        }

        // Keeps every page alive once created. Example: three images and a video make four pages,
        // and a limit of 3 keeps the other three around the current one. ViewPager raises values
        // below 1, such as an empty list's 0, to 1.
        viewPager.setOffscreenPageLimit(imageList == null ? 0 : imageList.size()); // 预加载
        viewPager.setAdapter(imagePagerAdapter); // 设置适配器
        // 初始化指示器
        if (imageList != null && !imageList.isEmpty()) {
            // Clears the old dots so a repeat call does not add a second set.
            indicator.removeAllViews();
            int size = imageList.size();
            if (!TextUtils.isEmpty(videoUrl)) {
                // The video takes one extra page, so it gets one extra dot. Example: three images
                // plus a video URL give four dots, with the first one green. No dots are built
                // when the image list is empty, even if a video exists.
                size++;
            }
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewUtils.dp2px(15.0F), ViewUtils.dp2px(15.0F));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundResource(i == 0 ? R.mipmap.ic_green : R.mipmap.ic_white);
                imageView.setLayoutParams(params);
                // 添加到线性布局中去
                indicator.addView(imageView);
            }
        }

        // 设置ViewPager滑动监听 - 用于切换指示器和视频播放控制
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("--->", "i:"+position +",v:" +positionOffset+",i1:" +positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the dot whose index matches the selected page and resets all others
                // to white.
                int count = indicator.getChildCount();
                for (int j = 0; j < count; j++) {
                    indicator.getChildAt(j).setBackgroundResource(
                            j == position ? R.mipmap.ic_green : R.mipmap.ic_white);
                }
                if (hasVideo) {
                    // Page 0 is the video page, so any other page pauses playback and page 0
                    // resumes it. The indicator hides again on page 0 only if changeIndicator last
                    // asked for it to be hidden.
                    controlVideoPlayback(IxneLorDetailActivity.this,viewPager.getCurrentItem() != 0);
                    indicator.setVisibility((indicatorHidden && (viewPager.getCurrentItem() == 0))
                            ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * 控制视频播放/暂停（根据滑动位置自动控制）
     *
     * @param isPause true=暂停，false=播放
     */
    public static void controlVideoPlayback(IxneLorDetailActivity context,boolean isPause) {
        if (isPause) {
            // 暂停视频
            try {
                // Pausing requires a current player, a media player and active playback. If any is
                // missing, the call does nothing, and player state exceptions are swallowed.
                if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null
                        && JCMediaManager.instance().mediaPlayer != null
                        && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }
            } catch (Exception e) {
                // 忽略播放器状态异常
            }
        } else {
            // 检查是否是用户主动暂停的，如果是则不自动播放
            if (context.imagePagerAdapter.getVideoPlayer() != null &&
                    context.imagePagerAdapter.getVideoPlayer().isUserPause()) {
                return;
            }

            // 播放视频
            try {
                // Mirrors the pause path: start is called only when a current player and media
                // player exist and nothing is already playing.
                if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null
                        && JCMediaManager.instance().mediaPlayer != null
                        && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.start();
                }
            } catch (Exception e) {
                // 忽略播放器状态异常
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_detail;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        // Either extra may be null. onCreate, getTradeId and onClick all pick the order first and
        // fall back to the trade.
        orderBean = (BeanIxneLorOrder) intent.getSerializableExtra("order_bean");
        tradeBean = (BeanIxneLorTrade) intent.getSerializableExtra("trade_bean");
    }

    @Override
    public void onBackPressed() {
        // In fullscreen landscape playback, back first restores portrait and clears the
        // translucent navigation flag. If the fullscreen view is found, it is removed and the
        // player handles the back, and the activity stays open.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup vg = (ViewGroup) findViewById(android.R.id.content);
            // 全屏播放器的视图ID
            View full = findViewById(33797);
            if (full != null) {
                vg.removeView(full);
                JCVideoPlayer.backPress();
                return;
            }
        }
        // Also reached after the orientation reset when no fullscreen view was found, so the
        // screen then closes in portrait.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video player once the activity is destroyed, so playback does not outlive
        // the screen.
        JCVideoPlayer.releaseAllVideos();
    }
    /**
     * The value returned by setVideoPause is stored and passed back on the next call, so onPause
     * (false) and onResume (true) share this flag.
     */
    public boolean videoPaused = false;
    @Override
    public void onPause() {
        super.onPause();
        videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(false, videoPaused);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(true, videoPaused);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 triggers a refresh. Calling getTradeId again also recomputes the
        // role flags for the current user id before the status is fetched.
        if (requestCode == 1001) {
            int tradeId = getTradeId();
            GameBoxApi.instance.getTradeStatus(activity,
                    String.valueOf(tradeId), new IxneLorStatusCallback(this, tradeId));
        }
    }

    @OnClick({R.id.ivBack, R.id.tvMore,R.id.btnDelete, R.id.btnBuySell,
            R.id.cardView, R.id.ivShare, R.id.ivCollection,
            R.id.ivKefu, R.id.ivQuestion, R.id.tvMoreConsumer})
    public void onClick(View view) {
        // The fast-click guard drops rapid repeat taps on every button listed above.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack: // 返回按钮
                finish();
                return;
            case R.id.cardView: { // 游戏卡片点击 - 跳转到游戏详情
                // Reads the game from the beans again instead of using the game field, with the
                // order first. The toast appears when neither bean has a game.
                BeanGame game = null;
                if (orderBean != null) {
                    game = orderBean.getGame();
                } else if (tradeBean != null) {
                    game = tradeBean.getGame();
                }
                if (game != null) {
                    GameDetailActivity.start(activity, game,ivGameIcon);
                } else {
                    ToastUtil.showToast(activity, "参数为空!");
                }
                return;
            }
            case R.id.ivShare: // 分享按钮
                // Share type "3" with the trade id, which is -1 when none could be found. The
                // reply goes to ShareInfoCallback with this activity.
                GameBoxApi.instance.getShareInfo(activity, "3",
                        String.valueOf(getTradeId()), new ShareInfoCallback(this));
                return;
            case R.id.ivCollection: // 收藏按钮
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                // Sends collect type "5" with the opposite of the button's selected state.
                // Example: a selected button sends false, asking to remove the collection.
                GameBoxApi.instance.collectResource(String.valueOf(5),
                        String.valueOf(getTradeId()), !ivCollection.isSelected(), activity,
                        new DetailStatusCallback(this));
                return;
            case R.id.ivKefu: // 客服按钮
                ServiceCenterActivity.start(activity);
                return;
            case R.id.ivQuestion: // 问号按钮
                ViewUtils.showTip(activity, "当前小号所有区服充值总额");
                return;
            case R.id.btnDelete: // 删除按钮
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                // States 1 to 4 open a confirm dialog for the buyer of an order, or the
                // cancel-sell dialog for the seller of a listing. State 5 offers deletion to
                // either role. In any other state, or with neither role, nothing happens.
                if (tradeState == 1 ||
                        tradeState == 2 ||
                        tradeState == 3 ||
                        tradeState == 4) {
                    if (isOwnOrder) {
                        ViewUtils.showConfirmDialog(activity, null, "删除后无法恢复，确认删除？",
                                new DetailOrderCancelClickListener(this));
                    } else if (isSeller) {
                        new TradeCancelSellDialog(activity)
                                .setUserCancelSell(new DetailCancelSellConfirmListener(this)).show();
                    }
                } else if (tradeState == 5) {
                    if (isOwnOrder) {
                        ViewUtils.showConfirmDialog(activity, null, "删除后无法恢复，确认删除？", new DetailOrderDeleteClickListener(this));
                    } else if (isSeller) {
                        ViewUtils.showConfirmDialog(activity, null, "删除后无法恢复，确认删除？", new DetailDeleteClickListener(this));
                    }
                }
                return;
            case R.id.btnBuySell: // 购买/上架按钮
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                // In states 2 and 4, only the seller gets a confirmation to list again with action
                // "3". isSeller is set only when tradeBean is non-null, so tradeBean is present
                // inside the lambda.
                if ( tradeState == 2 ||
                        tradeState == 4) {
                    if (isSeller) {
                        ViewUtils.showConfirmDialog(activity, "确定上架？", (dialog, which) -> {
                            String id = String.valueOf(tradeBean.getId());
                            if (!TextUtils.isEmpty(id)) {
                                requestTradeAction(this, id, String.valueOf(3));
                            }
                        });
                    }
                } else if (tradeState == 3) {
                    // In state 3, the seller gets the sold-out dialog, and confirming sends action
                    // "4". Anyone else gets the buy-notice dialog unless buyBlocked is true. Each
                    // path that reaches dialog.show assigns dialog first.
                    Dialog dialog;
                    if (isSeller) {
                        dialog = new TradeSoldOutDialog(activity).setUserSoldOut(
                                isSoldOut -> {
                                    if (isSoldOut) {
                                        String id = String.valueOf(tradeBean.getId());
                                        if (!TextUtils.isEmpty(id)) {
                                            requestTradeAction(this, id, "4");
                                        }
                                    }
                                });

                    } else {
                        if (buyBlocked) return;

                        buyToKnowDialog = new TradeBuyToKnowDialog(activity, platformNames);
                        dialog = buyToKnowDialog.setUserConfirmListener(isConfirmed -> {
                            if (isConfirmed) {
                                // An order buys by its ssId at the snapshot price; a listing uses
                                // its own ssId and float price. Example: a listing priced 12.5
                                // sends "12.5". The loading dialog opens before createOrder, and
                                // the reply goes to IxneLorPayCallback.
                                String tradeId = null;
                                String tradeAmount = null;
                                if (orderBean != null) {
                                    tradeId = String.valueOf(orderBean.getSsId());
                                    BeanTradeSnapShot snapShot2 = orderBean.getTradeSnapshot();
                                    if (snapShot2 != null) {
                                        tradeAmount = String.valueOf(snapShot2.getPrice());
                                    }
                                } else if (tradeBean != null) {
                                    tradeId = String.valueOf(tradeBean.getSsId());
                                    tradeAmount = String.valueOf(tradeBean.getPrice());
                                }
                                ViewUtils.showLoading(activity, "请稍等……");
                                GameBoxApi.instance.createOrder(activity,
                                        tradeId, tradeAmount, new IxneLorPayCallback(this));

                            }
                        });
                    }
                    dialog.show();
                }
                return;
            case R.id.tvMoreConsumer: // 更多消费
            case R.id.tvMore: // 更多按钮
                // If a trade main screen is already on the stack, it is brought forward and a
                // GameEvent with the current game is posted on the bus; otherwise a new one is
                // started for the game. The game field is null when the bean had no game.
                if (ActivityStack.INSTANCE
                        .containsActivity(GameTradeMainActivity.class)) {
                    ActivityUtils.startActivity(activity, GameTradeMainActivity.class);
                    EventBus.SingletonHolder.INSTANCE.bus.accept(new GameTradeMainActivity.GameEvent(game));
                } else {
                    GameTradeMainActivity.startByGameDetail(activity, game);
                }
                break;
            default:
                return;
        }
    }

    /**
     * 设置View的Margin属性
     *
     * @param v      目标View
     * @param left   左边距
     * @param top    上边距
     * @param right  右边距
     * @param bottom 下边距
     */
    public static void setMargins(View v, int left, int top, int right, int bottom) {
        // Only views whose layout params support margins are changed; any other view is left
        // untouched. The values are in pixels and replace all four margins.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /**
     * 创建圆角背景
     *
     * @param color 颜色
     * @return 圆角背景Drawable
     */
    public final GradientDrawable createRoundedBackground(String color) {
        // Color.parseColor throws on a malformed string, so callers must pass a form such as
        // "#RRGGBB". The corners are 5dp, converted to pixels.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.parseColor(color));
        gradientDrawable.setCornerRadius(ViewUtils.dp2px(5.0F));
        return gradientDrawable;
    }

    /**
     * 切换指示器显示/隐藏
     *
     * @param hidden 是否隐藏
     */
    public void changeIndicator(boolean hidden) {
        // The flag is stored even when the view is not bound, so onPageSelected can apply it later
        // when returning to page 0.
        this.indicatorHidden = hidden;
        if (indicator != null) {
            indicator.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 拼接平台名称
     */
    public final String joinPlatformNames(List<BeanPlatform> platforms) {
        // A null or empty list yields "", which the buy-notice dialog receives as the platform
        // names.
        if (platforms == null || platforms.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int size = platforms.size();
        for (int i = 0; i < size; i++) {
            BeanPlatform platform = platforms.get(i);
            // Null entries are skipped. A null name is still appended, and StringBuilder writes it
            // as "null".
            if (platform != null) {
                sb.append(platform.getName()).append("/");
            }
        }
        if (sb.length() > 0) {
            // Drops the trailing slash. Example: platforms A, null, B build "A/B/", which becomes
            // "A/B".
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

}
