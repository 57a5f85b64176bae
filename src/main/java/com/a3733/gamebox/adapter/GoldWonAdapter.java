/*
 * Shows a plain list of gold-won records, one row per `BeanGoldWon.ListBean`, using a single view
 * type and layout. Each row pairs a formatted creation time with the record's display name. The
 * adapter is typed, so `getItem` needs no cast, and null items leave the recycled row's old text
 * untouched.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGoldWon;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

public class GoldWonAdapter extends HMBaseAdapter<BeanGoldWon.ListBean> {

    public GoldWonAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GoldWonHolder(inflateView(parent, R.layout.item_gold_won));
    }

    public class GoldWonHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTime)
        public TextView tvTime;

        @BindView(R.id.tvGoldNum)
        public TextView tvGoldNum;

        public GoldWonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGoldWon.ListBean item = getItem(position);
            if(item == null) {
                return;
            }

            // The pattern gives month-day and 24-hour time with no year.
            tvTime.setText(DateUtil.formatTimestamp(item.getCreateTime(), "MM-dd HH:mm"));
            // Despite the view's name, this shows `getShowGoodsName` text rather than a numeric
            // count.
            tvGoldNum.setText(item.getShowGoodsName());
        }
    }
}
