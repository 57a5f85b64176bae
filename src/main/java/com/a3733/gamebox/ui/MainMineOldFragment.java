/*
 * Renders the account page: avatar, nickname, level icons, gold, coupon and platform-coin counts,
 * the SVIP mark, the clock-in button, and a column of setting rows. initView fills in static texts
 * once and routes each tappable view through a one-second throttled RxView click stream to a
 * listener object that receives this fragment. Each time the page becomes visible, onShownChanged
 * first draws from the user cached in AccountManager. If a user is logged in, it then asks
 * GameBoxApi for the full profile on the first show and only the balance on later shows. Drawing
 * always runs updateUserInfo, then updateAssets, then updateClockInButton, so the last step sees
 * the same user as the first.
 */
package com.a3733.gamebox.ui;

import common.ui.ViewUtils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;


import app.util.ToastUtil;
import app.util.PackageUtils;
import app.util.FileUtils;
import app.image.ImageLoader;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.admin.AppHelper;
import app.listener.MineServiceCenterClickListener;
import app.listener.MineMyGameClickListener;
import app.listener.MineMyGiftClickListener;
import app.listener.MineMessageClickListener;
import app.listener.MineInviteClickListener;
import app.listener.MineClearCacheListener;
import app.listener.MineOldAppManagerListener;
import app.listener.MineOldUpdateListener;
import app.listener.MineOldSettingsListener;
import app.listener.MineOldFeedbackListener;
import app.listener.MineOldExpHelpListener;
import app.listener.MineOldPayHelpListener;
import app.listener.MineQrCodeConsumer;
import app.listener.MineOldDebugConsumer;
import app.listener.MineOldUserCallback;
import app.listener.MineOldBalanceCallback;
import app.listener.MineOldProfileConsumer;
import app.listener.MineOldProfileAltConsumer;
import app.listener.MainMineOldSvipConsumer;
import app.listener.MainMineOldClockInConsumer;
import app.listener.MainMineOldGoldBillConsumer;
import app.listener.MainMineOldCouponConsumer;
import app.listener.MainMineOldPlatformBillConsumer;
import app.listener.MainMineOldPayRecordConsumer;
import app.listener.CoinDetailClickConsumer;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.TimeUnit;

/**
 * 旧版我的页面
 */
public class MainMineOldFragment extends BaseFragment {

    /**
     * Background image whose height is set to match layoutTop after each layout pass in
     * updateAssets.
     */
    @BindView(R.id.ivTopBg)
    public ImageView ivTopBg;

    @BindView(R.id.layoutTop)
    public ViewGroup layoutTop;

    /**
     * On KitKat and later its top padding is replaced with the status bar height in initView.
     */
    @BindView(R.id.layoutTopAction)
    public View layoutTopAction;

    @BindView(R.id.btnClockIn)
    public TextView btnClockIn;

    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;

    @BindView(R.id.tvNickname)
    public TextView tvNickname;

    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;

    @BindView(R.id.expIcon)
    public ExpIcon expIcon;

    @BindView(R.id.richIcon)
    public RichIcon richIcon;

    @BindView(R.id.tvGoldNum)
    public TextView tvGoldNum;

    @BindView(R.id.layoutGold)
    public View layoutGold;

    @BindView(R.id.tvCouponSum)
    public TextView tvCouponSum;

    /**
     * Coupon indicator, hidden when nobody is logged in and otherwise following
     * IndexConfigStore.showRedPoint.
     */
    @BindView(R.id.redPoint)
    public View redPoint;

    @BindView(R.id.layoutCoupon)
    public View layoutCoupon;

    @BindView(R.id.tvPtbNum)
    public TextView tvPtbNum;

    @BindView(R.id.layoutPtb)
    public View layoutPtb;

    @BindView(R.id.layoutPay)
    public View layoutPay;

    @BindView(R.id.ivSvip)
    public ImageView ivSvip;

    /**
     * Filled in initView from AccountManager's action list.
     */
    @BindView(R.id.dynamicItems)
    public DynamicItems dynamicItems;

