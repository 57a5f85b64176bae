/*
 * Drives the account tab. initView fills the static row texts, attaches throttled click handlers
 * from app.mine.click to the header and list widgets, and sets up pull-to-refresh. Each time the
 * tab becomes visible, onShownChanged toggles the debug button, coupon block and red point. It
 * then redraws the header from the cached current user through updateUserInfo, which feeds
 * bindUserData and updateClockInButton. When logged in, it also asks GameBoxApi for full user info
 * on the first show, or only for the balance on later shows. The view fields and red_normal are
 * assigned by MainMineSjwFragment_ViewBinding, so binding must happen before initView or
 * onShownChanged runs.
 */
package com.a3733.gamebox.sjw.tabfragment;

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

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.mine.click.ExpHelpListener;
import app.mine.click.AppManagerListener;
import app.mine.click.BalanceCallback;
import app.mine.click.ClearCacheListener;
import app.mine.click.ClockInListener;
import app.mine.click.CoinDetailListener;
import app.mine.click.DebugListener;
import app.mine.click.ImageLoadListener;
import app.mine.click.InviteFriendsListener;
import app.mine.click.PayHelpListener;
import app.mine.click.MessageCenterListener;
import app.mine.click.MineBalanceClickListener;
import app.mine.click.MineCouponClickListener;
import app.mine.click.MyGameTabListener;
import app.mine.click.MyGiftTabListener;
import app.mine.click.MinePayRecordClickListener;
import app.mine.click.MyProfileEditListener;
import app.mine.click.MyProfileListener;
import app.mine.click.FeedbackListener;
import app.mine.click.PlatformCoinDetailListener;
import app.mine.click.QRCodeListener;
import app.mine.click.ServiceCenterListener;
import app.mine.click.SettingsListener;
import app.mine.click.RechargeSvipListener;
import app.mine.click.UpdateCheckListener;
import app.mine.click.UserInfoCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.image.ImageLoader;
import app.util.FileUtils;
import app.util.PackageUtils;
import app.util.ToastUtil;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.TimeUnit;

