/*
 * Lists the platforms a role can come from, and each row shows a name, an icon and a checkbox that
 * mirrors the bean's check flag. Tapping a row or toggling its checkbox selects it: the bean goes
 * under "play_from_bean", the result is set to RESULT_OK and the activity finishes. Both paths go
 * through AppUtils.isFastClick and send the result only when it returns false.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.image.ImageLoader;

public class AccountSaleChooseRolePlatformAdapter extends HMBaseAdapter<JBeanAccountSaleChooseGameList.PlayFrom> {

    public AccountSaleChooseRolePlatformAdapter(Activity activity) {
        super(activity);
        setEnableFooter(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_account_sale_choose_role_platform));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.checkBox)
        public CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanAccountSaleChooseGameList.PlayFrom playFrom = getItem(position);
            if (playFrom == null) return;

            tvName.setText(playFrom.getName());
            // The old listener is removed before setChecked because a recycled row still holds its
            // previous bean's listener. Setting the state would otherwise fire that listener and
            // finish the activity with the wrong bean.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(playFrom.isCheck());
            ImageLoader.display(activity, playFrom.getIcon(), ivIcon);

            // Any check change by the user, on or off, selects this row, and the new checkbox
            // state is never written back to playFrom.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!AppUtils.isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("play_from_bean", playFrom);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });

            itemView.setOnClickListener(v -> {
                if (!AppUtils.isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("play_from_bean", playFrom);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        }
    }
}
