/*
 * Lists games that have coupons. onCreate inflates item_coupon_game into a CouponGameHolder, whose
 * constructor binds its views. bind(position) fills the shared game fields through
 * AppUtils.bindGameItem, adds the coupon count and amount, and subscribes two throttled taps. A
 * tap on the row opens game detail, and a tap on the get-coupon text opens the coupon list for
 * that game's id.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.AppUtils;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponGameAdapter extends HMBaseAdapter<BeanGame> {

    public CouponGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CouponGameHolder(inflateView(parent, R.layout.item_coupon_game));
    }

    public class CouponGameHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;
        @BindView(R.id.tvCouponMoney)
        public TextView tvCouponMoney;
        @BindView(R.id.tvCouponTotal)
        public TextView tvCouponTotal;
        @BindView(R.id.tvGetCoupon)
        public TextView tvGetCoupon;

        public CouponGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item returns at once and leaves the row's views as they were.
            final BeanGame game = getItem(position);
            if (game == null) {
                return;
            }

            // Only the icon, title, brief, tag layout and other-info views are passed; the
            // remaining slots are given null.
            AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle,
                    null, tvBriefContent, layoutTag, tvOtherInfo, null,
                    null, null);

            int couponTotal = game.getCouponTotal();
            String couponMoney = game.getCouponMoney();
            // A count of 3 shows "共3张券".
            tvCouponTotal.setText("共" + couponTotal + "张券");
            // String.valueOf turns a null couponMoney into the text "null" rather than throwing.
            tvCouponMoney.setText(String.valueOf(couponMoney));

            // throttleFirst lets only the first row tap in each 1000 ms window open game detail,
            // passing the icon view with the game.
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });

            // This tap does not take a coupon itself; it opens CouponListActivity for the game's
            // id.
            RxView.clicks(tvGetCoupon)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            CouponListActivity.start(activity, game.getId());
                        }
                    });
        }
    }
}
