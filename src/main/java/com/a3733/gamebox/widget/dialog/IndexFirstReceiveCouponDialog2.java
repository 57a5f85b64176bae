/*
 * Shows a borderless dialog that lists a variable number of coupons, with one inflated row per
 * coupon inside a container. The constructor inflates the layout and binds the three views through
 * ButterKnife. It then sends throttled clicks on the close icon and on the background image to two
 * separate consumer objects, each built with the dialog itself. After that, setList can be called
 * any number of times to rebuild the rows. The public actionListener is only stored by
 * setOnActionListener and is never called in this class.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.CouponDialog2ConfirmConsumer;
import app.dialog.listener.FirstCouponTakeConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页首次领取优惠券 券数量不定的
 *
 */
public class IndexFirstReceiveCouponDialog2 extends Dialog {

    @BindView(R.id.ivFirstReceiveCouponBg)
    public ImageView ivFirstReceiveCouponBg;

    @BindView(R.id.ivClose)
    public ImageView ivClose;

    @BindView(R.id.llContainer)
    public LinearLayout llContainer;

    public OnActionListener actionListener;
    public Activity activity;

    public IndexFirstReceiveCouponDialog2(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own images visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_index_first_receive_coupon, null);
        setContentView(view);
        // The bound fields stay null until this runs, so the click wiring below must come after
        // it.
        ButterKnife.bind(this, view);

        // throttleFirst passes the first click and drops any further clicks for 500 ms. For
        // example, taps at 0, 200 and 600 ms deliver only the taps at 0 and 600.
        RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new CouponDialog2ConfirmConsumer(this));
        RxView.clicks(ivFirstReceiveCouponBg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new FirstCouponTakeConsumer(this));

        setCanceledOnTouchOutside(false);
    }

    public void setList(List<JBeanFirstCoupon.CouponBean> list) {
        // A null list leaves the current rows untouched, while an empty list clears them all.
        if (list == null)
            return;
        // Old rows are removed first, so repeated calls replace the rows instead of adding to
        // them.
        llContainer.removeAllViews();
        for (JBeanFirstCoupon.CouponBean couponBean : list) {
            // The row is inflated against the container so its layout attributes resolve, but it
            // is not attached yet; it is added below.
            View view = LayoutInflater.from(activity).inflate(R.layout.view_first_receive_coupon, llContainer, false);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvMoney = view.findViewById(R.id.tvMoney);
            TextView tvReachMoney = view.findViewById(R.id.tvReachMoney);
            TextView tvPeriod = view.findViewById(R.id.tvPeriod);
            tvTitle.setText(couponBean.getTip());
            // With a money value of 10, the text reads "10元"; the reach and period lines use the
            // same %s pattern.
            tvMoney.setText(String.format("%s元", couponBean.getMoney()));
            tvReachMoney.setText(String.format("满%s元可用", couponBean.getReachMoney()));
            tvPeriod.setText(String.format("有效期%s天", couponBean.getPeriod()));

            // Every row is added with MATCH_PARENT for both width and height.
            llContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public interface OnActionListener {
        void onReceive();

        void onClose();

        void onBackgroundClick();
    }

    public void setOnActionListener(OnActionListener listener) {
        actionListener = listener;
    }

}
