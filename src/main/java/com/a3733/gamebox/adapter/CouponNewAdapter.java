/*
 * Lists the user's coupons in one state fixed when the adapter is built: couponType 0 is usable, 1
 * is expired and 2 is used. Each Holder fills its text from a BeanCoupon and works out the hours
 * until expiry. That count decides between the expire-soon label and the validity line. The action
 * button or the finished stamp is then chosen by couponType. A tap on the button opens the
 * coupon's own action if it has one. Otherwise it launches the game if installed, opens its detail
 * page if not, or shows a toast when no package is set.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.DateUtil;
import app.util.LogUtil;
import app.util.PackageUtils;
import app.util.ToastUtil;

import app.admin.AppHelper;
import app.net.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponNewAdapter extends HMBaseAdapter<BeanCoupon> {

    /**
     * Values other than 0, 1 or 2 leave the button, the stamp and the period text as they were.
     */
    public int couponType;

    public CouponNewAdapter(Activity activity, int couponType) {
        super(activity);
        this.couponType = couponType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Rows use item_coupon_common_new, whose ids must match the bindings.
        return new Holder(inflateView(parent, R.layout.item_coupon_common_new));
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.clItemBg)
        public ConstraintLayout clItemBg;
        @BindView(R.id.tvMoney)
        public TextView tvMoney;
        @BindView(R.id.tvReachMoney)
        public TextView tvReachMoney;
        @BindView(R.id.tvRemark)
        public TextView tvRemark;
        @BindView(R.id.tvPeriod)
        public TextView tvPeriod;
        @BindView(R.id.ivCouponFinish)
        public ImageView ivCouponFinish;
        @BindView(R.id.tvAction)
        public TextView tvAction;
        @BindView(R.id.tvExpireTime)
        public TextView tvExpireTime;

        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanCoupon item = getItem(position);
            // A null item returns before any view is changed.
            if (null == item) return;

            String money = item.getMoney();
            String reachMoney = item.getReachMoney();

            tvMoney.setText(String.valueOf(money));
            tvReachMoney.setText(String.format("满%s元可用", reachMoney));
            tvRemark.setText(item.getRemark());
            // The expiry timestamp is formatted as yyyy-MM-dd for the period line.
            String mExpiredTime = DateUtil.formatTimestamp(item.getExpireTime(), "yyyy-MM-dd");
            final long currentTimeMillis = System.currentTimeMillis();
            final long expireTime = item.getExpireTime();
            String hour = "";
            try {
                long currentTime = DateUtil.toMillis(currentTimeMillis);
                long millis = DateUtil.toMillis(expireTime);
                // The difference of the two converted values is divided by 3,600,000 in long
                // arithmetic, which truncates. For example, 5,400,000 gives "1" and 1,800,000
                // gives "0".
                hour = String.valueOf((millis - currentTime) / (1000 * 60 * 60));
            } catch (Exception e) {
                // On failure, hour stays empty and the validity line is shown.
                LogUtil.info("m", e.getMessage());
            }
            if (!TextUtils.isEmpty(hour)) {
                try {
                    int hoursLeft = Integer.parseInt(hour);
                    // Only 1 to 23 hours shows the expire-soon label. For example, "5" shows it,
                    // while "0", "-3" or "24" show the validity line.
                    if (hoursLeft > 0 && hoursLeft < 24) {
                        tvExpireTime.setVisibility(View.VISIBLE);
                        tvPeriod.setVisibility(View.GONE);
                    } else {
                        tvExpireTime.setVisibility(View.GONE);
                        tvPeriod.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A parse failure, such as an hour count beyond int range, falls back to the
                    // validity line.
                    tvExpireTime.setVisibility(View.GONE);
                    tvPeriod.setVisibility(View.VISIBLE);
                }

            } else {
                tvExpireTime.setVisibility(View.GONE);
                tvPeriod.setVisibility(View.VISIBLE);
            }
            switch (couponType) {
                case 0: {
                    tvAction.setVisibility(View.VISIBLE);
                    ivCouponFinish.setVisibility(View.GONE);
                    tvAction.setText("使用");
                    tvPeriod.setText(String.format("%s%s", "有效期至: ", mExpiredTime));
                    break;
                }
                case 1: {
                    tvAction.setVisibility(View.GONE);
                    ivCouponFinish.setVisibility(View.VISIBLE);
                    ivCouponFinish.setImageResource(R.mipmap.ic_coupon_time_out);
                    // Expired coupons show the date followed by "已过期" instead of the "有效期至"
                    // prefix.
                    tvPeriod.setText(String.format("%s%s", mExpiredTime, "   已过期"));
                    break;
                }
                case 2: // 已使用
                {
                    tvAction.setVisibility(View.GONE);
                    ivCouponFinish.setVisibility(View.VISIBLE);
                    ivCouponFinish.setImageResource(R.mipmap.ic_coupon_used);
                    tvPeriod.setText(String.format("%s%s", "有效期至: ", mExpiredTime));
                    break;
                }
            }

            RxView.clicks(tvAction)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Taps are throttled to one per second, and isClickTooFast adds a
                            // second guard.
                            if (isClickTooFast() || null == item) return;
                            // A coupon action takes precedence. Its type becomes the tuiType, and
                            // its extra is used as both the tuiTypeId and the url.
                            if (null != item.getAction()) {
                                BeanPushAd beanPushAd = new BeanPushAd();
                                beanPushAd.setTuiType(item.getAction().getType());
                                beanPushAd.setTuiTypeId(item.getAction().getExtra());
                                beanPushAd.setUrl(item.getAction().getExtra());
                                AppHelper.openPushAdWithViews(activity, beanPushAd, null, null, null, null);
                                return;
                            }
                            String gameId = item.getGameId();
                            String packageName = item.getPackageName();
                            // An empty package name gets a toast and no navigation.
                            if (TextUtils.isEmpty(packageName)) {
                                ToastUtil.showToast(activity, "任意5星游戏充值可用");
                            } else {
                                // An installed game is launched directly. Otherwise the detail
                                // page opens with the package name and game id.
                                if (PackageUtils.isInstalled(activity, packageName)) {
                                    AppUtils.launchApp(activity, packageName);
                                } else {
                                    BeanGame beanGame = new BeanGame();
                                    beanGame.setPackageName(packageName);
                                    beanGame.setId(String.valueOf(gameId));
                                    GameDetailActivity.start(activity, beanGame);
                                }
                            }
                        }
                    });
        }
    }

}
