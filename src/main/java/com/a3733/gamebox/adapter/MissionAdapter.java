/*
 * Lists missions as rows built from item_mission, with the footer flag cleared in the constructor.
 * bind fills each row's icon, title, subtitle and reward label, and chooses the label's look from
 * its text. It then picks the row background and bottom margin from the row's place in items, so
 * the first and last rows get their own shapes.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanMission;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class MissionAdapter extends HMBaseAdapter<JBeanMission.BeanMission> {

    public MissionAdapter(Activity activity) {
        super(activity);
        // Set in the constructor, so the flag is already in effect before any row is created or
        // bound.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_mission));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivTask)
        public ImageView ivTask;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        public TextView tvSubTitle;
        @BindView(R.id.tvGold)
        public TextView tvGold;
        @BindView(R.id.itemLayout)
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final JBeanMission.BeanMission item = getItem(position);
            if (item != null) {
                String imgUrl = item.getmImgUrl();
                String title = item.getmTitle();
                String subTitle = item.getmSubTitle();
                String missionInfo = item.getmMissionInfo();
                // imgUrl carries a drawable resource id as decimal text; Integer.parseInt throws
                // on anything non-numeric, and a null leaves the previous icon in place.
                if (imgUrl != null) {
                    ivTask.setImageResource(Integer.parseInt(imgUrl));
                }
                // Null title or subtitle becomes an empty string, so a reused row never keeps
                // older text.
                tvTitle.setText(title == null ? "" : title);
                tvSubTitle.setText(subTitle == null ? "" : subTitle);
                // Text equal to 已领取 gets the to-get shape with grey #666666 text; any other text
                // gets the finish shape with white text.
                tvGold.setBackgroundResource(missionInfo.equals("已领取") ? R.drawable.shape_rward_to_get : R.drawable.shape_rward_finish);
                tvGold.setTextColor(Color.parseColor(missionInfo.equals("已领取") ? "#666666" : "#ffffff"));
                tvGold.setText(missionInfo);

                RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
                // With 3 items, row 0 gets shape_mission_one, row 1 plain white and row 2
                // shape_mission_last. With one item, row 0 is both first and last but takes the
                // first branch.
                if (position == 0) {
                    itemLayout.setBackgroundResource(R.drawable.shape_mission_one);
                } else if (position == items.size() - 1) {
                    itemLayout.setBackgroundResource(R.drawable.shape_mission_last);
                } else {
                    itemLayout.setBackgroundColor(Color.WHITE);
                }
                if (itemLayoutParams != null) {
                    // Only the last row gets a 15 dp bottom margin, and every other row is reset
                    // to 0 because a reused view may carry the margin of an earlier last row. With
                    // one item, row 0 still gets the margin.
                    itemLayoutParams.bottomMargin = position == items.size() - 1 ? ViewUtils.dp2px(15.0F) : 0;
                }
            }

        }
    }
}
