/*
 * Shows one pick-up listing. The bean passed to start is read back in initWindow, its header is
 * bound at once in onCreate, and a jianlouItem request is sent for the full detail. populate then
 * fills the page from a detail bean: it swaps pickUp for the nested recycle, rebinds the header,
 * and adds the info text, server rows, buy-button state, collection status and trade-history
 * entry. bindHeaderViews must run before loadRecommendList, because it sets the gameId that the
 * recommend request needs. onClick routes the page actions and reads the shared pickUp, recycleId,
 * statusCode and platformNames fields.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.adapter.pickup.PickUpDetailAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanTradeHistory;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUpDetail;
import com.a3733.gamebox.bean.JBeanIxneLorCreateOrder;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeHistoryDialog;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.net.AppUtils;

import app.session.AccountManager;
import app.admin.PlatformViewHelper;

import app.ui.pickup.listener.PickUpCollectionStatusCallback;
import app.ui.pickup.listener.PickUpCollectionToggleCallback;
import app.ui.pickup.listener.PickUpDetailSuccessCallback;
import app.ui.pickup.listener.PickUpOrderCreateCallback;
import app.ui.pickup.listener.PickUpShareCallback;

import java.util.LinkedHashMap;
import java.util.List;

public class PickUpDetailActivity extends BaseRecyclerActivity {

    public static final String GAME_BEAN = "game_bean";

    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public HMRecyclerView recyclerView;
    @BindView(com.mobile.auth.R.id.scrollView)
    public MyNestedScrollView scrollView;
    @BindView(R.id.rootView)
    public LinearLayout rootView;

    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;
    @BindView(R.id.ivCollection)
    public TextView ivCollection;

    /**
     * Holds the recommended listings; loadRecommendList adds at most three of them.
     */
    public PickUpDetailAdapter adapter;
    /**
     * Read from the Intent in initWindow, then replaced by populate with the detail's recycle
     * bean; onClick reads its id, price and game.
     */
    public BeanPickUp pickUp;
    public TradeBuyToKnowDialog buyToKnowDialog;

    /**
     * Stays empty until bindHeaderViews sees a non-null game, and loadRecommendList refuses to run
     * while it is empty.
     */
    public String gameId = "";

    /**
     * String form of pickUp's id, sent with the recommend, collection-status and collection-toggle
     * requests.
     */
    public String recycleId = "";

    /**
     * Set by populate from the detail bean; if this list or jlHistoryList is non-empty, the
     * trade-history entry is shown, and both lists are handed to the dialog.
     */
    public List<BeanTradeHistory> tradeList;

    /**
     * Taken from the detail's statusInfoJl and left at 0 until populate sets it; only the value 1
     * lets the buy button open the purchase dialog.
     */
    public int statusCode;
    /**
     * Platform names joined with "/" by bindHeaderViews and passed to the purchase notice dialog.
     */
    public String platformNames;

    public List<BeanTradeHistory> jlHistoryList;

    // 头部
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSell)
    public TextView tvSell;
    @BindView(R.id.ivTuijian)
    public ImageView ivTuijian;
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;
    @BindView(R.id.layoutTag)
    public LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    public TextView tvOtherInfo;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.btnBuySell)
    public TextView btnBuySell;

    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.ivGameIconMini)
    public ImageView ivGameIconMini;
    @BindView(R.id.tvTitleMini)
    public TextView tvTitleMini;
    @BindView(R.id.platformContainer)
    public LinearLayout platformContainer;
    @BindView(R.id.llAction)
    public LinearLayout llAction;
    @BindView(R.id.tvMore)
    public TextView tvMore;
    @BindView(R.id.llMoreConsumer)
    public LinearLayout llMoreConsumer;
    @BindView(R.id.tvTradeHistory)
    public TextView tvTradeHistory;
    @BindView(R.id.layoutContainer)
    public LinearLayout layoutContainer;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A null bean only shows a missing-parameter toast, and nothing is started; otherwise the bean
     * goes under the key "bean", which initWindow reads back.
     */
    public static void start(Context context, BeanPickUp recycle) {
        if (recycle == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, PickUpDetailActivity.class);
        intent.putExtra("bean", recycle);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_detail;
    }

    @Override
    public void initWindow() {
        // Restores the listing passed by start, using the same "bean" key; onCreate checks its id
        // before doing any work.
        pickUp = (BeanPickUp) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);
        // When the base class has applied the status-bar setting, the root's top padding is set to
        // the status-bar height so content sits below the status bar; the other paddings are kept.
        if (statusBarApplied) {
            rootView.setPadding(rootView.getPaddingLeft(),
                    ViewUtils.getStatusBarHeight(getResources()), rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        adapter = new PickUpDetailAdapter(activity, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The empty and error views are set before the parameter check, so the page still has them
        // even when it returns early below.
        View emptyView = View.inflate(activity, R.layout.layout_comment_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无商品");
        emptyLayout.setEmptyView(emptyView);

        // Error text view with 20dp padding on the top and sides and none at the bottom, centred
        // in 18sp dark gray.
        TextView errorView = new TextView(activity);
        int padding = ViewUtils.dp2px(20.0F);
        errorView.setPadding(padding, padding, padding, 0);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        errorView.setTextColor(Color.DKGRAY);
        errorView.setGravity(Gravity.CENTER);
        emptyLayout.setErrorView(errorView);

        // A missing bean or an id of 0 stops setup here, so no header is bound and no detail
        // request is sent.
        if (pickUp == null || pickUp.getId() == 0) {
            ToastUtil.showToast(activity, "缺少参数");
            return;
        }

        refreshed = true;
        recycleId = String.valueOf(pickUp.getId());

        // The header is filled from the listing bean right away, before the detail response
        // arrives; this also sets gameId and platformNames.
        bindHeaderViews(pickUp);
        if (pickUp != null && pickUp.getId() != 0) {
            GameBoxApi apiClient = GameBoxApi.instance;
            int id = pickUp.getId();
            PickUpDetailSuccessCallback callback = new PickUpDetailSuccessCallback(this);
            // Common request parameters plus recycleId go to api/ixnelor/jianlouItem, and the
            // response is parsed as JBeanPickUpDetail and handed to PickUpDetailSuccessCallback.
            LinkedHashMap<String, String> params = apiClient.buildCommonParams();
            params.put("recycleId", String.valueOf(id));
            apiClient.execute(activity, callback, JBeanPickUpDetail.class,
                    apiClient.buildRequest("api/ixnelor/jianlouItem", params, apiClient.isDebug, true));
        } else {
            ToastUtil.showToast(activity, "缺少参数");
        }
    }

    @Override
    public void onRefresh() {
        // A refresh only reloads the recommend list, so it shows a missing-game-ID toast when no
        // game has been bound yet.
        loadRecommendList();
    }

    @Override
    public void onLoadMore() {
    }

    public final void loadRecommendList() {
        // gameId comes from bindHeaderViews, so this guard trips whenever the header had no game.
        if (TextUtils.isEmpty(gameId)) {
            ToastUtil.showToast(activity, "缺少游戏ID参数");
            return;
        }
        GameBoxApi.instance.getJianlouList(activity, 1, "0"
                , String.valueOf(1), String.valueOf(0)
                , "0", "1", gameId, "0", recycleId, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JBeanPickUp jBeanPickUp = (JBeanPickUp) result;
                        JBeanPickUp.DataBean data = jBeanPickUp.getData();
                        if (data != null) {
                            List<BeanPickUp> list = data.getList();

                            // With an empty result the "more" link is hidden and the list reports
                            // "no items" through onOk.
                            if (list.isEmpty()) {
                                tvMore.setVisibility(View.GONE);
                                recyclerView.onOk(false, "暂无商品");
                            } else {
                                llMoreConsumer.setVisibility(View.VISIBLE);
                                tvMore.setVisibility(View.VISIBLE);
                                // Only the first three entries are shown; a result of 5 items
                                // becomes subList(0, 3), while 2 items pass through unchanged.
                                list = list.size() > 3 ? list.subList(0, 3) : list;
                                adapter.addItems(list, true);
                            }
                        }
                        // The nested scroll view returns to the top after any successful response,
                        // even when data was null.
                        scrollView.scrollTo(0, 0);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // The error code and message go to the recycler view, which shows them in
                        // its own error state.
                        recyclerView.onNg(errorCode, message);
                    }
                });
    }

    public static void populate(PickUpDetailActivity activity, BeanPickUp bean) {
        // The header is rebound from the nested recycle bean, and pickUp is replaced with it, so
        // later clicks use the detail data and not the list-page bean.
        BeanPickUp recycle = bean.getRecycle();
        activity.pickUp = recycle;
        activity.bindHeaderViews(recycle);

        String infoDetail = bean.getInfoDetail();
        if (!TextUtils.isEmpty(infoDetail)) {
            activity.tvInfo.setVisibility(View.VISIBLE);
            // The info detail is rendered as HTML, with 5dp of extra line spacing; an empty value
            // hides the view.
            activity.tvInfo.setText(Html.fromHtml(infoDetail));
            activity.tvInfo.setLineSpacing(ViewUtils.dp2px(5.0F), 1.0F);
        } else {
            activity.tvInfo.setVisibility(View.GONE);
        }
        // This runs after bindHeaderViews above, so gameId is already taken from the recycle's
        // game.
        activity.loadRecommendList();

        LinearLayout items = activity.layoutContainer;
        List<BeanPickUp.ServersBean> serverList = bean.getServers();
        // A null or empty server list hides the whole container; otherwise one child row is
        // inflated for each server.
        if (serverList == null || serverList.size() == 0) {
            items.setVisibility(View.GONE);
        } else {
            items.setVisibility(View.VISIBLE);
            // Old rows are cleared first, so calling populate again does not duplicate the server
            // entries.
            items.removeAllViews();
            for (int i = 0; i < serverList.size(); i++) {
                BeanPickUp.ServersBean serversBean = serverList.get(i);
                View item = View.inflate(activity.activity, R.layout.item_pick_up_detail_server_child, null);

                TextView tvServer = (TextView) item.findViewById(R.id.tvServer);
                TextView tvPrice = (TextView) item.findViewById(R.id.tvPrice);

                tvServer.setText("区服ID：" + serversBean.getServer());
                tvPrice.setText(serversBean.getSuma());

                items.addView(item);
            }
        }

        // The action bar is only shown when status info is present; the button gets a rounded 8dp
        // background in the server-given colour.
        BeanPickUp.StatusInfoJlBean statusInfoJl = recycle.getStatusInfoJl();
        if (statusInfoJl != null) {
            String color = statusInfoJl.getColor();
            activity.llAction.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(Color.parseColor(color));
            gradientDrawable.setCornerRadius(ViewUtils.dp2px(8.0F));
            activity.btnBuySell.setBackgroundDrawable(gradientDrawable);
            activity.statusCode = statusInfoJl.getCode();
            // Codes 1, 3 and 4 get fixed labels, and any other code shows the server's own string;
            // statusCode keeps the code for the buy click.
            switch (activity.statusCode) {
                case 1:
                    activity.btnBuySell.setText("立即购买");
                    break;
                case 3:
                    activity.btnBuySell.setText("小号正在交易中");
                    break;
                case 4:
                    activity.btnBuySell.setText("角色已卖出");
                    break;
                default:
                    activity.btnBuySell.setText(statusInfoJl.getStr());
                    break;
            }
        }

        // The collection state is only queried for a logged-in user, with resource type "6" and
        // this listing's recycleId.
        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.getCollectStatus(String.valueOf(6), activity.recycleId, activity.activity, new PickUpCollectionStatusCallback(activity));
        }

        activity.tradeList = bean.getTradeList();
        activity.jlHistoryList = bean.getJlList();

        // Counts how many history lists have entries; for example, a non-empty tradeList and an
        // empty jlHistoryList give 1, so the entry is shown, and 0 hides it.
        int createSize = 0;
        if (activity.tradeList != null && activity.tradeList.size() > 0) {
            createSize++;
        }
        if (activity.jlHistoryList != null && activity.jlHistoryList.size() > 0) {
            createSize++;
        }

        activity.tvTradeHistory.setVisibility(createSize > 0 ? View.VISIBLE : View.GONE);
    }


    public final void bindHeaderViews(BeanPickUp bean) {
        // 设置价格
        SpannableString ss = new SpannableString("￥" + bean.getRmb());
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(ViewUtils.sp2px(12.0F));
        ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);  // 起始位置,结束位置,标志
        tvPrice.setText(ss);

        BeanGame game = bean.getGame();
        if (game != null) {
            // gameId only changes when a game is present, so a bean without a game keeps the
            // previous value.
            gameId = game.getId();
            // The first call fills only the mini header's icon and title, and the second fills the
            // full header, including brief, tags, other info, discount and the recommend image.
            AppUtils.bindGameItem(activity, game, ivGameIconMini, tvTitleMini
                    , null, null, null, null, null, null, null);
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle
                    , null, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
            downloadButton.init(activity, game);
            // The sell label is shown only when getDisXhTrade() returns 0.
            tvSell.setVisibility(game.getDisXhTrade() == 0 ? View.VISIBLE : View.GONE);
        }

        List<BeanPlatform> list = bean.getPlatforms();
        String platformNames = "";
        if (list != null && !list.isEmpty()) {
            // Null entries are skipped and the trailing slash is dropped; platforms A, null and B
            // build "A/B/", which becomes "A/B".
            StringBuilder names = new StringBuilder();
            for (BeanPlatform platform : list) {
                if (platform != null) {
                    names.append(platform.getName()).append("/");
                }
            }
            if (names.length() > 0) {
                names.deleteCharAt(names.length() - 1);
            }
            platformNames = names.toString();
        }
        this.platformNames = platformNames;

        // The full platform list, and not the joined names, is passed to the helper that draws the
        // platform views.
        PlatformViewHelper.showPlatforms(activity, platformContainer, list);

    }

    @OnClick({R.id.ivBack
            , R.id.ivKefu
            , R.id.ivShare
            , R.id.ivCollection
            , R.id.btnBuySell
            , R.id.tvMore
            , R.id.cardView
            , R.id.tvTradeHistory
    })
    public void onClick(View view) {
        // Clicks that come too quickly after the previous one are ignored for every button in this
        // handler.
        if (ViewUtils.isFastClick()) return;

        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivKefu) {
            ServiceCenterActivity.start(activity);
        } else if (id == R.id.ivShare) {
            // Sharing needs a game id; without a game the click does nothing.
            if (pickUp.getGame() == null) return;
            GameBoxApi.instance.getShareInfo(activity, "1", pickUp.getGame().getId(), new PickUpShareCallback(this));
        } else if (id == R.id.ivCollection) {
            if (!AccountManager.instance.isLoggedIn()) {
                LoginActivity.startForResult(activity);
                return;
            }
            if (AccountManager.instance.isLoggedIn()) {
                // The requested state is the opposite of the icon's current selected state, so a
                // selected icon sends an uncollect request with type "6".
                boolean collectionStatus = !ivCollection.isSelected();
                GameBoxApi.instance.collectResource(String.valueOf(6), recycleId, collectionStatus, activity
                        , new PickUpCollectionToggleCallback(PickUpDetailActivity.this));
            } else {
                LoginActivity.startForResult(activity);
            }
        } else if (id == R.id.btnBuySell) {
            if (AccountManager.instance.isLoggedIn()) {
                // A logged-in user can only buy when the status code is 1; for other states the
                // click does nothing.
                if (statusCode != 1) return;
                buyToKnowDialog = new TradeBuyToKnowDialog(activity, platformNames);
                buyToKnowDialog.setUserConfirmListener(new TradeBuyToKnowDialog.UserConfirmListener() {
                    @Override
                    public void onConfirm(boolean isChecked) {
                        // The order is only created when the dialog's checkbox was ticked;
                        // otherwise confirming does nothing.
                        if (isChecked) {
                            if (pickUp == null || pickUp.getId() == 0) {
                                ToastUtil.showToast(activity, "缺少参数");
                                return;
                            }
                            ViewUtils.showLoading(activity, "请稍等……");
                            int id = pickUp.getId();
                            String rmb = pickUp.getRmb();
                            GameBoxApi apiClient = GameBoxApi.instance;
                            PickUpOrderCreateCallback callback = new PickUpOrderCreateCallback(PickUpDetailActivity.this);
                            LinkedHashMap<String, String> params = apiClient.buildCommonParams();
                            params.put("recycleId", String.valueOf(id));
                            // The order request sends recycleId and the listing's rmb price to
                            // api/ixnelor/createOrderJL, with the loading dialog shown while it
                            // runs.
                            params.put("rmb", rmb);
                            apiClient.execute(activity, callback, JBeanIxneLorCreateOrder.class,
                                    apiClient.buildRequest("api/ixnelor/createOrderJL", params, apiClient.isDebug, true));
                        }
                    }
                });
                buyToKnowDialog.show();
            } else {
                LoginActivity.startForResult(activity);
            }
        } else if (id == R.id.tvMore) {
            // Opens the pick-up list for this listing's game, and does nothing when there is no
            // game.
            if (pickUp.getGame() == null) return;
            PickUpHomeActivity.start(activity, pickUp.getGame());
        } else if (id == R.id.cardView) {
            BeanGame game = null;
            if (pickUp.getGame() != null) {
                game = pickUp.getGame();
            }
            if (game != null) {
                // The header icon view is passed along with the game when the game detail page is
                // opened.
                GameDetailActivity.start(activity, game, ivGameIcon);
            } else {
                ToastUtil.showToast(activity, "参数为空!");
            }
        } else if (id == R.id.tvTradeHistory) {
            // Both history lists go to the dialog, in the same order as populate set them.
            TradeHistoryDialog tradeHistoryDialog = new TradeHistoryDialog(activity);
            tradeHistoryDialog.getTradeHistory(tradeList, jlHistoryList);
        }
    }

}
