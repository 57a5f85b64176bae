/*
 * Drives the account tab screen: it binds profile, balance, membership and menu views, attaches a
 * throttled click handler to each tappable view, and repaints those views from the current account
 * and the shared IndexConfigStore.INSTANCE settings. initView runs the one-time setup. Each time
 * the tab is shown, onShownChanged repaints from the locally held account, then asks GameBoxApi
 * for fresh data and passes this fragment to the callback. updateUserViews is the central repaint:
 * it calls updateSvipViews and then updateBalanceViews, which in turn calls updateSvipViews again
 * and updateClockInButton.
 */
package com.a3733.gamebox.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.util.DateUtil;

import app.net.GameBoxApi;
import app.session.AccountManager;
import app.listener.MinePayHelpClickListener;
import app.listener.MineCoinDetailClickListener;
import app.listener.MineCouponClickListener;
import app.listener.MinePlatformCoinClickListener;
import app.listener.MineRechargeClickListener;
import app.listener.MineLimitTimeWelfareListener;
import app.listener.MineGoldTurnTableListener;
import app.listener.MineInviteFriendsListener;
import app.listener.MineMyGameTabListener;
import app.listener.MineTopActionLayoutRunnable;
import app.listener.MineGiftTabListener;
import app.listener.MinePlatformVideoListener;
import app.listener.MineFeedbackConsumer;
import app.listener.MineServiceCenterConsumer;
import app.listener.MineDebugConsumer;
import app.listener.MineUserCallback;
import app.listener.MineBalanceCallback;
import app.listener.MineEmptyHeightRunnable;
import app.listener.MainMineRefreshListener;
import app.listener.MainMineClockInConsumer;
import app.listener.MainMineMessageConsumer;
import app.listener.MainMineSettingsConsumer;
import app.listener.MainMineProfileConsumer;
import app.listener.MainMineSafeConsumer;
import app.listener.MainMineSvipConsumer;
import app.listener.MineExpHelpConsumer;
import app.admin.PreLoginHelper;
import app.session.IndexConfigStore;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.concurrent.TimeUnit;

@Deprecated
public class MainMineFragment extends BaseFragment {

    /**
     * Handed to MineTopActionLayoutRunnable after layout, and only on API 19 and above.
     */
    @BindView(R.id.layoutTopAction)
    public RelativeLayout layoutTopAction;

    /**
     * Handed to MineEmptyHeightRunnable once the view has been laid out.
     */
    @BindView(R.id.empty)
    public View empty;

    @BindView(R.id.refreshLayout)
    public HMSwipeRefreshLayout refreshLayout;

    // 个人信息
    @BindView(R.id.llUserItemLayout)
    public LinearLayout llUserItemLayout;

    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;

    @BindView(R.id.ivVisitorTag)
    public ImageView ivVisitorTag;

    @BindView(R.id.tvNickname)
    public TextView tvNickname;

    /**
     * Its background is replaced on every SVIP repaint: grey for non-members and orange for
     * members.
     */
    @BindView(R.id.tvSvipMark)
    public TextView tvSvipMark;

    @BindView(R.id.ivSvipIcon)
    public ImageView ivSvipIcon;

    /**
     * Visible only when a user is logged in and showRedPoint is set.
     */
    @BindView(R.id.redPoint)
    public View redPoint;

    @BindView(R.id.tvLoginTips)
    public TextView tvLoginTips;

    @BindView(R.id.ivSvip)
    public ImageView ivSvip;

    @BindView(R.id.tvSvipTips)
    public TextView tvSvipTips;

    @BindView(R.id.btnClockIn)
    public TextView btnClockIn;

    // 丰富度和经验条
    @BindView(R.id.llExpAndRich)
    public LinearLayout llExpAndRich;

    @BindView(R.id.expIcon)
    public ExpIcon expIcon;

    @BindView(R.id.richIcon)
    public RichIcon richIcon;

    @BindView(R.id.llExpIcon)
    public LinearLayout llExpIcon;

    @BindView(R.id.llRichIcon)
    public LinearLayout llRichIcon;


    // 3个点
    @BindView(R.id.tvGoldNum)
    public TextView tvGoldNum;

    @BindView(R.id.tvCouponSum)
    public TextView tvCouponSum;

    @BindView(R.id.tvPtbNum)
    public TextView tvPtbNum;

    @BindView(R.id.layoutGold)
    public LinearLayout layoutGold;

    /**
     * Visibility follows IndexConfigStore.INSTANCE.showCoupon each time the tab is shown.
     */
    @BindView(R.id.layoutCoupon)
    public LinearLayout layoutCoupon;