public class MainMineSjwFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    public HMSwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;
    @BindView(R.id.tvSvipMark)
    public TextView tvSvipMark;
    @BindView(R.id.itemMessage)
    public SettingItem itemMessage;
    @BindView(R.id.itemService)
    public SettingItem itemService;
    @BindView(R.id.itemMyGame)
    public SettingItem itemMyGame;
    @BindView(R.id.itemMyGift)
    public SettingItem itemMyGift;
    @BindView(R.id.itemInviteFriends)
    public SettingItem itemInviteFriends;
    @BindView(R.id.itemAppManager)
    public SettingItem itemAppManager;
    @BindView(R.id.itemClearCache)
    public SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    public SettingItem itemCheckUpdate;
    @BindView(R.id.itemFeedback)
    public SettingItem itemFeedback;
    @BindView(R.id.itemSettings)
    public SettingItem itemSettings;
    @BindView(R.id.dynamicItems)
    public DynamicItems dynamicItems;
    @BindView(R.id.expIcon)
    public ExpIcon expIcon;
    @BindView(R.id.richIcon)
    public RichIcon richIcon;
    @BindView(R.id.tvGoldNum)
    public TextView tvGoldNum;
    @BindView(R.id.tvCouponSum)
    public TextView tvCouponSum;
    @BindView(R.id.tvPtbNum)
    public TextView tvPtbNum;
    @BindView(R.id.btnClockIn)
    public TextView btnClockIn;
    @BindView(R.id.layoutGold)
    public View layoutGold;
    @BindView(R.id.layoutCoupon)
    public View layoutCoupon;
    @BindView(R.id.redPoint)
    public View redPoint;
    @BindView(R.id.layoutPay)
    public View layoutPay;
    @BindView(R.id.layoutPtb)
    public View layoutPtb;
    @BindView(R.id.btnPtbCharge)
    public View btnPtbCharge;
    @BindView(R.id.btnDebug)
    public TextView btnDebug;

    /**
     * Sends a user-info request with the flag set to true and hands UserInfoCallback this
     * fragment. Because the method is static, any holder of a fragment reference, such as
     * pull-to-refresh or the first show, can trigger the same request.
     */
    public static void refreshUserInfo(MainMineSjwFragment fragment) {
        GameBoxApi.instance.getUserInfo(true, fragment.activity, new UserInfoCallback(fragment));
    }

    /**
     * Returns the current login state. When logged out and toLogin is true, it also opens the
     * login screen for a result, but it still returns false, so the caller must abandon its own
     * action.
     */
    public static boolean checkLogin(BaseFragment fragment, boolean toLogin) {
        boolean isLoggedIn = AccountManager.instance.isLoggedIn();
        if (!isLoggedIn && toLogin) {
            LoginActivity.startForResult(fragment.activity);
        }
        return isLoggedIn;
    }

    /**
     * Stores the transparent-status-bar choice under the "trans_status_bar" argument key. Nothing
     * in this class reads that key back.
     */
    public static MainMineSjwFragment newInstance(boolean transStatusBar) {
        MainMineSjwFragment fragment = new MainMineSjwFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_sjw_mine;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View decorView, ViewGroup contentView, Bundle savedInstanceState) {
        // Cache size and version name are read once, when the view is built. The invite row falls
        // back to the built-in default text when the "invite_max_prize" preference has never been
        // saved.
        itemClearCache.setRightText(FileUtils.getCacheSize(activity));
        itemCheckUpdate.setRightText("当前版本：" + PackageUtils.getVersionName(activity));
        itemInviteFriends.setRightText(SettingsStore.INSTANCE.prefs.getString("invite_max_prize", "最高奖2000金币/人"));
        dynamicItems.init(activity, AccountManager.instance.actions);

        // Every click stream uses throttleFirst with 1000 ms. The first tap passes and any tap in
        // the following second is dropped, so a quick double tap opens a screen once. Every
        // listener is given this fragment as its host.
        RxView.clicks(ivAvatar).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MyProfileListener(this));

        RxView.clicks(tvNickname).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MyProfileEditListener(this));

        RxView.clicks(tvSvipMark).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new RechargeSvipListener(this));

        RxView.clicks(btnClockIn).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ClockInListener(this));

        RxView.clicks(layoutGold).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new CoinDetailListener(this));

        RxView.clicks(layoutCoupon).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MineCouponClickListener(this));

        RxView.clicks(layoutPtb).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MineBalanceClickListener(this));

        RxView.clicks(layoutPay).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MinePayRecordClickListener(this));

        RxView.clicks(btnPtbCharge).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new PlatformCoinDetailListener(this));

        RxView.clicks(itemService).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ServiceCenterListener(this));

        RxView.clicks(itemMyGame).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MyGameTabListener(this));

        RxView.clicks(itemMyGift).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MyGiftTabListener(this));

        RxView.clicks(itemMessage).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MessageCenterListener(this));

        RxView.clicks(itemInviteFriends).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new InviteFriendsListener(this));

        // ClearCacheListener also receives the same row whose right text shows the cache size
        // computed in initView.
        RxView.clicks(itemClearCache).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ClearCacheListener(this, itemClearCache));

        RxView.clicks(itemAppManager).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new AppManagerListener(this));

        RxView.clicks(itemCheckUpdate).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new UpdateCheckListener(this));

        RxView.clicks(itemSettings).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new SettingsListener(this));

        RxView.clicks(itemFeedback).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new FeedbackListener(this));

        RxView.clicks(expIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ExpHelpListener(this));

        RxView.clicks(richIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new PayHelpListener(this));

        RxView.clicks(ivQrCode).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new QRCodeListener(this));

        RxView.clicks(btnDebug).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new DebugListener(this));

        // On API 19 and above, the whole refresh layout is padded down by the status bar height,
        // so the header content starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // >=19
            refreshLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a login, no request is made, so the spinner is stopped here at once
                // before the toast and the login screen. Otherwise a full user-info request is
                // sent.
                if (!AccountManager.instance.isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToast(activity, "请登录");
                    LoginActivity.startForResult(activity);
                } else {
                    refreshUserInfo(MainMineSjwFragment.this);
                }
            }
        });
    }

    /**
     * Shows a gray oval while loading and the default user picture on error, and crops the result
     * to a circle. ImageLoader.buildUrl receives the raw url together with a fixed image-style
     * suffix. updateUserInfo passes null here for a logged-out user.
     */
    public final void loadAvatar(String url) {
        RequestOptions options = ((RequestOptions) new RequestOptions().placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default))
                .transform(new CircleCrop());

        GlideUrl urlKey = ImageLoader.buildUrl(url,
                "?x-oss-process=style/square_middle");
        // ImageLoadListener is given this fragment and is attached to the same request that fills
        // ivAvatar.
        Glide.with(activity)
                .load(urlKey)
                .apply(options)
                .listener(new ImageLoadListener(this))
                .into(ivAvatar);
    }

    /**
     * Redraws only from the user cached in AccountManager, with no network call. A null user gives
     * the logged-out look: default avatar, a black register/login prompt and a hidden SVIP mark.
     * The icons and bindUserData are called in both branches, so they also receive null.
     */
    public final void updateUserInfo() {
        BeanUser beanUser = AccountManager.instance.getCurrentUser();
        if (beanUser == null) {
            loadAvatar(null);
            tvNickname.setText("注册/登录");
            tvNickname.setTextColor(Color.BLACK);
            tvSvipMark.setVisibility(View.GONE);
        } else {
            tvSvipMark.setVisibility(View.VISIBLE);
            loadAvatar(beanUser.getAvatar());

            String nickname = beanUser.getNickname();
            // Only an exactly empty nickname gets the tap-to-edit placeholder. A null nickname
            // goes straight to setText, which a TextView shows as empty text.
            if ("".equals(nickname)) {
                nickname = "[点击修改昵称]";
            }
            tvNickname.setText(nickname);
            // Official accounts get the red_normal color. Every other user gets black, so
            // switching users never leaves a stale red name.
            tvNickname.setTextColor(beanUser.getIsOfficial() ? red_normal : Color.BLACK);
        }

        expIcon.setData(activity, beanUser);
        richIcon.setData(activity, beanUser);
        bindUserData(beanUser);
    }

    @Override
    public void onShownChanged(boolean isShow, boolean firstShow) {
        super.onShownChanged(isShow, firstShow);

        redPoint.setVisibility(IndexConfigStore.INSTANCE.showRedPoint ? View.VISIBLE : View.GONE);

        if (isShow) {
            // The debug button appears only for a logged-in official account. It is re-evaluated
            // on every show, so logging out hides it on the next visit.
            if (AccountManager.instance.isLoggedIn() && AccountManager.instance.isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            layoutCoupon.setVisibility(IndexConfigStore.INSTANCE.showCoupon ? View.VISIBLE : View.GONE);
            updateUserInfo();

            if (AccountManager.instance.isLoggedIn()) {
                if (firstShow) {
                    refreshUserInfo(this);
                } else {
                    GameBoxApi.instance.getBalance(activity, new BalanceCallback(this));
                }
            }
        }
    }

    /**
     * clockIn true means today's sign-in is done: grey "tomorrow" text, a gray-tinted gift icon
     * and the tomorrow background. False gives white text, the untinted icon and the today
     * background.
     */
    public final void updateClockInButton(boolean clockIn) {
        btnClockIn.setText(clockIn ? "明日+10金币" : "签到得金币");
        btnClockIn.setTextColor(getResources().getColor(clockIn ? R.color.trade_grey888 : R.color.white));

        // The icon is fetched fresh from resources on each call and tinted only in the clocked-in
        // case.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_gift_small_white);
        if (clockIn) {
            AppUtils.setDrawableTint(drawable, Color.GRAY);
        }
        btnClockIn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // Sets a 3 dp gap between the icon and the text, converted to pixels.
        btnClockIn.setCompoundDrawablePadding(ViewUtils.dp2px(3.0F));
        btnClockIn.setBackgroundResource(clockIn ? R.drawable.shape_tomorow_clock_in_mine
                : R.drawable.shape_today_clock_in_mine);
    }

    /**
     * With a null user, gold and platform-coin counts reset to "0", the SVIP mark is deselected
     * and the button shows the not-yet-signed-in state, then the method returns early. Otherwise
     * the counts come from String.valueOf, so a gold value of 250 shows as "250".
     */
    public final void bindUserData(BeanUser beanUser) {
        if (beanUser == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvSvipMark.setSelected(false);
            updateClockInButton(false);
            return;
        }

        tvGoldNum.setText(String.valueOf(beanUser.getGold()));
        tvPtbNum.setText(String.valueOf(beanUser.getPtb()));

        // The SVIP mark's selected state mirrors getIsSvip, and the clock-in button mirrors
        // getClockedIn, so both always follow the latest user object.
        if (beanUser.getIsSvip()) {
            tvSvipMark.setSelected(true);
        } else {
            tvSvipMark.setSelected(false);
        }

        if (beanUser.getClockedIn()) {
            updateClockInButton(true);
        } else {
            updateClockInButton(false);
        }
    }

    /**
     * Resolved once by the binding class through ContextCompat, and used for official nicknames.
     */
    @BindColor(R.color.red_normal)
    public int red_normal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for options-menu callbacks from its host activity.
        setHasOptionsMenu(true);
    }
}
