/*
 * Shows a user's experience history as a list whose first row is a header and whose other rows are
 * single experience records. getViewType picks the view type and onCreate uses it to choose the
 * holder. Type 1 inflates the header layout, and any other type inflates the gold-record row
 * layout. The header fills its views from the current account session, not from the adapter's
 * items. Record rows read their item by position, so the item stored at index 0 is never drawn as
 * a record.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.session.AccountManager;
import app.util.DateUtil;

import app.text.TextBuilder;

public class UserExpRecordAdapter extends HMBaseAdapter {

    public UserExpRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int resolveViewType(int position, Object model) {
        return getViewType(position);
    }

    /**
     * Only the position decides the type and the model is ignored. Position 0 gives 1 (header),
     * and every other position, for example 3, gives 2.
     */
    public int getViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new HeaderViewHolder(inflateView(parent, R.layout.item_user_exp_header));
        }
        // Record rows reuse the gold-record layout, and ViewHolder hides the result and order-id
        // views that this list does not fill.
        return new ViewHolder(inflateView(parent, R.layout.item_user_gold_record));
    }

    public class HeaderViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        public ImageView ivAvatar;
        @BindView(R.id.tvExp)
        public TextView tvExp;
        @BindView(R.id.tvNext)
        public TextView tvNext;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // With no logged-in user, bind returns early and the header keeps whatever its views
            // already showed.
            BeanUser user = AccountManager.instance.getCurrentUser();
            if (user == null) {
                return;
            }

            ImageLoader.displaySmall(activity, user.getAvatar(), ivAvatar);
            tvExp.setText(TextBuilder.create("当前经验：").append(user.getExpSum()).toString());
            tvNext.setText(TextBuilder.create("下一等级：").append(user.getExpNext()).toString());
        }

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

            // bind never fills these two views, so they are hidden once here and stay hidden when
            // the holder is reused.
            tvOrderId.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
        }

        @Override
        public void bind(int position) {
            // The cast assumes every non-header item is a RecordBean, and any other type throws
            // ClassCastException.
            JBeanExpRecord.RecordBean item = (JBeanExpRecord.RecordBean) getItem(position);

            tvCreateTime.setText(DateUtil.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            tvRuleName.setText(item.getRuleName());

            int num = item.getNum();
            // Only positive amounts get a plus sign, because negatives already carry a minus. For
            // example, 5 shows "+5", -3 shows "-3" and 0 shows "0".
            tvNum.setText((num > 0 ? "+" : "") + num);
        }

    }
}
