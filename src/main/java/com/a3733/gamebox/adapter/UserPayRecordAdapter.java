/*
 * Lists payment records, one row each with creation time, status, payment method, amount and order
 * id. onCreate inflates the row layout into a ViewHolder that binds its views through ButterKnife.
 * bind then copies the record at the given position into those views as text.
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

import com.a3733.gamebox.bean.JBeanPayRecord;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

public class UserPayRecordAdapter extends HMBaseAdapter<JBeanPayRecord.RecordBean> {

    public UserPayRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new UserPayRecordAdapter.ViewHolder(inflateView(parent, R.layout.item_user_pay_record));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvPayway)
        public TextView tvPayway;
        @BindView(R.id.tvAmount)
        public TextView tvAmount;
        @BindView(R.id.tvOrderId)
        public TextView tvOrderId;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanPayRecord.RecordBean record = getItem(position);
            // The pattern gives year-month-day, then hours, minutes and seconds on a 24-hour
            // clock.
            tvCreateTime.setText(DateUtil.formatTimestamp(record.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            tvStatus.setText(record.getStatusStr());
            tvPayway.setText(record.getPayway());
            tvAmount.setText(record.getAmount());
            // The order id gets a fixed label prefix, so an id of 123 is shown as 订单号：123.
            tvOrderId.setText(new StringBuilder("订单号：") .append(record.getOrderId()) .toString());
        }
    }
}