    @BindView(R.id.layoutPtb)
    public LinearLayout layoutPtb;

    @BindView(R.id.layoutSvip)
    public LinearLayout layoutSvip;

    @BindView(R.id.llLimitWelfare)
    public LinearLayout llLimitWelfare;

    @BindView(R.id.llSvip)
    public LinearLayout llSvip;

    @BindView(R.id.llGoldBigWheel)
    public LinearLayout llGoldBigWheel;

    // 我的游戏、我的礼包、平台介绍、帮助建议、客服中心
    @BindView(R.id.itemMyGame)
    public SettingItem itemMyGame;

    @BindView(R.id.itemMyGift)
    public SettingItem itemMyGift;

    /**
     * Hidden whenever platformUrl is null or empty.
     */
    @BindView(R.id.itemPlatFormIntroduce)
    public SettingItem itemPlatFormIntroduce;

    @BindView(R.id.itemFeedback)
    public SettingItem itemFeedback;

    @BindView(R.id.itemService)
    public SettingItem itemService;

    @BindView(R.id.ivInviteFriend)
    public ImageView ivInviteFriend;

    /**
     * Follows IndexConfigStore.INSTANCE.hasNewMessage on every updateUserViews call.
     */
    @BindView(R.id.redMessagePoint)
    public View redMessagePoint;

    @BindView(R.id.ivMessageCenter)
    public ImageView ivMessageCenter;

    @BindView(R.id.ivSetting)
    public ImageView ivSetting;

    /**
     * Shown only to a logged-in official account, and re-checked each time the tab becomes
     * visible.
     */
    @BindView(R.id.btnDebug)
    public TextView btnDebug;

    /**
     * Static form of the resume refresh in onShownChanged: it passes the same force flag, true,
     * and a MineUserCallback bound to the given fragment.
     */
    public static void refreshUserInfo(MainMineFragment fragment) {
        GameBoxApi.instance.getUserInfo(true, fragment.activity, new MineUserCallback(fragment));
    }

    // Returns whether a user is logged in; opens the login screen when not and showLogin is set.
    public static boolean checkLogin(MainMineFragment fragment, boolean showLogin) {
        boolean isLoggedIn = AccountManager.instance.isLoggedIn();
        if (!isLoggedIn && showLogin) {
            LoginActivity.startForResult(fragment.activity);
        }
        return isLoggedIn;
    }