    @BindView(R.id.itemMyGame)
    public SettingItem itemMyGame;

    @BindView(R.id.itemMyGift)
    public SettingItem itemMyGift;

    @BindView(R.id.itemMessage)
    public SettingItem itemMessage;

    @BindView(R.id.itemInviteFriends)
    public SettingItem itemInviteFriends;

    @BindView(R.id.itemClearCache)
    public SettingItem itemClearCache;

    @BindView(R.id.itemAppManager)
    public SettingItem itemAppManager;

    @BindView(R.id.itemCheckUpdate)
    public SettingItem itemCheckUpdate;

    @BindView(R.id.itemSettings)
    public SettingItem itemSettings;

    @BindView(R.id.itemService)
    public SettingItem itemService;

    @BindView(R.id.itemFeedback)
    public SettingItem itemFeedback;

    /**
     * Shown only while a user is logged in and AccountManager reports an official account.
     */
    @BindView(R.id.btnDebug)
    public TextView btnDebug;

    @BindView(R.id.btnPtbCharge)
    public View btnPtbCharge;

    @BindView(R.id.layoutSvip)
    public View layoutSvip;

    @BindView(R.id.refreshLayout)
    public HMSwipeRefreshLayout refreshLayout;

    /**
     * Static so listener and refresh code can trigger a profile reload with only a fragment
     * reference; the callback receives the same fragment.
     */
    public static void loadUserInfo(MainMineOldFragment fragment) {
        GameBoxApi.instance.getUserInfo(true, fragment.activity, new MineOldUserCallback(fragment));
    }

    // Opens the login screen when asked to and the user is not logged in
    public static boolean checkLogin(MainMineOldFragment fragment, boolean showLogin) {
        // The returned value is the login state before any login screen opens. A caller that
        // receives false should stop, because the login outcome arrives later as an activity
        // result.
        boolean isLoggedIn = AccountManager.instance.isLoggedIn();
        if (!isLoggedIn && showLogin) {
            LoginActivity.startForResult(fragment.activity);
        }
        return isLoggedIn;
    }

    /**
     * The flag goes into the arguments bundle under "trans_status_bar", which Android restores
     * when it recreates the fragment. Any reader must use the same key.
     */
    public static MainMineOldFragment newInstance(boolean transStatusBar) {
        MainMineOldFragment fragment = new MainMineOldFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options-menu callbacks from its host activity.
        setHasOptionsMenu(true);
    }

    @Override
    public int getLayoutId() {
        // Every id bound with @BindView above must exist in this layout.
        return R.layout.fragment_main_mine_old;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {

        // The cache size is computed once when the view is created, not on each show.
        itemClearCache.setRightText(FileUtils.getCacheSize(activity));
        itemCheckUpdate.setRightText("当前版本：" + PackageUtils.getVersionName(activity));

        boolean customBuild = AppHelper.isCustomBuild(activity);
        // The invite row exists in the layout for every build but is visible only when AppHelper
        // reports a custom build.
        itemInviteFriends.setVisibility(customBuild ? View.VISIBLE : View.GONE);
        // The prize text comes from stored preferences, with the built-in default used when the
        // key has never been saved.
        itemInviteFriends.setRightText(SettingsStore.INSTANCE.prefs.getString("invite_max_prize", "最高奖2000金币/人"));
        dynamicItems.init(activity, AccountManager.instance.actions);

        // Caps the nickname at 40% of the screen width, for example 1080 / 2.5 = 432 px, so a long
        // name cannot push the icons beside it off screen.
        tvNickname.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels / 2.5));

        // throttleFirst lets the first click through and drops further clicks for the next 1000
        // ms, which keeps a double tap from opening the same screen twice. All handlers below use
        // the same one-second window and receive this fragment.
        RxView.clicks(ivAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineOldProfileConsumer(this));

