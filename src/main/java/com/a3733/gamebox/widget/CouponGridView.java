/*
 * Grid of coupon cards laid out by a TagGroup, three per row, each showing amount, spend
 * threshold, validity and a take button. showCouponList installs an adapter whose getView calls
 * createItemView for each coupon. createItemView fills the card, picks the badge and style flag
 * from the coupon type, and lets bindItemStyle apply the colors and take state. It also routes
 * throttled taps to CouponTakeClickConsumer. listId is stored for openCouponList, which opens the
 * full coupon list for that id.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gamebox.home.CouponTakeClickConsumer;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponGridView extends FrameLayout {

    public TagGroup tagGroup;
    /**
     * Id passed to CouponListActivity by openCouponList; null until showCouponList has been called
     * with a non-empty list.
     */
    public String listId;
    /**
     * Card width in pixels, computed once at construction from the screen width.
     */
    public int itemWidth;

    public CouponGridView(Context context) {
        super(context);
        initView(context);
    }

    public CouponGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CouponGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_coupon_gridview, null);
        tagGroup = view.findViewById(R.id.tagGroup);
        // Fills the frame with the inflated layout. Below, itemWidth takes a third of the screen
        // width less 31dp: on a 1080 px screen at density 3, that is (1080 - 93) / 3 = 329 px.
        addView(view, new FrameLayout.LayoutParams(-1, -1));
        // three items per row
        itemWidth = (getResources().getDisplayMetrics().widthPixels - ViewUtils.dp2px(31f)) / 3;
    }

    /**
     * A null context or an empty list hides the view. A later non-empty call makes the view
     * visible again.
     */
    public void showCouponList(Context context, String listId, List<JBeanAllCoupon.DataBean.BeanAllCoupon> couponList) {
        if (context == null || couponList == null || couponList.size() == 0) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        this.listId = listId;
        // The adapter keeps references to couponList and context rather than copies, so getCount
        // and getView read the list as it is whenever TagGroup calls them.
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public View getView(String text, int position) {
                return createItemView(CouponGridView.this, context, couponList.get(position));
            }

            @Override
            public int getCount() {
                return couponList.size();
            }
        });
    }

    /**
     * Static builder that uses gridView for its itemWidth and bindItemStyle, while context is
     * handed on to the click consumer.
     */
    public static View createItemView(CouponGridView gridView, Context context,
                                      JBeanAllCoupon.DataBean.BeanAllCoupon beanAllCoupon) {
        View itemView = View.inflate(gridView.getContext(), R.layout.item_coupon_grid, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(gridView.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout llItemBg = itemView.findViewById(R.id.llItemBg);
        TextView tvYuan = itemView.findViewById(R.id.tvYuan);
        TextView tvMoney = itemView.findViewById(R.id.tvMoney);
        TextView tvReachMoney = itemView.findViewById(R.id.tvReachMoney);
        TextView tvPeriod = itemView.findViewById(R.id.tvPeriod);
        TextView tvAction = itemView.findViewById(R.id.tvAction);
        ImageView ivFirstReceiveCoupon = itemView.findViewById(R.id.ivFirstReceiveCoupon);

        String mon = beanAllCoupon.getMoney();
        String reMon = beanAllCoupon.getReachMoney();
        // These red text colors are overwritten by bindItemStyle below in both of its branches.
        tvYuan.setTextColor(0xFFFF3C3C);
        tvMoney.setTextColor(0xFFFF3C3C);
        tvMoney.setText(String.valueOf(mon));
        tvReachMoney.setText("满" + reMon + "元可用");
        // The period is cast to long, dropping any fraction, so 7.9 would show as 7 days.
        tvPeriod.setText("有效期: " + (long) beanAllCoupon.getPeriod() + "天");

        boolean isFirst;
        int couponType = beanAllCoupon.getType();
        // Type 1 selects the first-style palette with no badge; type 2 shows the ic_first_quan_red
        // badge but keeps the normal palette; every other type gets neither.
        switch (couponType) {
            case 1:
                isFirst = true;
                ivFirstReceiveCoupon.setVisibility(GONE);
                break;
            case 2:
                isFirst = false;
                ivFirstReceiveCoupon.setVisibility(VISIBLE);
                ivFirstReceiveCoupon.setImageResource(R.mipmap.ic_first_quan_red);
                break;

            default:
                isFirst = false;
                ivFirstReceiveCoupon.setVisibility(GONE);
                break;
        }

        gridView.bindItemStyle(llItemBg, tvMoney, tvYuan,
                tvReachMoney, tvPeriod, tvAction, beanAllCoupon, isFirst);

        // Only the first tap in each 1000 ms window reaches CouponTakeClickConsumer.
        RxView.clicks(llItemBg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CouponTakeClickConsumer(gridView, beanAllCoupon, context));
        return itemView;
    }

    /**
     * Every card gets the same background. isFirst picks brown and gold text or red and gray text.
     * isTakeStatus picks the action: a red button reading 立即领取 when the coupon is not taken, or a
     * gray one reading 已领取 once it is.
     */
    public final void bindItemStyle(LinearLayout llItemBg,
                                    TextView tvMoney, TextView tvYuan, TextView tvReachMoney,
                                    TextView tvPeriod, TextView tvAction, JBeanAllCoupon.DataBean.BeanAllCoupon coupon,
                                    boolean isFirst) {
        boolean isTake = coupon.isTakeStatus();
        llItemBg.setBackgroundResource(R.mipmap.coupon_bg_hor);
        if (isFirst) {
            tvMoney.setTextColor(0xFF7D6241);
            tvYuan.setTextColor(0xFF7D6241);
            tvReachMoney.setTextColor(0xFFD3A061);
            tvPeriod.setTextColor(0xFFD3A061);
            if (!isTake) {
                tvAction.setTextColor(Color.WHITE);
                tvAction.setBackgroundColor(0xFFFC5C4F);
                tvAction.setText("立即领取");
            } else {
                tvAction.setTextColor(0xFF999999);
                tvAction.setBackgroundColor(0xFFEBEBEB);
                tvAction.setText("已领取");
            }
        } else {
            tvMoney.setTextColor(0xFFFF3C3C);
            tvYuan.setTextColor(0xFFFF3C3C);
            tvReachMoney.setTextColor(0xFF666666);
            tvPeriod.setTextColor(0xFF666666);
            if (!isTake) {
                tvAction.setTextColor(Color.WHITE);
                tvAction.setBackgroundColor(0xFFFC5C4F);
                tvAction.setText("立即领取");
            } else {
                tvAction.setTextColor(0xFF999999);
                tvAction.setBackgroundColor(0xFFEBEBEB);
                tvAction.setText("已领取");
            }
        }
    }

    /**
     * context must be an Activity because it is cast before CouponListActivity starts; any other
     * Context throws ClassCastException.
     */
    public static void openCouponList(CouponGridView couponGridView, Context context) {
        CouponListActivity.start((Activity) context, couponGridView.listId);
    }
}
