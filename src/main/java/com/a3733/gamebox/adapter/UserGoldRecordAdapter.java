/*
 * Lists gold records, one row per RecordBean. Each row shows the time, rule name, signed amount,
 * remaining balance and, when present, an order number. The adapter is typed on RecordBean, so
 * getItem needs no cast and there is a single view type.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanGoldRecord;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

import app.text.TextBuilder;

public class UserGoldRecordAdapter extends HMBaseAdapter<JBeanGoldRecord.RecordBean> {

    public UserGoldRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_gold_record));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.tvRuleName)
        public TextView tvRuleName;
        @BindView(R.id.tvNum)
        public TextView tvNum;
        @BindView(R.id.tvResult)
        public TextView tvResult;
        @BindView(R.id.tvOrderId)
        public TextView tvOrderId;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanGoldRecord.RecordBean item = getItem(position);

            tvCreateTime.setText(DateUtil.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            tvRuleName.setText(item.getRuleName());

            int num = item.getNum();
            // Uses the same sign rule as the experience list: 10 becomes "+10", -10 stays "-10"
            // and 0 stays "0".
            tvNum.setText((num > 0 ? "+" : "") + num);

            tvResult.setText(TextBuilder.create("剩余：").append(item.getResult()).toString());

            String orderId = item.getOrderId();
            // Visibility is set in both branches because holders are reused. A row without an
            // order id must hide the view that an earlier row made visible, and a null or empty id
            // both count as absent.
            if (TextUtils.isEmpty(orderId)) {
                tvOrderId.setVisibility(View.GONE);
            } else {
                tvOrderId.setVisibility(View.VISIBLE);
                TextBuilder.setJoinedText("订单号：", orderId, tvOrderId);
            }
        }

    }
}
