/*
 * Lists a user's invite records, one row per DataItem, by copying the item's fields into eight
 * text views. The adapter is typed on DataItem, so getItem returns it without a cast, and there is
 * one view type and one layout.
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

import com.a3733.gamebox.bean.JBeanUserInvite;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

public class UserInviteAdapter extends HMBaseAdapter<JBeanUserInvite.DataBean.DataItem> {

    public UserInviteAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_invite));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvOrderId)
        public TextView tvOrderId;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.tvMoney)
        public TextView tvMoney;
        @BindView(R.id.tvPtbCnt)
        public TextView tvPtbCnt;
        @BindView(R.id.tvPayway)
        public TextView tvPayway;
        @BindView(R.id.tvPayType)
        public TextView tvPayType;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvRemark)
        public TextView tvRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Every row needs a DataItem at this position, because no empty-list or null-item
            // branch exists here.
            JBeanUserInvite.DataBean.DataItem item = getItem(position);

            tvOrderId.setText(item.getOrderId());
            // The creation timestamp is shown in the same date-time pattern used by the other
            // record lists in this package.
            tvCreateTime.setText(DateUtil.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            tvMoney.setText(item.getMoney());
            tvPtbCnt.setText(item.getPtbCnt());
            tvPayway.setText(item.getPayway());
            tvPayType.setText(item.getPayType());
            // Status is converted with String.valueOf because TextView.setText with an int looks
            // up a string resource by that id instead of printing the number.
            tvStatus.setText(String.valueOf(item.getStatus()));
            tvRemark.setText(item.getRemark());
        }

    }
}
