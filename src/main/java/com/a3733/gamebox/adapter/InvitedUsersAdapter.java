/*
 * Lists invited users, one row per entry of the invited-users response, showing each nickname and
 * registration time. Each holder binds its two text views through ButterKnife in its constructor,
 * and bind fills them from the item at the given position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.DateUtil;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanInvitedUsers;
import com.wxyx.gamebox.R;

public class InvitedUsersAdapter extends HMBaseAdapter<JBeanInvitedUsers.DataBean.ListBean> {
    public InvitedUsersAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_users_invited));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvOrderId)
        public TextView tvOrderId;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanInvitedUsers.DataBean.ListBean bean = getItem(position);
            // Each value gets a fixed label prefix. The timestamp is formatted with the pattern
            // yyyy-MM-dd HH:mm:ss, from year down to seconds.
            tvOrderId.setText("用户：" + bean.getUserNickname());
            tvCreateTime.setText("注册时间："
                    + DateUtil.formatTimestamp(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