    /**
     * The flag goes into the arguments Bundle under the key trans_status_bar because fragment
     * arguments survive recreation by the system, while constructor parameters do not.
     */
    public static MainMineFragment newInstance(boolean isTransStatusBar) {
        MainMineFragment fragment = new MainMineFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", isTransStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into options-menu callbacks from its host.
        setHasOptionsMenu(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    /**
     * Nothing loads at creation; data arrives through onShownChanged once the tab is visible.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Caps the nickname at 40% of screen width. For example, a 1080 px screen gives 1080 / 2.5
        // = 432 px, and the cast drops any fraction.
        tvNickname.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels / 2.5));

        // Starts with the grey non-member look; updateSvipViews swaps it once user state is known.
        ShapeDrawable svipMarkBg = createRoundedBackground(getResources().getColor(R.color.gray160));
        tvSvipMark.setBackgroundDrawable(svipMarkBg);

        // post queues the runnable on the view's message queue, so it runs after the current
        // layout pass and can use measured sizes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutTopAction.post(new MineTopActionLayoutRunnable(this));
        }

        empty.post(new MineEmptyHeightRunnable(this));

        refreshLayout.setOnRefreshListener(new MainMineRefreshListener(this));

        // throttleFirst lets the first click through and drops any others for the next 1000 ms.
        // Taps at 0, 400 and 1200 ms deliver only the ones at 0 and 1200. Every handler below uses
        // the same pattern and receives this fragment.
        RxView.clicks(btnClockIn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainMineClockInConsumer(this));

        RxView.clicks(ivMessageCenter)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainMineMessageConsumer(this));

        RxView.clicks(ivSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainMineSettingsConsumer(this));

        RxView.clicks(llUserItemLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainMineProfileConsumer(this));

        RxView.clicks(ivVisitorTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainMineSafeConsumer(this));

        RxView.clicks(llSvip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainMineSvipConsumer(this));

        RxView.clicks(llExpIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineExpHelpConsumer(this));

        RxView.clicks(llRichIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MinePayHelpClickListener(this));

        RxView.clicks(layoutGold)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineCoinDetailClickListener(this));

        RxView.clicks(layoutCoupon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineCouponClickListener(this));

        RxView.clicks(layoutPtb)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MinePlatformCoinClickListener(this));

        RxView.clicks(layoutSvip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineRechargeClickListener(this));

        RxView.clicks(llLimitWelfare)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineLimitTimeWelfareListener(this));

        RxView.clicks(llGoldBigWheel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineGoldTurnTableListener(this));

        RxView.clicks(ivInviteFriend)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineInviteFriendsListener(this));

        RxView.clicks(itemMyGame)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineMyGameTabListener(this));

        RxView.clicks(itemMyGift)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineGiftTabListener(this));

        RxView.clicks(itemPlatFormIntroduce)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MinePlatformVideoListener(this));

        RxView.clicks(itemFeedback)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineFeedbackConsumer(this));

        RxView.clicks(itemService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineServiceCenterConsumer(this));

        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineDebugConsumer(this));
    }

    /**
     * Called with null on the logged-out path. The placeholder shows while loading, the default
     * user image shows if the load fails, and CircleCrop rounds the result. Glide.with(activity)
     * ties the request to the activity lifecycle.
     */
    public final void loadAvatar(String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());

        // Pairs the URL with a style parameter string through ImageLoader.buildUrl before loading.
        GlideUrl imageKey = ImageLoader.buildUrl(url, "?x-oss-process=style/square_middle");

        Glide.with(activity)
                .load(imageKey)
                .apply(options)
                .into(ivAvatar);
    }

    /**
     * Reads the current user once and repaints every profile-related view from it; a null user
     * means logged out.
     */
    public final void updateUserViews() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the platform
        // item.
        itemPlatFormIntroduce.setVisibility(TextUtils.isEmpty(IndexConfigStore.INSTANCE.platformUrl) ? View.GONE : View.VISIBLE);

        BeanUser user = AccountManager.instance.getCurrentUser();

        // The visitor tag needs the config flag, a logged-in user and a visitor account; any other
        // case hides it.
        if (IndexConfigStore.INSTANCE.showVisitorTag && user != null) {
            ivVisitorTag.setVisibility(user.getIsVisitor() ? View.VISIBLE : View.GONE);
        } else {
            ivVisitorTag.setVisibility(View.GONE);
        }

        if (user == null) {
            loadAvatar(null);
            redPoint.setVisibility(View.GONE);
            tvNickname.setText("登录/注册");
            tvSvipMark.setVisibility(View.GONE);
        } else {
            tvSvipMark.setVisibility(View.VISIBLE);
            redPoint.setVisibility(IndexConfigStore.INSTANCE.showRedPoint ? View.VISIBLE : View.GONE);
            loadAvatar(user.getAvatar());
            String nickname = user.getNickname();
            // Only an empty string gets the edit prompt. A null nickname fails this check and
            // reaches setText as null, which TextView shows as empty text.
            if ("".equals(nickname)) {
                nickname = "[点击修改昵称]";
            }
            tvNickname.setText(nickname);

        }
        // For a logged-in user, updateBalanceViews repaints the SVIP views a second time with the
        // same user. For a null user, this call alone resets them.
        updateSvipViews(user);

        redMessagePoint.setVisibility(IndexConfigStore.INSTANCE.hasNewMessage ? View.VISIBLE : View.GONE);

        // Both icons receive the user even when it is null; llExpAndRich is hidden in that case a
        // few lines below.
        expIcon.setData(activity, user);
        richIcon.setData(activity, user);

        tvLoginTips.setVisibility(user == null ? View.VISIBLE : View.GONE);
        llExpAndRich.setVisibility(user == null ? View.GONE : View.VISIBLE);

        updateBalanceViews(user);
    }

    /**
     * Runs on every show or hide. Only the show case does work: it repaints from local data first
     * so the screen never lags behind the account, then starts a network refresh.
     */
    @Override
    public void onShownChanged(boolean isShown, boolean isResume) {
        super.onShownChanged(isShown, isResume);

        if (isShown) {
            if (AccountManager.instance.isLoggedIn() && AccountManager.instance.isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            layoutCoupon.setVisibility(IndexConfigStore.INSTANCE.showCoupon ? View.VISIBLE : View.GONE);

            updateUserViews();

            if (AccountManager.instance.isLoggedIn()) {
                // On resume the full user info is fetched; on other shows, such as a tab switch,
                // only the balance is fetched.
                if (isResume) {
                    GameBoxApi.instance.getUserInfo(true, activity, new MineUserCallback(this));
                } else {
                    GameBoxApi.instance.getBalance(activity, new MineBalanceCallback(this));
                }
            } else {
                // With no logged-in account, PreLoginHelper is asked to pre-login instead of
                // fetching data.
                PreLoginHelper.getInstance().preLogin(true);
            }
        }
    }

    /**
     * Builds a new drawable on every call, so each SVIP repaint allocates one.
     */
    public final ShapeDrawable createRoundedBackground(int bgColor) {
        int radius = ViewUtils.dp2px(2);

        // RoundRectShape reads the eight entries as x/y radius pairs for the four corners, so
        // every corner gets the same radius of dp2px(2).
        float[] outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        // Null inset and inner radii give a solid fill with no cut-out.
        RoundRectShape rr = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);
        drawable.getPaint().setColor(bgColor);
        return drawable;
    }

