/*
 * Lists Ptb records, one row each with creation time, status, two info lines, a count and an order
 * id. onCreate inflates the row layout into a ViewHolder bound through ButterKnife. bind writes
 * the record at the position into the six text views.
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

import com.a3733.gamebox.bean.JBeanPtbRecord;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

public class UserPtbRecordAdapter extends HMBaseAdapter<JBeanPtbRecord.RecordBean> {

    public UserPtbRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new UserPtbRecordAdapter.ViewHolder(inflateView(parent, R.layout.item_user_ptb_record));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvInfo1)
        public TextView tvInfo1;
        @BindView(R.id.tvInfo2)
        public TextView tvInfo2;
        @BindView(R.id.tvInfo3)
        public TextView tvInfo3;
        @BindView(R.id.tvOrderId)
        public TextView tvOrderId;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanPtbRecord.RecordBean record = getItem(position);
            // Same date-time pattern as the payment list: year-month-day and 24-hour time down to
            // seconds.
            tvCreateTime.setText(DateUtil.formatTimestamp(
                    record.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            tvStatus.setText(record.getStatusStr());
            tvInfo1.setText(record.getInfo1());
            tvInfo2.setText(record.getInfo2());
            // The third info view carries the count from getPtbCnt rather than a third info field.
            tvInfo3.setText(record.getPtbCnt());
            // The order id is shown after a fixed label, so id 7 becomes 订单号：7.
            tvOrderId.setText(new StringBuilder("订单号：") .append(record.getOrderId()) .toString());
        }
    }
}
