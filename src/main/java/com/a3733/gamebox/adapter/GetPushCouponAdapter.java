/*
 * Lists BeanCoupon items with the amount, the minimum spend, the title and the expiry date, and
 * has no click handling. The constructor sets enableFooter to false before any row exists.
 * onCreate inflates item_get_coupon into a ViewHolder, and bind(position) formats each field of
 * the coupon at that position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCoupon;
import com.wxyx.gamebox.R;

import app.util.DateUtil;
import common.ui.ViewUtils;

public class GetPushCouponAdapter extends HMBaseAdapter<BeanCoupon> {

    public GetPushCouponAdapter(Activity activity) {
        super(activity);
        // Set in the constructor so the flag is in place before the adapter builds any rows.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_get_coupon));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvAmount)
        public TextView tvAmount;
        @BindView(R.id.tvReachMoney)
        public TextView tvReachMoney;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // The item must be non-null, since each getter below is called on it without a check.
            final BeanCoupon coupon = getItem(position);

            // For money 50 the text is 50元. The span covers only 元 (index 2 to 3) and gives it the
            // pixel size from ViewUtils.sp2px(12.0F), so the number keeps the layout's text size.
            String amountStr = String.valueOf(coupon.getMoney());
            SpannableString amountText = new SpannableString(amountStr + "元");
            amountText.setSpan(new AbsoluteSizeSpan(ViewUtils.sp2px(12.0F)),
                    amountStr.length(), amountText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvAmount.setText(amountText);
            // For example, reachMoney 100 gives 满100元可用.
            tvReachMoney.setText(new StringBuilder("满").append(coupon.getReachMoney()).append("元可用").toString());
            tvTitle.setText(coupon.getTitle());
            // getExpireTime goes through DateUtil.formatTimestamp with the pattern yyyy-MM-dd, and
            // the date follows the 有效期至： prefix.
            tvTime.setText(String.format("有效期至：%s",
                    DateUtil.formatTimestamp(coupon.getExpireTime(), "yyyy-MM-dd")));
        }
    }
}
