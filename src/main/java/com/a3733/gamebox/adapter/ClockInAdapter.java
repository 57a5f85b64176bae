/*
 * Renders a row of clock-in reward boxes whose look and tap behaviour depend on each item's state.
 * bind chooses the label text, colours and box icon from the three STATE_ constants. A throttled
 * click handler either shows a toast or, for a finished box, requests the reward from
 * api/user/getGoldBox, with ClockInCallback handling the reply. showHelpOrGoldDialog opens a
 * ClockInHelpOrGoldDialog for such a result.
 */
package com.a3733.gamebox.adapter;

import common.ui.ViewUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.listener.ClockInCallback;
import app.adapter.listener.ClockInDialogCallback;
import app.net.GameBoxApi;
import app.util.ToastUtil;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.widget.dialog.ClockInHelpOrGoldDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class ClockInAdapter extends HMBaseAdapter<BeanClockIn> {

    /**
     * Item states returned by getState; any other value leaves the row's views as they were last
     * bound, since the switch has no default.
     */
    public static final int STATE_NONE = 0; // 未完成
    public static final int STATE_FINISH = 1;// 完成
    public static final int STATE_GOT = 2;// 已领取

    /**
     * Fixed row width passed to RecyclerView.LayoutParams; 0 leaves the inflated layout params
     * untouched.
     */
    public int itemWidth;

    /**
     * Only holders created after this call pick up the width, because it is read in the ViewHolder
     * constructor.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public ClockInAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_clock_in));
    }

    public class ViewHolder extends HMBaseViewHolder {
        public final ClockInAdapter adapter = ClockInAdapter.this;

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvReward)
        public TextView tvReward;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (itemWidth != 0) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        /**
         * Reaches the activity through the holder's adapter to host the dialog, and passes the
         * holder, dialog, full response and item to the ClockInDialogCallback it installs as the
         * dialog's listener.
         */
        public static void showHelpOrGoldDialog(ViewHolder holder, BeanClockIn item, JBeanClockInHelpOrGold gold) {
            ClockInHelpOrGoldDialog dialog = new ClockInHelpOrGoldDialog(holder.getAdapter().activity, item, gold.getData());
            dialog.setOnHelpOrGoldListener(new ClockInDialogCallback(holder, dialog, gold, item));
            dialog.show();
        }

        @Override
        public void bind(int position) {
            BeanClockIn item = getItem(position);

            int state = item.getState();
            switch (state) {
                case STATE_NONE:
                    tvReward.setText(item.getReward() + "金币");
                    tvReward.setBackgroundResource(R.drawable.shape_reward_white);
                    tvReward.setTextColor(activity.getResources().getColor(com.mobile.auth.R.color.colorPrimary));
                    ivIcon.setImageResource(R.mipmap.ic_treasure_box_enable);
                    break;
                case STATE_FINISH:
                    tvReward.setText("可领取");
                    tvReward.setBackgroundResource(R.drawable.shape_reward_orange);
                    tvReward.setTextColor(activity.getResources().getColor(R.color.white));
                    ivIcon.setImageResource(R.mipmap.ic_treasure_box_enable);
                    break;
                case STATE_GOT:
                    tvReward.setText("已领取");
                    tvReward.setBackgroundResource(R.drawable.shape_reward_gray);
                    tvReward.setTextColor(activity.getResources().getColor(R.color.color_FFF1D7));
                    ivIcon.setImageResource(R.mipmap.ic_treasure_box_opened);
                    break;
            }

            tvTitle.setText(item.getTitle());

            // throttleFirst lets the first click through and drops any further clicks for the next
            // 500 ms, so a quick double tap sends only one reward request.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // State is read again at click time instead of reusing the value seen during
                    // bind, so a change made to the item after binding decides the action.
                    int state = item.getState();
                    switch (state) {
                        case STATE_NONE:
                            ToastUtil.showToast(activity, String.format("连续签到%s天可领取", item.getId()));
                            break;
                        case STATE_FINISH:
                            ViewUtils.showLoading(activity, "请稍等……");
                            GameBoxApi api = GameBoxApi.instance;
                            LinkedHashMap<String, String> params = api.buildCommonParams();
                            // box_num carries the item id and is added on top of the common
                            // request parameters.
                            params.put("box_num", item.getId());
                            api.execute(activity, new ClockInCallback(ViewHolder.this, item), JBeanClockInHelpOrGold.class,
                                    api.buildRequest("api/user/getGoldBox", params, api.isDebug, true));
                            break;
                        case STATE_GOT:
                            ToastUtil.showToast(activity, "已领取奖励");
                            break;
                    }

                }
            });
        }

        /**
         * Lets the static showHelpOrGoldDialog reach the enclosing adapter, and through it the
         * activity, from a holder.
         */
        private ClockInAdapter getAdapter() {
            return ClockInAdapter.this;
        }
    }
}