        RxView.clicks(tvNickname).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineOldProfileAltConsumer(this));

        RxView.clicks(layoutSvip).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MainMineOldSvipConsumer(this));

        RxView.clicks(btnClockIn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MainMineOldClockInConsumer(this));

        RxView.clicks(layoutGold).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MainMineOldGoldBillConsumer(this));

        RxView.clicks(layoutCoupon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MainMineOldCouponConsumer(this));

        RxView.clicks(layoutPtb).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MainMineOldPlatformBillConsumer(this));

        RxView.clicks(layoutPay).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MainMineOldPayRecordConsumer(this));

        // The charge button has its own handler, separate from the coin row above it.
        RxView.clicks(btnPtbCharge).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new CoinDetailClickConsumer(this));

        RxView.clicks(itemService).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineServiceCenterClickListener(this));

        RxView.clicks(itemMyGame).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineMyGameClickListener(this));

        RxView.clicks(itemMyGift).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineMyGiftClickListener(this));

        RxView.clicks(itemMessage).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineMessageClickListener(this));

        RxView.clicks(itemInviteFriends).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineInviteClickListener(this));

        RxView.clicks(itemClearCache).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineClearCacheListener(this));

        RxView.clicks(itemAppManager).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineOldAppManagerListener(this));

        RxView.clicks(itemCheckUpdate).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineOldUpdateListener(this));

        RxView.clicks(itemSettings).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineOldSettingsListener(this));

        RxView.clicks(itemFeedback).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineOldFeedbackListener(this));

        RxView.clicks(expIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineOldExpHelpListener(this));
        RxView.clicks(richIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineOldPayHelpListener(this));

        // Both the avatar and nickname handlers are separate objects, but each receives the
        // fragment, so shared behaviour has to live in those classes.
        RxView.clicks(ivQrCode).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineQrCodeConsumer(this));

        RxView.clicks(btnDebug).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new MineOldDebugConsumer(this));

        // Replaces only the top padding with the status bar height and keeps the other three
        // sides, so the top action bar sits below a status bar drawn over the content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutTopAction.setPadding(layoutTopAction.getPaddingLeft(),
                    ViewUtils.getStatusBarHeight(getResources()), layoutTopAction.getPaddingRight(),
                    layoutTopAction.getPaddingBottom());
        }

        // Pull-to-refresh has two paths. Without a login, the spinner is stopped at once, a toast
        // is shown and the login screen opens. With a login, the profile is requested and the
        // spinner is left running here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!AccountManager.instance.isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToast(activity, "请登录");
                    LoginActivity.startForResult(activity);
                } else {
                    loadUserInfo(MainMineOldFragment.this);
                }
            }
        });
    }

    /**
     * Loads the avatar circle-cropped, with a gray oval shown while loading and the default user
     * image on failure. ImageLoader adds the square_middle style suffix to the URL before Glide
     * fetches it.
     */
    public final void loadAvatar(String url) {
        // The cast keeps the chained builder typed as RequestOptions so the finished options can
        // be passed to apply().
        RequestOptions options = ((RequestOptions) new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default))
                .transform(new CircleCrop());
        GlideUrl glideUrl = ImageLoader.buildUrl(url, "?x-oss-process=style/square_middle");
        Glide.with(activity).load(glideUrl).apply(options).into(ivAvatar);
    }

    /**
     * Draws the account area from the cached user. A null user yields the logged-out look, a
     * "register/login" label and no coupon dot. The message dot, level icons and assets are then
     * updated for either case, with the possibly null user passed through.
     */
    public final void updateUserInfo() {
        BeanUser user = AccountManager.instance.getCurrentUser();

        if (user == null) {
            loadAvatar(null);
            tvNickname.setText("注册/登录");
            redPoint.setVisibility(View.GONE);
            ivSvip.setImageResource(R.mipmap.ic_svip_text_not);
        } else {
            redPoint.setVisibility(IndexConfigStore.INSTANCE.showRedPoint ?
                    View.VISIBLE : View.GONE);
            loadAvatar(user.getAvatar());
            String nickname = user.getNickname();
            // Only an empty nickname is replaced with the "tap to edit" prompt; a null nickname
            // goes to setText unchanged.
            if ("".equals(nickname))
                nickname = "[点击修改昵称]";
            tvNickname.setText(nickname);
        }

        itemMessage.setShowRedPoint(IndexConfigStore.INSTANCE.hasNewMessage);

        expIcon.setData(activity, user);
        richIcon.setData(activity, user);
        updateAssets(user);
    }

    /**
     * Two visual states. When clocked in, the text reads "tomorrow +10 gold" and the text, icon
     * tint and background are grey. Otherwise the text reads "clock in for gold" in orange on a
     * white background. The icon drawable is fetched and tinted again on every call.
     */
    public final void updateClockInButton(boolean clockedIn) {
        btnClockIn.setText(clockedIn ? "明日+10金币" : "签到得金币");
        btnClockIn.setTextColor(clockedIn ? getResources().getColor(R.color.trade_grey888) : getResources().getColor(R.color.orange_normal));
        Drawable clockInDrawable = getResources().getDrawable(R.mipmap.ic_gift_small_white);
        AppUtils.setDrawableTint(clockInDrawable, clockedIn ? Color.GRAY : getResources().getColor(R.color.orange_normal));
        btnClockIn.setCompoundDrawablesWithIntrinsicBounds(clockInDrawable, null, null, null);
        // 3 dp gap between the gift icon and the text, converted to pixels for the current screen
        // density.
        btnClockIn.setCompoundDrawablePadding(ViewUtils.dp2px(3.0F));
        btnClockIn.setBackgroundResource(clockedIn ? R.drawable.shape_light_gray_radius5 : R.drawable.shape_white_radius5);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onShownChanged(boolean isShown, boolean fromInit) {
        super.onShownChanged(isShown, fromInit);
        if (isShown) {
            boolean isLoggedIn = AccountManager.instance.isLoggedIn();
            btnDebug.setVisibility(isLoggedIn && AccountManager.instance.isOfficial() ? View.VISIBLE : View.GONE);
            layoutCoupon.setVisibility(IndexConfigStore.INSTANCE.showCoupon ? View.VISIBLE : View.GONE);
            updateUserInfo();
            if (AccountManager.instance.isLoggedIn()) {
                // The first show fetches the whole profile; later shows only fetch the balance,
                // which costs less when switching back to this tab.
                if (fromInit) {
                    GameBoxApi.instance.getUserInfo(true, activity, new MineOldUserCallback(this));
                } else {
                    GameBoxApi.instance.getBalance(activity, new MineOldBalanceCallback(this));
                }
            }
        }
    }

    /**
     * Fills the asset counters and clock-in button from user. A null user shows 0 for gold, coins
     * and coupons, the non-SVIP mark and the not-clocked-in button.
     */
    public final void updateAssets(BeanUser user) {
        // Posted to the view's queue so the height is read after layout; read directly, layoutTop
        // could still report 0 before its first measure, leaving the background collapsed.
        layoutTop.post(new Runnable() {
            @Override
            public void run() {
                ivTopBg.getLayoutParams().height = layoutTop.getHeight();
                ivTopBg.requestLayout();
            }
        });
        boolean clockedIn = false;
        if (user == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvCouponSum.setText("0");
            ivSvip.setImageResource(R.mipmap.ic_svip_text_not);
        } else {
            tvGoldNum.setText(String.valueOf(user.getGold()));
            tvPtbNum.setText(String.valueOf(user.getPtb()));
            tvCouponSum.setText(String.valueOf(user.getCoupon()));

            if (user.getIsSvip()) {
                ivSvip.setImageResource(R.mipmap.ic_svip_text);
            } else {
                ivSvip.setImageResource(R.mipmap.ic_svip_text_not);
            }
            // Clock-in state comes only from the user object; with no user it stays false, so the
            // button shows the orange "clock in" state.
            clockedIn = user.getClockedIn();
        }
        updateClockInButton(clockedIn);
    }

}
