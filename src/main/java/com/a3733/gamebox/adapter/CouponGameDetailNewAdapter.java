/*
 * Shows claimable coupons and handles claim taps and row taps. Each Holder fills its text from a
 * BeanAllCoupon, picks a style by coupon type through applyCouponStyle, and attaches throttled
 * click handlers. A tap on the action button checks login, claim status and remaining stock, then
 * calls GameBoxApi.takeCoupon with a CouponGameDetailTakeCallback that is given the holder and the
 * item. A tap on the row opens the game's detail page. The gameDetailCoupon flag is read both at
 * bind time and at click time, so set it before rows are bound.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.ToastUtil;

import app.adapter.listener.CouponGameDetailTakeCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

// 这是领卷的
public class CouponGameDetailNewAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {

    /**
     * When true, applyCouponStyle hides the progress bar and the remaining text, and row taps
     * return without opening anything.
     */
    public boolean gameDetailCoupon = false;
    /**
     * Same activity that is passed to the base adapter.
     */
    public Activity activity5;
    public String refreshAction;

    public CouponGameDetailNewAdapter(Activity activity) {
        super(activity);
        activity5 = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses item_coupon_game_detail, whose view ids must match the Holder's bindings.
        return new Holder(inflateView(parent, R.layout.item_coupon_game_detail));
    }

    public void setGameDetailCoupon(boolean gameDetailCoupon) {
        this.gameDetailCoupon = gameDetailCoupon;
    }

    public void setRefreshAction(String refreshAction) {
        this.refreshAction = refreshAction;
    }

    public class Holder extends HMBaseViewHolder {
        /**
         * Explicit handle on the enclosing adapter instance.
         */
        public final CouponGameDetailNewAdapter adapter = CouponGameDetailNewAdapter.this;

        @BindView(R.id.clItemBg)
        public ConstraintLayout clItemBg;
        @BindView(R.id.tvYuan)
        public TextView tvYuan;
        @BindView(R.id.tvMoney)
        public TextView tvMoney;
        @BindView(R.id.tvReachMoney)
        public TextView tvReachMoney;
        @BindView(R.id.tvFirstReceiveCoupon)
        public TextView tvFirstReceiveCoupon;
        @BindView(R.id.tvRemark)
        public TextView tvRemark;
        @BindView(R.id.tvPeriod)
        public TextView tvPeriod;
        @BindView(R.id.tvAction)
        public TextView tvAction;
        @BindView(R.id.tvSvipTip)
        public TextView tvSvipTip;
        @BindView(R.id.ivCouponFinish)
        public ImageView ivCouponFinish;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tvRemain)
        public TextView tvRemain;

        public Holder(View itemView) {
            super(itemView);

            // Fills the annotated fields. If the layout lacks an id, this throws while the row is
            // being created.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final JBeanAllCoupon.DataBean.BeanAllCoupon item = getItem(position);
            // A null item returns before any view is touched, so the row keeps whatever it showed
            // before.
            if (null == item) return;

            final String money = item.getMoney();
            final String reachMoney = item.getReachMoney();

            tvYuan.setTextColor(0xFFFF3C3C);
            tvMoney.setTextColor(0xFFFF3C3C);
            // String.valueOf on a null money string shows the text "null".
            tvMoney.setText(String.valueOf(money));
            // For example, a reachMoney of "100" gives "满100元可用".
            tvReachMoney.setText("满" + reachMoney + "元可用");
            tvRemark.setText(item.getRemark());
            long period = item.getPeriod();
            tvPeriod.setText("有效期: " + period + "天");

            int type = item.getType();
            // Type 1 gets the SVIP style with the first-claim label hidden. Type 2 shows that
            // label with the normal style. Any other type gets the normal style with the label
            // hidden.
            switch (type) {
                case 1:
                    tvFirstReceiveCoupon.setVisibility(View.GONE);
                    applyCouponStyle(item, true);
                    break;
                case 2:
                    tvFirstReceiveCoupon.setVisibility(View.VISIBLE);
                    applyCouponStyle(item, false);
                    break;
                default:
                    tvFirstReceiveCoupon.setVisibility(View.GONE);
                    applyCouponStyle(item, false);
                    break;
            }


            // throttleFirst lets through the first tap in each 1000 ms window and drops the rest.
            // isClickTooFast is a second guard on top of it.
            RxView.clicks(tvAction)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isClickTooFast() || null == item) {
                                return;
                            }

                            // The checks run in order: a logged-out user goes to login, an already
                            // claimed coupon gets a toast, and a remainPercent of exactly 0 opens
                            // the service center. Only after all of these is the claim request
                            // sent.
                            if (!AccountManager.instance.isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }

                            if (item.isTakeStatus()) {
                                ToastUtil.showToast(activity, "已领取");
                                return;
                            }

                            if (item.getRemainPercent() == 0) {
                                ServiceCenterActivity.start(activity);
                                return;
                            }

                            // The loading dialog is shown before the request. The callback
                            // receives this holder and the item to handle the response.
                            ViewUtils.showLoading(activity, "请稍等……");
                            GameBoxApi.instance.takeCoupon(activity, String.valueOf(item.getId()),
                                    new CouponGameDetailTakeCallback(Holder.this, item));
                        }
                    });

            RxView.clicks(clItemBg)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // 去游戏详情页
                            if (gameDetailCoupon) return;
                            // Builds a minimal BeanGame holding just the package name, id and
                            // title picture for the detail page.
                            int gameId = item.getGameId();
                            String packageName = item.getPackageName();
                            BeanGame game = new BeanGame();
                            game.setPackageName(packageName);
                            game.setId(String.valueOf(gameId));
                            game.setTitlepic(item.getTitlepic());
                            GameDetailActivity.start(activity, game);
                        }
                    });
        }

        /**
         * Sets the colors, background, action label and stock display for one row. isSvip picks
         * the gold text colors, the bg2 background and the visible SVIP tip. Otherwise it uses
         * black/gray text, the bg3 background and hides the tip. A claimed coupon always shows a
         * gray "已领取" button.
         */
        public final void applyCouponStyle(JBeanAllCoupon.DataBean.BeanAllCoupon item, boolean isSvip) {
            String svipLabelColor = "#A16910";
            String svipPercentColor = "#53BBDB";
            boolean takeStatus = item.isTakeStatus();
            tvMoney.setTextColor(0xFFFE4A26);
            tvYuan.setTextColor(0xFFFE4A26);
            tvReachMoney.setTextColor(0xFFFE4A26);
            int remainPercent = item.getRemainPercent();
            // A negative percent is treated as 100. For example, -1 becomes 100, so the progress
            // is 0.
            remainPercent = remainPercent < 0 ? 100 : remainPercent;
            progressBar.setVisibility(gameDetailCoupon ? View.GONE : View.VISIBLE);
            tvRemain.setVisibility(gameDetailCoupon ? View.GONE : View.VISIBLE);
            // Progress shows the claimed share. For example, a remainPercent of 30 gives 70.
            progressBar.setProgress(100 - remainPercent);
            if (isSvip) {
                tvRemark.setTextColor(0xFF75440D);
                tvPeriod.setTextColor(0xFFA16910);
                tvSvipTip.setVisibility(View.VISIBLE);
                if (takeStatus) {
                    tvAction.setBackgroundResource(R.drawable.shape_grayc1_radius5);
                    tvAction.setText("已领取");
                } else {
                    tvAction.setBackgroundResource(R.drawable.shape_coupon_receive_bg);
                    tvAction.setText("领取");
                }
                clItemBg.setBackgroundResource(R.mipmap.ic_coupon_bg2);
                tvRemain.setText(Html.fromHtml("<font color=" + svipLabelColor + ">" + "剩余" + "</font>"
                        + "<font color=" + svipPercentColor + ">" + remainPercent + "</font><font color=" + svipLabelColor + ">" + "%" + "</font>"));
            } else {
                tvRemark.setTextColor(Color.BLACK);
                tvPeriod.setTextColor(0xFF909090);
                tvSvipTip.setVisibility(View.GONE);
                if (takeStatus) {
                    tvAction.setBackgroundResource(R.drawable.shape_grayc1_radius5);
                    tvAction.setText("已领取");
                } else {
                    tvAction.setBackgroundResource(R.drawable.shape_coupon_receive_bg2);
                    tvAction.setText("领取");
                }
                clItemBg.setBackgroundResource(R.mipmap.ic_coupon_bg3);
            }
            // 如果剩余百分比是0的话
            if (item.getRemainPercent() == 0) {
                // This check reads the raw getRemainPercent, so a -1 that was mapped to 100 above
                // still counts as nonzero and keeps the button visible.
                tvAction.setVisibility(View.GONE);
                ivCouponFinish.setVisibility(View.VISIBLE);
            } else {
                ivCouponFinish.setVisibility(View.GONE);
                tvAction.setVisibility(View.VISIBLE);
            }

            String percentColor = "#53BBDB";
            // Set after the SVIP branch, so every row ends with this text. For example, 30 gives
            // "剩余30%" with the number in blue.
            tvRemain.setText(Html.fromHtml("剩余" + "<font color=" + percentColor + ">" + remainPercent + "</font>" + "%"));
        }

    }

}
