/*
 * Shows a list of coupons, one row each, and turns taps on a row into actions. onCreate inflates
 * each row into a CouponAllHolder, whose constructor binds its views. bind(position) fills those
 * views from the item at that position, styles the row by the coupon's type and taken flag, and
 * subscribes the click handlers. A button tap takes an untaken coupon for a logged-in user through
 * GameBoxApi, or opens the game for a taken one; a tap on the row opens game detail.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.listener.CouponAllNewTakeCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.text.TextBuilder;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.PackageUtils;
import app.util.ToastUtil;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponAllNewAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {

    public CouponAllNewAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // ButterKnife.bind in the holder constructor looks up every bound id, so this layout has
        // to contain all eight views or creating the holder throws.
        return new CouponAllHolder(inflateView(parent, R.layout.item_all_coupon_common_new));
    }

    public class CouponAllHolder extends HMBaseViewHolder {

        @BindView(R.id.rootLayout)
        public LinearLayout rootLayout;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvMoney)
        public TextView tvMoney;
        @BindView(R.id.tvReachMoney)
        public TextView tvReachMoney;
        @BindView(R.id.tvRemark)
        public TextView tvRemark;
        @BindView(R.id.btnAction)
        public RadiusTextView btnAction;
        @BindView(R.id.ivFirstReceiveCoupon)
        public ImageView ivFirstReceiveCoupon;
        @BindView(R.id.tvSvip)
        public TextView tvSvip;

        public CouponAllHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // A null item returns at once, so the row's views keep whatever they showed before.
            final JBeanAllCoupon.DataBean.BeanAllCoupon item = getItem(position);
            if (item == null) {
                return;
            }

            final String titlepic = item.getTitlepic();
            String money = item.getMoney();
            String reachMoney = item.getReachMoney();
            String remark = item.getRemark();
            ImageLoader.displayRoundedDefault(activity, titlepic, ivGameIcon, 10, R.drawable.shape_place_holder);

            // The amount is joined with the voucher suffix, so money "10" reads "10元代金券"; below,
            // reachMoney "100" reads "满100元可用".
            TextBuilder.setJoinedText(money, "元代金券", tvMoney);
            tvReachMoney.setText("满" + reachMoney + "元可用");
            tvRemark.setText(remark);

            int type = item.getType();
            // Type 1 shows the svip label on the yellow background, type 2 shows the first-receive
            // badge on white, and any other value hides both on white. Every branch sets all three
            // properties, so a reused row never keeps an earlier item's style.
            switch (type){
                case 1:
                    tvSvip.setVisibility(View.VISIBLE);
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                    rootLayout.setBackgroundResource(R.drawable.shape_coupon_yellow);
                    break;
                case 2:
                    tvSvip.setVisibility(View.GONE);
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                    rootLayout.setBackgroundResource(R.drawable.shape_coupon_white);
                    break;
                default:
                    tvSvip.setVisibility(View.GONE);
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                    rootLayout.setBackgroundResource(R.drawable.shape_coupon_white);
            }

            final boolean taken = item.isTakeStatus(); // 是否领取了
            // The button's text, text colour and background are all set in both branches, so a
            // reused row never shows a mix of taken and untaken styling.
            if (taken) {
                btnAction.setTextColor(0xFFAAAAAA);
                btnAction.setBackgroundColor(0xFFEBEBEB);
                btnAction.setText("已领取");
            } else {
                btnAction.setTextColor(0xFFFFFFFF);
                btnAction.setBackgroundColor(0xFF47A83A);
                btnAction.setText("领取");
            }

            // throttleFirst lets through only the first button tap in each 1000 ms window;
            // isClickTooFast is a second check applied after that.
            RxView.clicks(btnAction)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isClickTooFast()) {
                                return;
                            }

                            if (item == null) {
                                return;
                            }

                            // A user who isn't logged in is sent to login for a result and nothing
                            // is taken, so the coupon needs another tap afterwards.
                            if (!AccountManager.instance.isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }

                            // taken is the value captured when the row was bound, so a coupon
                            // taken since then is still treated as untaken until the row is bound
                            // again.
                            if (taken) {
                                int gameId = item.getGameId();
                                String packageName = item.getPackageName();

                                // With no package name, a taken coupon only shows a toast saying
                                // it works for any 5-star game recharge. With a package name, the
                                // game is launched if installed, and otherwise its detail page
                                // opens from a BeanGame carrying just the package name and id.
                                if (TextUtils.isEmpty(packageName)) {
                                    ToastUtil.showToast(activity, "任意5星游戏充值可用");
                                } else {
                                    if (PackageUtils.isInstalled(activity, packageName)) {
                                        AppUtils.launchApp(activity, packageName);
                                    } else {
                                        BeanGame game = new BeanGame();
                                        game.setPackageName(packageName);
                                        game.setId(String.valueOf(gameId));
                                        GameDetailActivity.start(activity, game);
                                    }
                                }

                            } else {
                                // The loading dialog is shown before the request. The request
                                // sends the coupon id as a string and gives
                                // CouponAllNewTakeCallback this adapter and the item to handle the
                                // response.
                                ViewUtils.showLoading(activity, "请稍等……");
                                GameBoxApi.instance.takeCoupon(activity, String.valueOf(item.getId()), new CouponAllNewTakeCallback(CouponAllNewAdapter.this, item));
                            }
                        }
                    });

            // A row tap opens game detail whatever the login or taken state. It passes ivGameIcon,
            // and unlike the button path the BeanGame also carries titlepic.
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            int gameId = item.getGameId();
                            String packageName = item.getPackageName();

                            BeanGame game = new BeanGame();
                            game.setPackageName(packageName);
                            game.setId(String.valueOf(gameId));
                            game.setTitlepic(titlepic);
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }
}
