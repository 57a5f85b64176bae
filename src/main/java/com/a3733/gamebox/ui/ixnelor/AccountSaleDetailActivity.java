/*
 * Shows one account-for-sale listing, lets the viewer buy it, and lets the owner relist, take
 * down, cancel or delete it. The screen opens with an order, a trade or a bare trade id.
 * initWindow stores whichever extra came, getTradeId turns it into the id and records whether the
 * user is the buyer or the seller, and loadTradeDetail sends that id to the server.
 * bindTradeDetail fills the views from the reply and keeps the trade, game, platform names and
 * history lists in fields that the click handler reads later. Button actions pick their dialog
 * from tradeStatus and the owner flags, then end in a GameBoxApi call; video playback follows the
 * lifecycle methods at the end.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.adapter.BuyIxneLorAdapter;
import com.a3733.gamebox.adapter.accountsale.AccountSaleDetailPicAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanTradeHistory;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTradeDetail;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;
import com.a3733.gamebox.widget.dialog.TradeHistoryDialog;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.util.ToastUtil;
import app.util.ActivityUtils;
import app.base.ui.ActivityStack;
import app.base.ui.EventBus;
import app.media.PhotoInfo;

import app.net.GameBoxApi;
import app.net.AppUtils;
import app.session.AccountManager;
import app.admin.PlatformViewHelper;
import app.ixnelor.listener.AccountSaleDeleteCallback;
import app.ixnelor.listener.AccountSaleTradeDeleteClickListener;
import app.ixnelor.listener.AccountSaleOrderCancelClickListener;
import app.ixnelor.listener.AccountSaleOrderDeleteClickListener;
import app.ixnelor.listener.AccountSaleShareCallback;
import app.ixnelor.listener.AccountSalePayCallback;
import app.ixnelor.listener.AccountSalePicAdapterListener;
import app.ixnelor.listener.AccountSaleStatusCallback;
import app.ixnelor.listener.AccountSaleTradeStatusCallback;
import app.ixnelor.listener.CancelSellConfirmListener;
import app.ixnelor.listener.TradeDetailCallback;
import app.ixnelor.listener.VideoResizeRunnable;
import app.ixnelor.listener.VideoScrollListener;

import app.text.TextBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AccountSaleDetailActivity extends BaseActivity {

    public static final String GAME_BEAN = "game_bean";

    @BindView(R.id.ivCheck)
    public ImageView ivCheck;
    @BindView(R.id.ivCollection)
    public TextView ivCollection;
    @BindView(R.id.ivKefu)
    public ImageView ivKefu;
    @BindView(com.mobile.auth.R.id.scrollView)
    public MyNestedScrollView scrollView;
    @BindView(R.id.tvGameContent)
    public TextView tvGameContent;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.ivGameIconMini)
    public ImageView ivGameIconMini;
    @BindView(R.id.tvTitleMini)
    public TextView tvTitleMini;
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;
    @BindView(R.id.cardView)
    public CardView cardView;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;
    @BindView(R.id.layoutTag)
    public LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    public TextView tvOtherInfo;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;
    @BindView(R.id.ivTuijian)
    public ImageView ivTuijian;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvGoldNum)
    public TextView tvGoldNum;
    @BindView(R.id.tvDesignatedUser)
    public TextView tvDesignatedUser;
    @BindView(R.id.rvPic)
    public RecyclerView rvPic;
    @BindView(R.id.platformContainer)
    public LinearLayout platformContainer;

    @BindView(R.id.videoPlayer)
    public JCVideoPlayerInner videoPlayer;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.layoutContainer)
    public LinearLayout layoutContainer;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.llMoreConsumer)
    public LinearLayout llMoreConsumer;
    @BindView(R.id.tvMoreConsumer)
    public TextView tvMoreConsumer;
    @BindView(R.id.tvTradeHistory)
    public TextView tvTradeHistory;
    @BindView(R.id.btnDelete)
    public TextView btnDelete;
    @BindView(R.id.btnBuySell)
    public TextView btnBuySell;
    @BindView(R.id.llAction)
    public LinearLayout llAction;
    @BindView(R.id.rootView)
    public LinearLayout rootView;

    public BeanIxneLorOrder order; // 小号订单详情
    public BeanIxneLorTrade trade; // 小号交易详情
    public int tradeId; // 交易详情id

    public BuyIxneLorAdapter tradeAdapter;
    /**
     * Game of the loaded trade, set by bindTradeDetail; the more-listings links pass this field
     * on, so they carry null until the detail has loaded.
     */
    public BeanGame game;
    public String gameId;
    /**
     * Only values 1 to 5 lead to an action in onClick; at the default 0 the delete and buy/sell
     * buttons do nothing.
     */
    public int tradeStatus;
    /**
     * Set true by getTradeId and bindTradeDetail when the logged-in user id equals the trade's
     * member id; left unchanged when no user id is available.
     */
    public boolean isOwnTrade; // 卖家
    /**
     * Set by getTradeId when the logged-in user id equals the order's member id, only when an
     * order was passed in.
     */
    public boolean isOwnOrder; // 买家
    /**
     * When true, a non-owner tapping buy on a listed trade gets no dialog at all.
     */
    public boolean isBlocked;
    /**
     * Slash-joined platform names built in bindTradeDetail and handed to the purchase notice
     * dialog.
     */
    public String platformNames;
    public TradeBuyToKnowDialog buyToKnowDialog;
    /**
     * Set in bindTradeDetail from the order's video URL when an order was passed, otherwise from
     * the trade's.
     */
    public boolean hasVideo;

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_detail;
    }

    /**
     * Keeps whichever of the three extras the caller supplied; each start method sets only one, so
     * the others stay null or 0, and getTradeId chooses among them in order: order, then trade,
     * then id.
     */
    @Override
    public void initWindow() {
        // 接收传递过来的数据
        Intent intent = getIntent();
        order = (BeanIxneLorOrder) intent.getSerializableExtra("order_bean");
        trade = (BeanIxneLorTrade) intent.getSerializableExtra("trade_bean");
        tradeId = intent.getIntExtra("trade_id", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        // Pads rootView by the status bar height so content begins below the translucent bar
        // instead of under it.
        if (statusBarApplied) {
            LinearLayout rootView = this.rootView;
            // 获取状态栏高度
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
            // 设置rootView的top内边距
            rootView.setPadding(rootView.getPaddingLeft(), statusBarHeight, rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        // 1. 确保有箭头资源
        Drawable arrow = getResources().getDrawable(R.mipmap.ic_arrow_right);
        // setCompoundDrawables draws with the drawable's own bounds, so without them the arrow
        // would have zero size and not show.
        arrow.setBounds(0, 0, ViewUtils.dp2px(8), ViewUtils.dp2px(8)); // 设置箭头尺寸

        // 2. 设置为右侧Drawable
        tvMoreConsumer.setCompoundDrawables(
                null,         // 左侧
                null,         // 顶部
                arrow,        // 右侧箭头
                null);        // 底部

        tradeAdapter = new BuyIxneLorAdapter(activity, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(tradeAdapter);

        // Runs after the extras are read, because getTradeId depends on them to find the id.
        loadTradeDetail();

        scrollView.setOnScrollChangeListener(new VideoScrollListener(this));
    }

    @OnClick({R.id.cardView, R.id.btnBuySell, R.id.btnDelete, R.id.tvMore, R.id.tvMoreConsumer,
            R.id.ivBack, R.id.ivKefu, R.id.ivShare, R.id.ivCollection, R.id.tvTradeHistory
    })
    public void onClick(View view) {
        // Drops rapid repeated taps so a double tap cannot fire two requests or open two dialogs.
        if (ViewUtils.isFastClick()) {
            return;
        }
        // This local shadows the game field; only the cardView branch uses it, while the
        // more-listings branch reads this.game.
        BeanGame game = null;

        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.ivCollection:
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                // Sends type code 5 with the trade id; the flag is the inverse of the icon's
                // current selection, so tapping a selected icon un-collects.
                GameBoxApi.instance.collectResource(String.valueOf(5),
                        String.valueOf(getTradeId()), !ivCollection.isSelected(), activity,
                        new AccountSaleStatusCallback(this));
                break;

            case R.id.ivShare:
                // Requests share data with type code 3 and the trade id; AccountSaleShareCallback
                // receives the reply.
                GameBoxApi.instance.getShareInfo(activity, "3",
                        String.valueOf(getTradeId()), new AccountSaleShareCallback(this));
                break;

            case R.id.ivKefu:
                ServiceCenterActivity.start(activity);
                break;

            case R.id.cardView:
                // Order takes precedence over trade, the same precedence getTradeId uses.
                if (order != null) {
                    game = order.getGame();
                } else if (trade != null) {
                    game = trade.getGame();
                }
                if (game != null) {
                    GameDetailActivity.start(activity, game, ivGameIcon);
                } else {
                    ToastUtil.showToast(activity, "参数为空!");
                }
                break;

            case R.id.tvMore:
            case R.id.tvMoreConsumer:
                // If the listing screen is already in the stack, it is started again by class and
                // then sent a GameEvent with this.game on the event bus; otherwise
                // startByGameDetail opens it with the game.
                if (ActivityStack.INSTANCE.containsActivity(AccountTransactionActivity.class)) {
                    ActivityUtils.startActivity(activity, AccountTransactionActivity.class);
                    EventBus bus = EventBus.SingletonHolder.INSTANCE;
                    AccountTransactionActivity.GameEvent event = new AccountTransactionActivity.GameEvent(this.game);
                    bus.bus.accept(event);
                } else {
                    AccountTransactionActivity.startByGameDetail(activity, this.game);
                }
                break;
            case R.id.tvTradeHistory: // 交易历史
                // Both lists come from the last bindTradeDetail, which shows this button only when
                // they hold at least one entry together.
                new TradeHistoryDialog(activity)
                        .getTradeHistory(tradeHistoryList, jlHistoryList);
                break;
            case R.id.btnDelete:
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                // Statuses 1 to 4 cancel: a buyer confirms through the order-cancel listener, the
                // seller gets the cancel-sale dialog. Status 5 deletes the order or the trade. A
                // user who is neither gets nothing.
                switch (tradeStatus) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (isOwnOrder) {
                            ViewUtils.showConfirmDialog(activity, null,
                                    "删除后无法恢复，确认删除？", new AccountSaleOrderCancelClickListener(this));
                        } else if (isOwnTrade) { // 卖家才显示
                            new TradeCancelSellDialog(activity)
                                    .setUserCancelSell(new CancelSellConfirmListener(this))
                                    .show();
                        }
                        break;

                    case 5:
                        if (isOwnOrder) {
                            ViewUtils.showConfirmDialog(activity, null,
                                    "删除后无法恢复，确认删除？", new AccountSaleOrderDeleteClickListener(this));
                        } else if (isOwnTrade) {
                            ViewUtils.showConfirmDialog(activity, null,
                                    "删除后无法恢复，确认删除？", new AccountSaleTradeDeleteClickListener(this));
                        }
                        break;
                }
                break;
            case R.id.btnBuySell:
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                // Status 2 or 4 lets the seller relist by sending status 3. Status 3 lets the
                // seller take it down by sending status 4, or lets anyone else buy.
                switch (tradeStatus) {
                    case 2:
                    case 4:
                        if (isOwnTrade) {
                            ViewUtils.showConfirmDialog(activity, "确定上架？",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // isOwnTrade is only ever set true while trade is
                                            // non-null, so trade.getId() has a trade to read here.
                                            String tradeId = String.valueOf(trade.getId());
                                            if (!TextUtils.isEmpty(tradeId)) {
                                                submitTradeAction(AccountSaleDetailActivity.this,
                                                        tradeId, String.valueOf(3));
                                            }
                                        }
                                    });
                        }
                        break;
                    case 3:
                        if (isOwnTrade) {
                            Dialog dialog = new TradeSoldOutDialog(activity)
                                    .setUserSoldOut(new TradeSoldOutDialog.SoldOutListener() {
                                        @Override
                                        public void onSoldOut(boolean soldOut) {
                                            if (soldOut) {
                                                String tradeId = String.valueOf(trade.getId());
                                                if (!TextUtils.isEmpty(tradeId)) {
                                                    submitTradeAction(AccountSaleDetailActivity.this,
                                                            tradeId, String.valueOf(4));
                                                }
                                            }
                                        }
                                    });
                            dialog.show();
                        } else {
                            // Blocked users get no purchase dialog.
                            if (isBlocked) {
                                return;
                            }
                            // Receives the slash-joined platform names built in bindTradeDetail.
                            buyToKnowDialog = new TradeBuyToKnowDialog(activity, platformNames);
                            Dialog dialog = buyToKnowDialog.setUserConfirmListener(new TradeBuyToKnowDialog.UserConfirmListener() {
                                @Override
                                public void onConfirm(boolean confirm) {
                                    if (confirm) {
                                        // Order data wins over trade data: with an order, the
                                        // snapshot id and snapshot price are sent, and price stays
                                        // null if the snapshot is missing. With a trade priced
                                        // 30.0, price becomes "30.0".
                                        String ssId = null;
                                        String price = null;
                                        if (order != null) {
                                            ssId = String.valueOf(order.getSsId());
                                            BeanTradeSnapShot ss = order.getTradeSnapshot();
                                            if (ss != null) {
                                                price = String.valueOf(ss.getPrice());
                                            }
                                        } else if (trade != null) {
                                            ssId = String.valueOf(trade.getSsId());
                                            price = String.valueOf(trade.getPrice());
                                        }
                                        // The loading indicator goes up before createOrder;
                                        // AccountSalePayCallback gets this activity to handle the
                                        // result.
                                        ViewUtils.showLoading(activity, "请稍等……");
                                        GameBoxApi.instance.createOrder(activity,
                                                ssId, price, new AccountSalePayCallback(AccountSaleDetailActivity.this));
                                    }
                                }
                            });
                            dialog.show();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Fills a rectangle with the given color and 8dp corners; Color.parseColor throws
     * IllegalArgumentException on an unparsable string, so callers must pass a form such as
     * #RRGGBB.
     */
    public final GradientDrawable createRoundedBackground(String colorHex) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(colorHex));
        drawable.setCornerRadius(ViewUtils.dp2px(8)); // 圆角半径8dp
        return drawable;
    }

    /**
     * Builds one PhotoInfo per image URL with the on-screen rectangle of its grid cell, then opens
     * the viewer at position. Cells not currently laid out get an empty Rect. The cast works with
     * the GridLayoutManager set in bindTradeDetail because it extends LinearLayoutManager. With no
     * layout manager the viewer gets an empty list.
     */
    public final void openImageViewer(int position, List imgList) {
        ArrayList<PhotoInfo> photoList = new ArrayList<>();
        LinearLayoutManager llManager = (LinearLayoutManager) rvPic.getLayoutManager();
        if (llManager != null) {
            for (int i = 0; i < imgList.size(); i++) {
                View view = llManager.findViewByPosition(i);
                Rect bounds = new Rect();
                if (view != null) {
                    view.getGlobalVisibleRect(bounds);
                }
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setRect(bounds);
                photoInfo.setUrl((String) imgList.get(i));
                photoList.add(photoInfo);
            }
        }
        ImageViewerActivity.start(activity, photoList, position);
    }

    /**
     * Changes margins only when the view's params support margins and otherwise does nothing;
     * requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    // 实现间距装饰类
    public class PicSpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap in pixels; bindTradeDetail passes 5dp converted to pixels.
         */
        public int spacing;

        public PicSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 设置底部间距
            outRect.bottom = spacing;
            // 设置左右间距（网格布局特需）
            int position = parent.getChildAdapterPosition(view);
            // Column comes from the adapter position in the 3-span grid. With spacing 15, column 0
            // gets right 10, column 1 gets 5 on each side and column 2 gets left 10, so every
            // column gives up 10 and cells stay equal width. Integer division rounds: spacing 14
            // gives 8 and 4.
            int column = position % 3;
            // 第1列右间距=spacing*2/3；第2列左右间距=spacing/3；第3列左间距=spacing*2/3
            if (column == 0) { // 第1列
                outRect.right = spacing / 3 * 2;
            } else if (column == 1) {
                outRect.left = spacing / 3;
                outRect.right = spacing / 3;
            } else { // 第3列
                outRect.left = spacing / 3 * 2;
            }
        }
    }

    /*========================================== 请求数据 ==============================*/

    public final void loadTradeDetail() {
        // getTradeId also refreshes the owner flags before the request; if no id can be found,
        // "-1" is sent.
        int tradeId = getTradeId();
        GameBoxApi api = GameBoxApi.instance;
        BasicActivity host = this.activity;
        String id = String.valueOf(tradeId);
        TradeDetailCallback callback = new TradeDetailCallback(AccountSaleDetailActivity.this);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("tradeId", id);
        // Posts the common params plus tradeId to the tradeItem endpoint; the reply is parsed as
        // JBeanIxneLorTradeDetail and passed to TradeDetailCallback.
        api.execute(host, callback, JBeanIxneLorTradeDetail.class,
                api.buildRequest("api/ixnelor/tradeItem", params, api.isDebug, true));
    }

    /**
     * Asks for the current status of one trade, giving the id to AccountSaleTradeStatusCallback as
     * well.
     */
    public static void requestTradeById(AccountSaleDetailActivity tradeDetailActivity,
                                        int tradeId) {
        GameBoxApi.instance.getTradeStatus(tradeDetailActivity.activity, String.valueOf(tradeId),
                new AccountSaleTradeStatusCallback(tradeDetailActivity, tradeId));
    }

    /**
     * Resolves the id from the order's snapshot, else from the trade's own id, else from a
     * positive tradeId extra, and returns -1 when none applies, including an order without a
     * snapshot. It also sets isOwnOrder or isOwnTrade for the source it used. For example, a trade
     * with memId 42 viewed by user "42" sets isOwnTrade true.
     */
    public final int getTradeId() {
        int tradeId = -1;
        String userId = AccountManager.instance.getUserId();
        if (order != null) {
            if (!TextUtils.isEmpty(userId)) {
                isOwnOrder = userId.equals(String.valueOf(order.getMemId()));
            }
            // This local named trade holds the snapshot and hides the trade field within this
            // branch.
            BeanTradeSnapShot trade = order.getTradeSnapshot();
            if (trade != null) {
                tradeId = trade.getTradeId();
            }
        } else if (trade != null) {
            if (!TextUtils.isEmpty(userId)) {
                isOwnTrade = userId.equals(String.valueOf(trade.getMemId()));
            }
            tradeId = trade.getId();
        } else {
            if (this.tradeId > 0) {
                tradeId = this.tradeId;
            }
        }
        return tradeId;
    }

    /*========================================== 绑定数据 ==============================*/

    public static void bindTradeDetail(AccountSaleDetailActivity tradeDetailActivity,
                                       JBeanIxneLorTradeDetail.DataBean bean) {
        // A reply without a trade closes the screen instead of binding empty views.
        BeanIxneLorTrade trade = bean.getTrade();
        if (trade == null) {
            tradeDetailActivity.finish();
            return;
        }
        // Stores the server trade, so later getTradeId calls without an order read its id and
        // owner instead of the tradeId extra.
        tradeDetailActivity.trade = trade;
        String userId = AccountManager.instance.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            tradeDetailActivity.isOwnTrade = userId.equals(String.valueOf(tradeDetailActivity.trade.getMemId()));
        }

        String desc = trade.getDesc();
        String content = trade.getTitle();
        tradeDetailActivity.tvGameContent.setText(content);
        if (!TextUtils.isEmpty(desc)) {
            tradeDetailActivity.tvDesc.setText(desc);
        } else {
            tradeDetailActivity.tvDesc.setVisibility(View.GONE);
        }
        tradeDetailActivity.game = trade.getGame();
        if (tradeDetailActivity.game != null) {
            tradeDetailActivity.gameId = tradeDetailActivity.game.getId();
            AppUtils.bindGameItem(tradeDetailActivity.activity, tradeDetailActivity.game,
                    tradeDetailActivity.ivGameIconMini, tradeDetailActivity.tvTitleMini,
                    null, null, null, null,
                    null, null, null);
            AppUtils.bindGameItem(tradeDetailActivity.activity, tradeDetailActivity.game,
                    tradeDetailActivity.ivGameIcon, tradeDetailActivity.tvTitle,
                    null, tradeDetailActivity.tvBriefContent, tradeDetailActivity.layoutTag,
                    tradeDetailActivity.tvOtherInfo,
                    tradeDetailActivity.tvDiscount, tradeDetailActivity.ivTuijian,
                    null);
            tradeDetailActivity.downloadButton.init(tradeDetailActivity.activity, tradeDetailActivity.game);
        }
        float price = trade.getPrice();
        int goldNumNormal = trade.getGoldNumNormal();
        // Price 12.5 gives ￥12.5, with only the first character, the yuan sign, shrunk to 12sp.
        SpannableString stringBuilder = new SpannableString("￥" + price);
        stringBuilder.setSpan(new AbsoluteSizeSpan(ViewUtils.sp2px(12)),
                0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tradeDetailActivity.tvPrice.setText(stringBuilder);
        // The SVIP amount appears only when it is non-zero and the trade has no designated user.
        // Normal 100, VIP 150 and no designated user give 购号后可立返100（SVIP150）金币.
        boolean hasDiscount = tradeDetailActivity.trade.getGoldNumVip() != 0 && tradeDetailActivity.trade.getSpecifyMemId()
                == 0;
        String discount = hasDiscount ? "（SVIP" + tradeDetailActivity.trade.getGoldNumVip() + "）" : "";
        tradeDetailActivity.tvGoldNum.setText("购号后可立返" +
                tradeDetailActivity.trade.getGoldNumNormal() +
                discount + "金币");

        // The whole line is hidden when the normal amount is 0, even if an SVIP amount exists.
        tradeDetailActivity.tvGoldNum.setVisibility(goldNumNormal != 0 ? View.VISIBLE : View.GONE);
        tradeDetailActivity.tvDesignatedUser.setVisibility(trade.getSpecifyMemId() != 0 ?
                View.VISIBLE : View.GONE);
        List<String> imgList = trade.getImages();
        String videoUrl = "";
        // A passed order's video takes precedence; trade was just set non-null, so the second
        // branch runs whenever no order was passed.
        if (tradeDetailActivity.order != null) {
            tradeDetailActivity.hasVideo = !TextUtils.isEmpty(tradeDetailActivity.order.getVideoUrl());
            videoUrl = tradeDetailActivity.order.getVideoUrl();
        } else if (tradeDetailActivity.trade != null) {
            tradeDetailActivity.hasVideo = !TextUtils.isEmpty(tradeDetailActivity.trade.getVideoUrl());
            videoUrl = tradeDetailActivity.trade.getVideoUrl();
        }
        if (tradeDetailActivity.hasVideo) {
            tradeDetailActivity.videoPlayer.setVisibility(View.VISIBLE);
            // Posted rather than run directly, so the resize runs after the visibility change has
            // been handled.
            tradeDetailActivity.videoPlayer.post(new VideoResizeRunnable(tradeDetailActivity));
            tradeDetailActivity.videoPlayer.setUp(videoUrl, 2);
            tradeDetailActivity.videoPlayer.setThumb(videoUrl);
        } else {
            tradeDetailActivity.videoPlayer.setVisibility(View.GONE);
        }

        // Screenshots show in a 3-column grid; with no images this block is skipped and the grid
        // is left as it was.
        if (imgList != null && !imgList.isEmpty()) {  // 账号截图
            tradeDetailActivity.rvPic.setLayoutManager(new GridLayoutManager(tradeDetailActivity.activity, 3));
            AccountSaleDetailPicAdapter picAdapter = new AccountSaleDetailPicAdapter(tradeDetailActivity.activity,
                    imgList);
            picAdapter.setOnItemClickedListener(new AccountSalePicAdapterListener(tradeDetailActivity, imgList));
            tradeDetailActivity.rvPic.setAdapter(picAdapter);
            // The decoration is added only once, so repeated loads such as the reload in
            // onActivityResult do not stack spacing.
            if (tradeDetailActivity.rvPic.getItemDecorationCount() == 0) {
                tradeDetailActivity.rvPic.addItemDecoration(tradeDetailActivity.new PicSpacingDecoration(ViewUtils.dp2px(5)));
            }
        }

        List<BeanPlatform> platforms = trade.getPlatforms();
        String platformNames = "";
        if (platforms != null && !platforms.isEmpty()) {  // 绑定平台
            StringBuilder stringBuilder1 = new StringBuilder();
            // Null entries are skipped and the trailing slash is removed: A, null, B gives A/B,
            // and an empty or null list gives an empty string.
            for (int i = 0, n = platforms.size(); i < n; i++) {
                BeanPlatform platform = platforms.get(i);
                if (platform != null) {
                    stringBuilder1.append(platform.getName()).append(("/"));
                }
            }
            if (stringBuilder1.length() > 0) {
                stringBuilder1.deleteCharAt(stringBuilder1.length() - 1);
            }
            platformNames = stringBuilder1.toString();
        }
        tradeDetailActivity.platformNames = platformNames;
        // The platform list goes to PlatformViewHelper as received, null included.
        PlatformViewHelper.showPlatforms(tradeDetailActivity.activity, tradeDetailActivity.platformContainer, platforms);
        String infoDetail = bean.getInfoDetail();
        if (!TextUtils.isEmpty(infoDetail)) {
            tradeDetailActivity.tvInfo.setVisibility(View.VISIBLE);
            // Adds 5dp of extra line spacing with multiplier 1; the server text is rendered as
            // HTML.
            tradeDetailActivity.tvInfo.setLineSpacing(ViewUtils.dp2px(5), 1);
            tradeDetailActivity.tvInfo.setText(Html.fromHtml(infoDetail));
        } else {
            tradeDetailActivity.tvInfo.setVisibility(View.GONE);
        }
        List<JBeanIxneLorTradeDetail.ServerBean> servers = bean.getServers();
        if (servers != null && servers.size() != 0) {
            tradeDetailActivity.layoutContainer.setVisibility(View.VISIBLE);
            // Cleared first so a reload does not duplicate the server rows.
            tradeDetailActivity.layoutContainer.removeAllViews();
            for (int i = 0; i < servers.size(); i++) {
                JBeanIxneLorTradeDetail.ServerBean serverBean = servers.get(i);
                View serverView = View.inflate(tradeDetailActivity.activity,
                        R.layout.item_pick_up_detail_server_child, null);
                TextView tvServer = serverView.findViewById(R.id.tvServer);
                TextView tvPrice = serverView.findViewById(R.id.tvPrice);
                tvServer.setText(TextBuilder.create("区服ID：").append(serverBean.getServer()).toString());
                tvPrice.setText(serverBean.getMoney());
                tradeDetailActivity.layoutContainer.addView(serverView);
            }
        } else {
            tradeDetailActivity.layoutContainer.setVisibility(View.GONE);
        }

        // Kept in fields for the history dialog; the button shows when both lists together hold at
        // least one entry. Two trade entries and a null jl list give 2, so the button is visible.
        tradeDetailActivity.tradeHistoryList = bean.getTradeList();
        tradeDetailActivity.jlHistoryList = bean.getJlList();
        int historyCount = 0;
        if (tradeDetailActivity.tradeHistoryList != null) {
            historyCount += tradeDetailActivity.tradeHistoryList.size();
        }
        if (tradeDetailActivity.jlHistoryList != null) {
            historyCount += tradeDetailActivity.jlHistoryList.size();
        }
        int viewVisibility = historyCount > 0 ? View.VISIBLE : View.GONE;
        tradeDetailActivity.tvTradeHistory.setVisibility(viewVisibility);
    }

    /**
     * Both are filled by bindTradeDetail and passed to TradeHistoryDialog when the history button
     * is tapped; they stay null until the first load.
     */
    public List<BeanTradeHistory> tradeHistoryList;
    public List<BeanTradeHistory> jlHistoryList;

    /**
     * Shows a loading indicator and sends the new status; onClick passes 3 to relist and 4 to take
     * down. AccountSaleDeleteCallback handles the reply.
     */
    public static void submitTradeAction(AccountSaleDetailActivity tradeDetailActivity, String tradeId, String status) {
        ViewUtils.showLoading(tradeDetailActivity.activity, "请稍等……");
        GameBoxApi.instance.changeTradeStatus(tradeDetailActivity.activity, tradeId, status,
                new AccountSaleDeleteCallback(tradeDetailActivity));
    }

    /*========================================== 活动工具 ==============================*/

    public static void startByOrder(Context context, BeanIxneLorOrder order) {
        // A null order only shows a toast, and no screen opens.
        if (order == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra("order_bean", order);
        ActivityUtils.startIntent(context, intent);
    }

    public static void startByTrade(Context context, BeanIxneLorTrade trade) {
        if (trade == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra("trade_bean", trade);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Started from the fragment, so the result returns to that fragment's onActivityResult with
     * requestCode.
     */
    public static void startByTradeForRequestCode(Fragment fragment, BeanIxneLorTrade trade, int requestCode) {
        Context context = fragment.getContext();
        if (trade == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra("trade_bean", trade);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The id is not checked; a value of 0 or less makes getTradeId return -1.
     */
    public static void startByTradeId(Context context, int tradeId) {
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra("trade_id", tradeId);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 reloads the detail, so returning from that screen refreshes this one.
        if (requestCode == 1001) {
            loadTradeDetail();
        }
    }

    /*======================================== 视频相关 ================================================*/

    @Override
    public void onBackPressed() {
        // Applies only while the player holds sensor landscape: the screen goes back to portrait
        // and the translucent navigation flag is cleared.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup vp = findViewById(android.R.id.content);
            // 全屏播放器的视图id
            View oldF = findViewById(33797);
            // When the full-screen view exists it is removed and the player handles the back press
            // instead of the activity closing; otherwise normal back handling runs.
            if (oldF != null) {
                vp.removeView(oldF);
                JCVideoPlayer.backPress();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players so none keep playing after the screen is gone.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Passed into and returned from JCVideoPlayerHM.setVideoPause on each pause and resume,
     * carrying the player state between the two calls.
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
        // Called with true on resume, the counterpart of the false passed in onPause.
        videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(true, videoPaused);
    }

}
