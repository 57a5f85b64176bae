/*
 * Runs a gold-coin prize wheel screen. It shows the user's avatar, nickname and gold, sends
 * single, ten, free and blessing-box draws to the server, and lists won prizes. Every draw goes
 * through raffle(), which posts to api/gold_dial/raffle with the draw type, starts the wheel and
 * then schedules the result on the shared handler. Responses from raffle and loadMyPrize both
 * overwrite freeDrawNum and refresh the price tip through updateRaffleTips. onResume reloads the
 * dial list, the prize list and the user info each time the screen comes back, so a login made in
 * LoginActivity shows up, and onDestroy drops pending handler callbacks.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;


import com.a3733.gamebox.bean.BeanGoldDial;
import com.a3733.gamebox.bean.BeanGoldRaffle;
import com.a3733.gamebox.bean.BeanGoldWon;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanGoldDial;
import com.a3733.gamebox.bean.JBeanGoldRaffle;
import com.a3733.gamebox.bean.JBeanGoldWon;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.GoldRewardSwitcher;
import com.a3733.gamebox.widget.dialog.GoldTrunMyPrizeDialog;
import com.a3733.gamebox.widget.dialog.GoldTurnBlessDialog;
import com.a3733.gamebox.widget.dialog.GoldTurnTableTipsDialog;
import com.a3733.gamebox.widget.dialog.GoldTurnTipDialog;
import com.bumptech.glide.Glide;
import com.turntable.view.LuckyMonkeyPanelView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.SettingsStore;
import app.etc.settings.GoldRaffleResultRunnable;
import app.etc.settings.GoldTurnTableCallback;
import app.etc.settings.LuckyDrawSizeRunnable;
import app.etc.settings.LuckyPanelPaddingRunnable;
import app.image.ImageLoader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GoldTurnTableActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Draw kinds sent as the "type" request parameter of api/gold_dial/raffle; the first three
     * spin the wheel, while TYPE_DRAW_BLESS opens the blessing box instead.
     */
    public static final int TYPE_DRAW_ONE = 1;
    public static final int TYPE_DRAW_TEN = 2;
    public static final int TYPE_DRAW_VIDEO = 3;
    public static final int TYPE_DRAW_BLESS = 4;

    /**
     * Values compared with BeanGoldDial.getBoxStatus() in updateBlessView; any other value is
     * drawn the same way as TYPE_BLESS_NOT_REACHED.
     */
    public static final int TYPE_BLESS_NOT_REACHED = 0;
    public static final int TYPE_BLESS_NOT_CLAIMED = 1;
    public static final int TYPE_BLESS_RECEIVED = 2;

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvRule)
    public TextView tvRule;
    @BindView(R.id.luckyPanelView)
    public LuckyMonkeyPanelView luckyPanelView;
    @BindView(R.id.flGoodLuckDraw)
    public FrameLayout flGoodLuckDraw;
    @BindView(R.id.ivLuckyDraw)
    public ImageView ivLuckyDraw;
    @BindView(R.id.ivUserAvatar)
    public ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickName)
    public TextView tvUserNickName;
    @BindView(R.id.tvGoldNum)
    public TextView tvGoldNum;
    @BindView(R.id.tvLogin)
    public TextView tvLogin;
    @BindView(R.id.tvMyPrize)
    public TextView tvMyPrize;
    @BindView(R.id.tvGoldRaffleTips)
    public TextView tvGoldRaffleTips;
    @BindView(R.id.tvGoldRaffleTenTips)
    public TextView tvGoldRaffleTenTips;
    @BindView(R.id.llTenGoodLuckDraw)
    public View llTenGoodLuckDraw;
    @BindView(R.id.goldSwitcher)
    public GoldRewardSwitcher goldSwitcher;
    @BindView(R.id.rlBless)
    public View rlBless;
    @BindView(R.id.rlTurnTop)
    public View rlTurnTop;
    @BindView(R.id.tvBless)
    public TextView tvBless;
    @BindView(R.id.ivKnow)
    public View ivKnow;
    @BindView(R.id.tvBlessTip)
    public TextView tvBlessTip;
    @BindView(R.id.tvOpenBox)
    public TextView tvOpenBox;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Dial data read by the rules and box-info dialogs and by the bless branch of raffle(); each
     * of them does nothing while it is null.
     */
    public BeanGoldDial goldDial;
    public List<BeanGoldDial.DialListBean> dialList = new ArrayList<>();

    public GoldTrunMyPrizeDialog myPrizeDialog;
    /**
     * Free draws left, overwritten by every raffle and prize-list response; a nonzero value makes
     * the single-draw button send TYPE_DRAW_VIDEO.
     */
    public int freeDrawNum;
    public int lastRaffleGold;
    /**
     * Wall-clock time the wheel last started spinning, used to hold the result back until 5 s
     * after that start.
     */
    public long gameStartTime;
    /**
     * Created with the activity on the main thread, so delayed result runnables run on the UI
     * thread.
     */
    public Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_turn_table;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void onClick(View view) {
        // Drops taps that follow the previous one too quickly, so a double tap cannot send two
        // draw requests.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRule:
                if (goldDial != null) {
                    String content = goldDial.getText();
                    if (!TextUtils.isEmpty(content)) {
                        GoldTurnTipDialog dialog = new GoldTurnTipDialog(activity);
                        dialog.setContent("活动规则", content);
                        dialog.showIvClose(true);
                        dialog.show();
                    }
                }
                break;
            // Only checkLogin runs here: when logged out it opens the login screen, and when
            // logged in the tap does nothing more.
            case R.id.tvLogin:
            case R.id.tvGoldWonTips:
                if (!checkLogin(true)) {
                    return;
                }
                break;
            case R.id.flGoodLuckDraw:
                if (!checkLogin(true)) {
                    return;
                }

                // A free draw takes priority: with freeDrawNum 2 the request carries type 3
                // (TYPE_DRAW_VIDEO), and with 0 it carries type 1.
                int raffleType = TYPE_DRAW_ONE;
                if (freeDrawNum != 0) {
                    raffleType = TYPE_DRAW_VIDEO;
                }
                raffle(raffleType);
                break;
            case R.id.llTenGoodLuckDraw:
                if (!checkLogin(true)) {
                    return;
                }
                raffle(TYPE_DRAW_TEN);
                break;
            case R.id.tvMyPrize:
                loadMyPrize(true);
                break;
            case R.id.ivKnow:
                if (goldDial != null) {
                    String content = goldDial.getBoxText();
                    if (!TextUtils.isEmpty(content)) {
                        GoldTurnTipDialog dialog = new GoldTurnTipDialog(activity);
                        dialog.setContent("什么是祝福宝箱", content);
                        dialog.showIvClose(false);
                        dialog.show();
                    }
                }
                break;
            case R.id.tvOpenBox:
                if (!checkLogin(true)) {
                    return;
                }
                raffle(TYPE_DRAW_BLESS);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tips dialog shows on every launch while this stored flag is absent or true.
        if (SettingsStore.INSTANCE.prefs.getBoolean("game_gold_turn_table_show_tips", true)) {
            new GoldTurnTableTipsDialog(activity).show();
        }

        updateUserInfo();

        // When statusBarApplied is set, the status bar height is added to the top margins of the
        // back and rule buttons so they sit below it.
        if (statusBarApplied) {
            RelativeLayout.LayoutParams fl = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            fl.topMargin += ViewUtils.getStatusBarHeight(getResources());
            ivBack.requestLayout();

            fl = (RelativeLayout.LayoutParams) tvRule.getLayoutParams();
            fl.topMargin += ViewUtils.getStatusBarHeight(getResources());
            tvRule.requestLayout();
        }

        // Sizing work is posted so it runs later on the UI thread rather than during onCreate,
        // when the views have not been measured yet.
        if (ivLuckyDraw != null)
            ivLuckyDraw.post(new LuckyDrawSizeRunnable(this));

        if (rlTurnTop != null)
            rlTurnTop.post(new LuckyPanelPaddingRunnable(this));

        ivBack.setOnClickListener(this);
        tvRule.setOnClickListener(this);
        ivKnow.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvMyPrize.setOnClickListener(this);
        flGoodLuckDraw.setOnClickListener(this);
        llTenGoodLuckDraw.setOnClickListener(this);
        tvOpenBox.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dial list response is handed to GoldTurnTableCallback; the prize list is then loaded
        // without a dialog, only to refresh freeDrawNum and the tip text.
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new GoldTurnTableCallback(this), JBeanGoldDial.class,
                api.buildRequest("api/gold_dial/goldDialList", api.buildCommonParams(), api.isDebug, true));
        loadMyPrize(false);
        updateUserInfo();
    }

    @Override
    public void onDestroy() {
        // Removes pending result runnables so none of them runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Login state decides which of the login button, prize button and bless area are visible. The
     * user bean decides the profile text, with login prompts when it is null.
     */
    public final void updateUserInfo() {
        if (AccountManager.instance.isLoggedIn()) {
            tvLogin.setVisibility(View.GONE);
            tvMyPrize.setVisibility(View.VISIBLE);
            rlBless.setVisibility(View.VISIBLE);
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            tvMyPrize.setVisibility(View.GONE);
            rlBless.setVisibility(View.GONE);
        }

        BeanUser userBean = AccountManager.instance.getCurrentUser();
        if (userBean != null) {
            String avatarUrl = userBean.getAvatar();
            String username = userBean.getNickname();
            int gold = userBean.getGold();

            loadAvatar(avatarUrl);
            tvUserNickName.setText(username);
            tvGoldNum.setText(gold + " 个");
        } else {
            loadAvatar(null);
            tvUserNickName.setText("您好，请登录");
            tvGoldNum.setText("请登录后查看");
        }
    }

    /**
     * Loads the avatar as a circle, with a grey oval while loading and the default user image on
     * failure; the URL goes through ImageLoader.buildUrl with a square style suffix.
     */
    public final void loadAvatar(String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());

        GlideUrl urlKey = ImageLoader.buildUrl(url, "?x-oss-process=style/square_middle");

        Glide.with(activity).load(urlKey).apply(options).into(ivUserAvatar);
    }

    /**
     * Refuses a new draw while the wheel still spins. Both callbacks dismiss the loading dialog
     * shown below.
     */
    public final void raffle(final int type) {
        if (luckyPanelView.isGameRunning()) {
            ToastUtil.showToast(this.activity, "请稍等");
            return;
        }

        ViewUtils.showLoading(this.activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGoldRaffle bean = (JBeanGoldRaffle) result;
                ViewUtils.dismissLoading();

                // Wheel draws start the spin only once the request succeeds, so a failed request
                // leaves the wheel still; GoldRaffleResultRunnable then receives the prize list
                // after the delay computed below.
                if (type == TYPE_DRAW_ONE || type == TYPE_DRAW_TEN || type == TYPE_DRAW_VIDEO) {
                    if (!luckyPanelView.isGameRunning()) {
                        gameStartTime = System.currentTimeMillis();
                        luckyPanelView.startGame();
                    }

                    BeanGoldRaffle data = bean.getData();
                    if (data != null) {
                        freeDrawNum = data.getFreeNum();
                        updateRaffleTips(GoldTurnTableActivity.this, freeDrawNum);
                        lastRaffleGold = data.getGold();
                        List<BeanGoldRaffle.ListBean> listBeanList = data.getList();
                        if (listBeanList == null || listBeanList.isEmpty()) {
                            // No prize to stop on: the wheel stops where it is.
                            luckyPanelView.reset();
                            return;
                        }
                        // The result is shown no earlier than 5 s after the wheel started spinning
                        long elapsed = System.currentTimeMillis() - gameStartTime;
                        // Example: if the response arrives 1200 ms after the spin started, the
                        // result is posted 3800 ms later; if it arrives after 6000 ms, the delay
                        // is 0.
                        long delay = elapsed < 5000L ? 5000L - elapsed : 0L;
                        handler.postDelayed(new GoldRaffleResultRunnable(GoldTurnTableActivity.this, listBeanList, data),
                                delay);
                    } else {
                        luckyPanelView.reset();
                    }
                } else if (type == TYPE_DRAW_BLESS) {
                    BeanGoldRaffle data = bean.getData();
                    if (data != null) {
                        String message = data.getMessage();
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        GoldTurnBlessDialog dialog = new GoldTurnBlessDialog(GoldTurnTableActivity.this.activity);
                        dialog.setContent(message);
                        dialog.show();
                        // Marks the box locally as received and redraws it without fetching the
                        // dial again.
                        if (goldDial != null) {
                            goldDial.setBoxStatus(TYPE_BLESS_RECEIVED);
                            updateBlessView(goldDial);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtils.dismissLoading();
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("type", String.valueOf(type));
        api.execute(activity, callback, JBeanGoldRaffle.class,
                api.buildRequest("api/gold_dial/raffle", params, api.isDebug, true));
    }

    /**
     * Static and takes the activity explicitly, so the anonymous callbacks here can call it. With
     * 0 free draws it shows the per-draw price from goldDial.getOneGold(); for example "5" gives
     * (每次5金币), with a fallback of 10 when the dial or the price is missing. With 3 free draws it
     * shows the free-spin count 3.
     */
    public static void updateRaffleTips(GoldTurnTableActivity gta, int freeDrawNum) {
        if (freeDrawNum == 0) {
            if (gta.tvGoldRaffleTips != null) {
                if (gta.goldDial != null && !TextUtils.isEmpty(gta.goldDial.getOneGold())) {
                    gta.tvGoldRaffleTips.setText(new StringBuilder("(每次").append(gta.goldDial.getOneGold()).append("金币)").toString());
                } else {
                    gta.tvGoldRaffleTips.setText("(每次10金币)");
                }
            }
        } else {
            if (gta.tvGoldRaffleTips != null) {
                gta.tvGoldRaffleTips.setText("(可免费转" + freeDrawNum + "次)");
            }
        }
    }

    /**
     * Returns the current login state. When logged out and redirectIfFail is true, it also opens
     * LoginActivity for a result, and onResume refreshes the screen when the user comes back.
     */
    public final boolean checkLogin(boolean redirectIfFail) {
        boolean isLoggedIn = AccountManager.instance.isLoggedIn();
        if (!isLoggedIn && redirectIfFail) {
            LoginActivity.startForResult(activity);
        }
        return isLoggedIn;
    }

    /**
     * Does nothing when logged out. showLoading marks a user request that shows the loader and
     * then the prize dialog; without it, the response only refreshes freeDrawNum and the tip.
     */
    public final void loadMyPrize(final boolean showLoading) {
        if (!AccountManager.instance.isLoggedIn()) {
            return;
        }

        if (showLoading) {
            ViewUtils.showLoading(activity, "请稍等……");
        }

        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGoldWon bean = (JBeanGoldWon) result;
                if (showLoading) {
                    ViewUtils.dismissLoading();
                }
                BeanGoldWon data = bean.getData();
                if (data != null) {
                    List<BeanGoldWon.ListBean> list = data.getList();

                    freeDrawNum = data.getFreeNum();
                    updateRaffleTips(GoldTurnTableActivity.this, freeDrawNum);

                    if (showLoading) {
                        // The dialog is created once and reused: initData refills it, and show is
                        // skipped while it is still open.
                        if (myPrizeDialog == null) {
                            myPrizeDialog = new GoldTrunMyPrizeDialog(GoldTurnTableActivity.this.activity);
                        }
                        myPrizeDialog.initData(GoldTurnTableActivity.this.activity, list);
                        if (!myPrizeDialog.isShowing()) {
                            myPrizeDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtils.dismissLoading();
            }
        }, JBeanGoldWon.class, api.buildRequest("api/gold_dial/myWonList", api.buildCommonParams(), api.isDebug, true));
    }

    /**
     * Shows the blessing value as text and as the bar progress (ProgressBar clamps it to its max),
     * then styles the open-box button by box status. Only TYPE_BLESS_NOT_CLAIMED gets the green
     * claim look; the other states share the crimson style.
     */
    public final void updateBlessView(BeanGoldDial goldDial) {
        tvBless.setText(new StringBuilder("当前祝福值：").append(goldDial.getAllNum()).toString());
        progressBar.setProgress(goldDial.getAllNum());
        switch (goldDial.getBoxStatus()) {
            case TYPE_BLESS_NOT_REACHED:
            default:
                tvOpenBox.setText("未达成");
                tvOpenBox.setTextColor(0xFFFF6F6F);
                tvOpenBox.setBackgroundResource(R.drawable.shape_crimson_radius_13);
                break;
            case TYPE_BLESS_NOT_CLAIMED:
                tvOpenBox.setText("领取");
                tvOpenBox.setTextColor(0xFF2E734C);
                tvOpenBox.setBackgroundResource(R.drawable.shape_yellow_green_radius_13);
                break;
            case TYPE_BLESS_RECEIVED:
                tvOpenBox.setText("已领取");
                tvOpenBox.setTextColor(0xFFFF6F6F);
                tvOpenBox.setBackgroundResource(R.drawable.shape_crimson_radius_13);
                break;
        }
    }
}
