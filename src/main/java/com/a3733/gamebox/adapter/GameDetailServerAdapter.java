/*
 * Lists a game's servers, one BeanServer per row. Each row shows the server's start time, its
 * state text, and a remind button initialized from the same server item.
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

import app.util.DateUtil;

import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.widget.RemindMeButton;
import com.wxyx.gamebox.R;

public class GameDetailServerAdapter extends HMBaseAdapter<BeanServer> {

    public GameDetailServerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_detail_server));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.btnRemindMe)
        public RemindMeButton btnRemindMe;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvName)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanServer serverItem = getItem(position);

            // Servers opening today show a today prefix with hour and minute only. Others show
            // month and day before hour and minute.
            String timeStr = DateUtil.formatTimestamp(serverItem.getNewstime(),
                    serverItem.isToday() ? "今日 HH:mm" : "MM-dd HH:mm");
            tvTime.setText(timeStr);
            // The name view shows the item's state value, not a separate name.
            tvName.setText(serverItem.getState());

            // The adapter does nothing when the remind status changes. Only the button is told
            // about the server item.
            btnRemindMe.init(activity, serverItem, new RemindMeButton.OnRemindStatusListener() {
                @Override
                public void onStatusChanged() {

                }
            });
        }

    }

}