    /**
     * A clocked-in user sees tomorrow's reward text with the grey icon; everyone else, logged-out
     * users included, sees the sign-in prompt with the yellow icon.
     */
    public final void updateClockInButton(boolean isClockIn) {
        btnClockIn.setText(isClockIn ? "明日 +10金币" : "签到得金币");

        Drawable bottomDrawable = getResources().getDrawable(
                isClockIn ? R.mipmap.clock_in_grey : R.mipmap.clock_in_yellow);

        // The first argument of setCompoundDrawablesWithIntrinsicBounds is the left slot, so the
        // icon sits to the left of the text at its intrinsic size.
        btnClockIn.setCompoundDrawablesWithIntrinsicBounds(bottomDrawable, null, null, null);
        btnClockIn.setCompoundDrawablePadding(ViewUtils.dp2px(5));
    }

    /**
     * A null user resets all three counters to "0" and shows the not-clocked-in button. A
     * logged-in user shows gold, ptb and coupon through String.valueOf and the stored clock-in
     * state.
     */
    public final void updateBalanceViews(BeanUser user) {
        if (user == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvCouponSum.setText("0");
            // Only the logged-out path clears the mark's selected state; the logged-in path leaves
            // it as it was.
            tvSvipMark.setSelected(false);
            updateClockInButton(false);

        } else {
            tvGoldNum.setText(String.valueOf(user.getGold()));
            tvPtbNum.setText(String.valueOf(user.getPtb()));
            tvCouponSum.setText(String.valueOf(user.getCoupon()));
            updateSvipViews(user);
            updateClockInButton(user.getClockedIn());
        }
    }

    /**
     * tips starts as the benefits slogan. Only an SVIP user with a positive svipTime replaces it
     * with an expiry line. For example, any svipTime above 0 gives "会员有效期: " plus the date
     * formatted yyyy-MM-dd plus " (购买后有效期顺延)".
     */
    public final void updateSvipViews(BeanUser user) {
        String tips = "立返平台币·超级签到奖励·小号高额回收";

        // A null user takes the non-member branch, so this method is safe to call when logged out.
        if (user != null && user.getIsSvip()) {
            tvSvipMark.setBackgroundDrawable(createRoundedBackground(getResources().getColor(R.color.orange_pressed)));
            layoutSvip.setBackgroundResource(R.mipmap.tab_mine_svip_bg);
            ivSvip.setImageResource(R.mipmap.svip_text);
            ivSvipIcon.setImageResource(R.mipmap.svip_icon);
            ivSvipIcon.setVisibility(View.VISIBLE);

            tvSvipTips.setTextColor(getResources().getColor(R.color.svip_yellow));
            // When svipTime is 0 or negative, the member branch keeps the slogan but still uses
            // the yellow member text color.
            tips = user.getSvipTime() > 0 ? new StringBuilder("会员有效期: ")
                    .append(DateUtil.formatTimestamp(user.getSvipTime(), "yyyy-MM-dd"))
                    .append(" (购买后有效期顺延)")
                    .toString()
                    : "立返平台币·超级签到奖励·小号高额回收";
        } else {
            // Grey assets, with the member icon hidden, are restored here. The view can switch
            // back from the member look when the account changes.
            tvSvipMark.setBackgroundDrawable(createRoundedBackground(getResources().getColor(R.color.gray160)));
            layoutSvip.setBackgroundResource(R.drawable.svip_grey);
            ivSvip.setImageResource(R.mipmap.svip_open_grey);
            ivSvipIcon.setVisibility(View.GONE);

            tvSvipTips.setTextColor(getResources().getColor(R.color.svip_text_color_grey));
            tips = "立返平台币·超级签到奖励·小号高额回收";
        }

        tvSvipTips.setText(tips);
    }

}
