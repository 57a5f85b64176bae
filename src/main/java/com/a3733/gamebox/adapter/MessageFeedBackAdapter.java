/*
 * Shows a list of feedback entries, one item_message_feedback row each. onCreate inflates the row
 * and wraps it in a ViewHolder, whose constructor binds its views through ButterKnife. bind then
 * fills the row from the item at the given position: the type name, the content, an optional game
 * name line and an optional official reply block.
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

import com.a3733.gamebox.bean.JBeanFeedBackList;
import com.wxyx.gamebox.R;

public class MessageFeedBackAdapter extends HMBaseAdapter<JBeanFeedBackList.DataBean.FeedbackListBean> {


    public MessageFeedBackAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_message_feedback));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvType)
        public TextView tvType;
        @BindView(R.id.llGameName)
        public View llGameName;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvExplain)
        public TextView tvExplain;
        @BindView(R.id.llOfficialReply)
        public View llOfficialReply;
        @BindView(R.id.tvOfficialReply)
        public TextView tvOfficialReply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item leaves the row untouched, so a reused view keeps whatever the previous
            // item set.
            final JBeanFeedBackList.DataBean.FeedbackListBean item = getItem(position);
            if(item != null) {
                // The game name line appears only for type 1 with a non-empty name; type 1 with an
                // empty name, or type 2 with a name, both hide it. Both branches set visibility
                // because rows are reused.
                if(item.getType() == 1 && !TextUtils.isEmpty(item.getGameName())) {
                    llGameName.setVisibility(View.VISIBLE);
                    tvGameName.setText(item.getGameName());
                }else{
                    llGameName.setVisibility(View.GONE);
                }
                tvType.setText(item.getTypeName());

                tvExplain.setText(item.getContent());

                // A null or empty push content hides the reply block. Setting visibility in both
                // branches keeps a reused row from showing an earlier item's reply.
                if(!TextUtils.isEmpty(item.getPushContent())) {
                    llOfficialReply.setVisibility(View.VISIBLE);
                    tvOfficialReply.setText(item.getPushContent());
                }else{
                    llOfficialReply.setVisibility(View.GONE);
                }
            }

        }
    }






}
