/*
 * Lists a game's servers, one row each with its state text, a formatted open time and a remind
 * button. Rows hide the remind button when serverType is 3. When the button reports a status
 * change, the row redraws its time, skipping that while the host BasicActivity reports dragging.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.widget.RemindMeButton;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

public class GameServerListAdapter extends HMBaseAdapter<BeanServer> {

    public int serverType;
    public BasicActivity basicActivity;

    public GameServerListAdapter(Activity activity, int serverType) {
        super(activity);
        this.serverType = serverType;
        // For any other host basicActivity stays null, and the dragging check in bind is skipped
        // so the time is always redrawn.
        if (activity instanceof BasicActivity) {
            this.basicActivity = (BasicActivity) activity;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_server_list));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvServer)
        public TextView tvServer;
        @BindView(R.id.btnRemindMe)
        public RemindMeButton btnRemindMe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanServer item = getItem(position);

            tvServer.setText(item.getState());
            btnRemindMe.setVisibility(serverType == 3 ? View.GONE : View.VISIBLE);

            item.getRealCountdownSecond();
            bindTime(item);
            btnRemindMe.init(activity, item, new RemindMeButton.OnRemindStatusListener() {
                @Override
                public void onStatusChanged() {
                    if (basicActivity != null && basicActivity.isDragging()) { // 列表滑动中
                        return;
                    }
                    item.getRealCountdownSecond();
                    bindTime(item);
                }
            });

        }

        /**
         * Picks the pattern with the 今日 prefix when isToday() is true and a month-day pattern
         * otherwise, then formats getNewstime() with it through DateUtil.
         */
        public final void bindTime(BeanServer item) {
            final String format = item.isToday() ? "今日 HH:mm" : "MM-dd HH:mm";
            tvTime.setText(DateUtil.formatTimestamp(item.getNewstime(), format));
        }

    }

}
