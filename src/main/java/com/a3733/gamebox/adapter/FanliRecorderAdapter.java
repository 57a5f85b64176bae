/*
 * Shows rebate application records. Each row gets the game picture and title, a status line
 * coloured with the record's own colour value, and the requested amount. Tapping a row opens
 * BtnFanliDetailActivity for that record.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.fanli.BtnFanliDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FanliRecorderAdapter extends HMBaseAdapter<JBeanFanli.BeanFanli> {

    public FanliRecorderAdapter(Activity activity) {
        super(activity);
        activity.getPackageManager();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_fanli_recorder));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvState)
        public TextView tvState;
        @BindView(R.id.tvExtra)
        public TextView tvExtra;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final JBeanFanli.BeanFanli item = getItem(position);
            // The status is wrapped in an HTML font tag. For example, colour #ff0000 and status S
            // give 申请状态：<font color=#ff0000>S</font>, which Html.fromHtml renders as coloured
            // text.
            String stateTxt = TextBuilder.create("申请状态：<font color=").append(item.getStatusColor()).append(">")
                    .append(item.getStatusStr()).append("</font>").toString();
            tvState.setText(Html.fromHtml(stateTxt));
            // The amount is appended as it is with a 元 suffix, so an amount of 10 shows as
            // 申请金额：10元.
            tvExtra.setText(TextBuilder.create("申请金额：").append(item.getAmount()).append("元").toString());

            ImageLoader.display(activity, item.getTitlepic(), ivIcon);
            tvTitle.setText(item.getTitle());

            // Only the first tap in any 500 ms window opens the detail screen.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            BtnFanliDetailActivity.start(activity, item);
                        }
                    });
        }
    }
}
