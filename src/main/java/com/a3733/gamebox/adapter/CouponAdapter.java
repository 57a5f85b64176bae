/*
 * Shows coupons in list rows and handles each row's action button, which either opens the coupon's
 * game or claims the coupon. The adapter's mode picks the look: 0 styles the row by coupon type
 * and the available flag, 1 uses the disable background with no button, and 2 uses the same
 * background with the used badge. The available flag decides both the texts shown and what a click
 * does. Holder.bind restyles the reused row, sizes the amount text, fills the texts, then
 * subscribes a click handler that launches or opens the game, or shows a loading dialog and calls
 * takeCoupon with a CouponTakeCallback holding this adapter and the item.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.PackageUtils;
import app.util.DateUtil;
import app.util.ToastUtil;

import app.adapter.listener.CouponTakeCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {

    /**
     * Display mode fixed at construction; bind handles 0, 1 and 2, and any other value skips all
     * styling but still fills the texts.
     */
    public int mode;
    /**
     * When true, rows show a use button and the coupon's date range. When false, rows show a claim
     * button and the validity in days.
     */
    public boolean available;

    public CouponAdapter(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        available = true;
    }

    /**
     * Only sets the field and requests no redraw, so rows already on screen keep their old text
     * and click behaviour until they are bound again.
     */
    public void setIsAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row inflates item_coupon_common, the same layout CouponAllAdapter uses, so both
        // binding classes depend on its ids.
        return new Holder(inflateView(parent, R.layout.item_coupon_common));
    }

    /**
     * The views are injected by ButterKnife.bind in the constructor. A holder is reused for
     * different items, so bind rewrites colours, visibility and texts on each call.
     */
    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.llSvipLayout)
        public LinearLayout llSvipLayout;

        @BindView(R.id.ivFirstReceiveCoupon)
        public ImageView ivFirstReceiveCoupon;

        // svip优惠券
        @BindView(R.id.ivSvip)
        public ImageView ivSvip;

        @BindView(R.id.ivCouponUsed)
        public ImageView ivCouponUsed;

        @BindView(R.id.tvMoney)
        public TextView tvMoney;
        @BindView(R.id.tvYuan)
        public TextView tvYuan;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvReachMoney)
        public TextView tvReachMoney;
        @BindView(R.id.tvPeriod)
        public TextView tvPeriod;

        @BindView(R.id.btnAction)
        public RadiusTextView btnAction;
        @BindView(R.id.rlCouponLayout)
        public RelativeLayout rlCouponLayout;

        @BindView(R.id.tvRemark)
        public TextView tvRemark;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // When getItem yields null the method returns at once, and the row keeps whatever the
            // previous item drew.
            final JBeanAllCoupon.DataBean.BeanAllCoupon item = getItem(position);
            if (item == null)
                return;

            switch (mode) {
                case 0: // 可用优惠券，不可用优惠券界面显示逻辑相反
                    // The svip strip shows only on the claim list and only for type 1 coupons. For
                    // example, available false with type 1 gives VISIBLE, while available true
                    // gives GONE for any type.
                    llSvipLayout.setVisibility(available ? View.GONE : (item.getType() == 1 ? View.VISIBLE : View.GONE));
                    btnAction.setVisibility(View.VISIBLE);
                    // Types 0 and 2 share the yellow enable style and type 1 gets the brown svip
                    // style. Any other type changes no colours here, so the row keeps the previous
                    // item's colours.
                    switch (item.getType()) {
                        case 0:
                        case 2:
                            btnAction.setBackgroundColor(0xfffcbe00);

                            rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_enable_top);

                            ivSvip.setVisibility(View.INVISIBLE);
                            // Type 2 (first-receive) has type 0's look plus its badge.
                            ivFirstReceiveCoupon.setVisibility(item.getType() == 2 ? View.VISIBLE : View.INVISIBLE);
                            ivCouponUsed.setVisibility(View.INVISIBLE);

                            tvMoney.setTextColor(0xffffeeee);
                            tvYuan.setTextColor(0xffffeeee);
                            tvTitle.setTextColor(0xffffffff);
                            tvReachMoney.setTextColor(0xffffe9db);
                            tvPeriod.setTextColor(0xffffe9db);
                            tvRemark.setTextColor(0xff666666);

                            break;

                        case 1:
                            btnAction.setBackgroundColor(0xff754b19);

                            ivSvip.setVisibility(View.VISIBLE);
                            ivFirstReceiveCoupon.setVisibility(View.INVISIBLE);
                            ivCouponUsed.setVisibility(View.INVISIBLE);

                            rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_svip_top);

                            tvMoney.setTextColor(0xff754b19);
                            tvYuan.setTextColor(0xff876133);
                            tvTitle.setTextColor(0xff754b19);
                            tvReachMoney.setTextColor(0xff876133);
                            tvPeriod.setTextColor(0xff876133);
                            tvRemark.setTextColor(0xff666666);

                            break;
                    }

                    // This runs after the type switch so that a taken coupon's grey button
                    // overrides the colour the type just set.
                    if (available) {
                        btnAction.setText("去使用");
                        btnAction.setEnabled(true);
                    } else {
                        // A coupon already claimed on the claim list gets a disabled grey button.
                        // The other branches set enabled back to true because a reused row may
                        // still be disabled.
                        if (item.isTakeStatus()) {
                            btnAction.setEnabled(false);
                            btnAction.setBackgroundColor(0xffbfbfbf);
                            btnAction.setText("已领取");
                        } else {
                            btnAction.setText("领取");
                            btnAction.setEnabled(true);
                        }
                    }
                    break;

                case 1:
                    // Modes 1 and 2 make the button invisible, so it receives no clicks and the
                    // handler below never runs for these rows; the two modes differ only in the
                    // used badge.
                    btnAction.setVisibility(View.INVISIBLE);
                    ivSvip.setVisibility(View.INVISIBLE);
                    ivCouponUsed.setVisibility(View.INVISIBLE);

                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_disable_top);

                    tvMoney.setTextColor(0xfff7f7f7);
                    tvYuan.setTextColor(0xfff7f7f7);
                    tvTitle.setTextColor(0xffffffff);
                    tvReachMoney.setTextColor(0xfff8f8f8);
                    tvPeriod.setTextColor(0xfff8f8f8);
                    tvRemark.setTextColor(0xff666666);
                    break;

                case 2: // used coupon
                    btnAction.setVisibility(View.INVISIBLE);
                    ivSvip.setVisibility(View.INVISIBLE);
                    ivCouponUsed.setVisibility(View.VISIBLE);

                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_disable_top);

                    tvMoney.setTextColor(0xfff7f7f7);
                    tvYuan.setTextColor(0xfff7f7f7);
                    tvTitle.setTextColor(0xffffffff);
                    tvReachMoney.setTextColor(0xfff8f8f8);
                    tvPeriod.setTextColor(0xfff8f8f8);
                    tvRemark.setTextColor(0xff666666);
                    break;
            }

            int size;
            // Integer.parseInt needs money to be a whole-number string; a value such as "9.9", or
            // null, throws NumberFormatException out of bind.
            int moneyInt = Integer.parseInt(item.getMoney());
            // Longer amounts get smaller text. The third test is strictly greater than, so "100"
            // gets 40 while "101" gets 35, and "1500" gets 30.
            if (moneyInt >= 10000) {
                size = 25;
            } else if (moneyInt >= 1000) {
                size = 30;
            } else if (moneyInt > 100) {
                size = 35;
            } else {
                size = 40;
            }

            // shrink the amount text on large font scales
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            double density = dm.scaledDensity;
            // Above a scaledDensity of 3.5 the size drops by 6 for each unit over, and the cast
            // truncates toward zero. For example, scaledDensity 4.0 with size 30 gives 30 - 0.5 *
            // 6 = 27.
            if (density > 3.5) {
                size = (int) (size - (density - 3.5) * 6);
            }
            // The one-argument setTextSize treats the value as scaled pixels, so the user's font
            // scale still applies on top of this size.
            tvMoney.setTextSize(size);

            tvMoney.setText(item.getMoney());

            tvRemark.setText(item.getRemark());

            // The available flag, not the mode, picks the text layout, so rows in modes 1 and 2
            // also follow it.
            if (available) {
                String createTime = DateUtil.formatTimestamp(item.getCreateTime(), "yyyy.MM.dd");
                String expireTime = DateUtil.formatTimestamp(item.getExpireTime(), "yyyy.MM.dd");

                // Both timestamps are formatted with the pattern yyyy.MM.dd and joined by a hyphen
                // into a single range.
                tvPeriod.setText(createTime + "-" + expireTime);
                tvReachMoney.setText(new StringBuilder("满").append(item.getReachMoney()).append("元可用").toString());
                tvTitle.setText(item.getTitle());
                tvPeriod.setVisibility(View.VISIBLE);

            } else {
                // On the claim list the spend threshold moves into the title slot, the validity in
                // days moves into tvReachMoney, and tvPeriod is hidden. For example, reachMoney
                // 100 and period 7 give the title 满100元可用 and the line 有效期:7天.
                tvTitle.setText(new StringBuilder("满").append(item.getReachMoney()).append("元可用").toString());
                tvReachMoney.setText(new StringBuilder("有效期:").append(item.getPeriod()).append("天").toString());
                tvPeriod.setVisibility(View.GONE);
            }

            // throttleFirst lets the first click through and drops any further clicks for the next
            // 500 ms. A new subscription is made on every bind of this holder.
            RxView.clicks(btnAction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // This is a second guard from the base class; the handler does nothing while
                    // it reports true.
                    if (isClickTooFast())
                        return;

                    if (item == null)
                        return;

                    // Both using and claiming need a signed-in account. Without one, the login
                    // screen is opened for a result and nothing else happens.
                    if (!AccountManager.instance.isLoggedIn()) {
                        LoginActivity.startForResult(activity);
                        return;
                    }

                    if (available) {
                        String packageName = item.getPackageName();
                        // A coupon with no package name only shows a toast.
                        if (TextUtils.isEmpty(packageName)) {
                            ToastUtil.showToast(activity, "任意5星游戏充值可用");
                        } else {
                            if (PackageUtils.isInstalled(activity, packageName)) {
                                AppUtils.launchApp(activity, packageName);
                            } else {
                                // When the package isn't installed, a BeanGame carrying only the
                                // package name and the game id is passed to open the game's detail
                                // screen.
                                BeanGame beanGame = new BeanGame();
                                beanGame.setPackageName(packageName);
                                beanGame.setId(String.valueOf(item.getGameId()));
                                GameDetailActivity.start(activity, beanGame);
                            }
                        }
                    } else {
                        // The loading dialog is shown before the request, and nothing in this
                        // handler dismisses it. CouponTakeCallback receives this adapter and the
                        // item.
                        ViewUtils.showLoading(activity, "请稍等……");
                        GameBoxApi.instance.takeCoupon(activity,
                                String.valueOf(item.getId()),
                                new CouponTakeCallback(CouponAdapter.this, item));
                    }
                }
            });

        }

    }
}
