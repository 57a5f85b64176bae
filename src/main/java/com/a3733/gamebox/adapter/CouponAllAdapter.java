/*
 * Lists every coupon in a row with one action button that claims the coupon or, once it is taken,
 * opens its game. CouponAllHolder.bind styles the row by coupon type, sizes the amount text, fills
 * the texts, sets the button from the item's take status, then subscribes a click handler. The
 * take status is read once per bind, so after a claim the row changes only when it is bound again.
 * The claim goes through GameBoxApi.takeCoupon with a CouponAllTakeCallback that holds the adapter
 * and the item.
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
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.PackageUtils;
import app.util.DateUtil;
import app.util.ToastUtil;

import app.adapter.listener.CouponAllTakeCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponAllAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {


    /**
     * Has no mode or availability flag; the button's look and the click action depend only on each
     * item's take status.
     */
    public CouponAllAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CouponAllHolder(inflateView(parent, R.layout.item_coupon_common));
    }

    /**
     * The views are injected by ButterKnife in the constructor. A holder is reused across items,
     * so bind resets colours, button text and size on every call.
     */
    public class CouponAllHolder extends HMBaseViewHolder {

        @BindView(R.id.llSvipLayout)
        public LinearLayout llSvipLayout;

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

        public CouponAllHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final JBeanAllCoupon.DataBean.BeanAllCoupon item = getItem(position);
            // When getItem yields null the method returns, and the row keeps the previous item's
            // content.
            if (item == null)
                return;


            // Type 0, and any type other than 1, gets the yellow enable style. Type 1 gets the svip
            // brown style with the svip badge.
            switch (item.getType()) {
                case 0:
                default:
                    btnAction.setBackgroundColor(0xfffcbe00);

                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_enable_top);
                    ivSvip.setVisibility(View.INVISIBLE);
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

            // parseInt needs money to be a whole-number string, or bind throws
            // NumberFormatException. With the same thresholds as CouponAdapter, "99" gives 40,
            // "500" gives 35 and "20000" gives 25.
            int moneyInt = Integer.parseInt(item.getMoney());
            int size;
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
            // For example, scaledDensity 4.5 with size 40 gives 40 - 1.0 * 6 = 34.
            if (density > 3.5) {
                size = (int) (size - (density - 3.5) * 6);
            }
            tvMoney.setTextSize(size);

            tvMoney.setText(item.getMoney());
            // Title, threshold and remark are filled the same way for every item, whatever its
            // type or take status.
            tvTitle.setText(item.getTitle());
            tvReachMoney.setText(new StringBuilder("满").append(item.getReachMoney()).append("元可用").toString());
            tvRemark.setText(item.getRemark());

            String startTime = DateUtil.formatTimestamp(item.getCreateTime(), "yyyy.MM.dd");
            String endTime = DateUtil.formatTimestamp(item.getExpireTime(), "yyyy.MM.dd");

            // Read once into a final local; the click handler branches on this captured value, not
            // on the item's status at click time.
            final boolean taken = item.isTakeStatus();
            // Both branches set text, text colour, background and text size, so a reused row never
            // keeps the other state's button look. The validity text is the same in both branches.
            if (taken) {
                btnAction.setText("去使用");
                btnAction.setTextColor(0xffffffff);
                btnAction.setBackgroundColor(0xfffcbe00);
                btnAction.setTextSize(14);
                tvPeriod.setText(new StringBuilder("有效期:").append(item.getPeriod()).append("天").toString());
            } else {
                btnAction.setText("立即领取");
                btnAction.setTextColor(0xffff7921);
                btnAction.setBackgroundColor(0xffffffff);
                btnAction.setTextSize(12);
                tvPeriod.setText(new StringBuilder("有效期:").append(item.getPeriod()).append("天").toString());
            }

            // The first click passes and any further clicks within 500 ms are dropped. A fresh
            // subscription is made on every bind.
            RxView.clicks(btnAction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (isClickTooFast())
                        return;

                    if (item == null)
                        return;

                    // A taken coupon is used. No package name gives a toast, an installed package
                    // is launched, and otherwise the game's detail screen opens with the package
                    // name and game id.
                    if (taken) {
                        int gameId = item.getGameId();
                        String packageName = item.getPackageName();
                        if (TextUtils.isEmpty(packageName)) {
                            ToastUtil.showToast(activity, "任意5星游戏充值可用");
                        } else {
                            if (PackageUtils.isInstalled(activity, packageName)) {
                                AppUtils.launchApp(activity, packageName);
                            } else {
                                BeanGame beanGame = new BeanGame();
                                beanGame.setPackageName(packageName);
                                beanGame.setId(String.valueOf(gameId));
                                GameDetailActivity.start(activity, beanGame);
                            }
                        }
                    } else {
                        // The loading dialog is shown before the request is sent.
                        // CouponAllTakeCallback receives this adapter and the item.
                        ViewUtils.showLoading(activity, "请稍等……");
                        GameBoxApi.instance.takeCoupon(activity,
                                String.valueOf(item.getId()),
                                new CouponAllTakeCallback(CouponAllAdapter.this, item));
                    }
                }
            });

        }

    }

}
