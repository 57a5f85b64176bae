/*
 * Fills each row from one bean at bind time: text labels are built by adding fixed prefixes, the
 * sale line turns red in one case, and a badge and the tap behaviour depend on the bean's status.
 * A throttled tap either shows a toast, when status is 2, or opens IxneLorManageDialog for that
 * bean with an IxneLorManageCallback, built from this holder and the bean, as its listener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;
import app.util.ToastUtil;

import app.adapter.listener.IxneLorManageCallback;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Lists IxneLorManageBean entries with game icon, nickname, sale status, creation date, id and
 * recharge total. Tapping a row opens a manage dialog.
 */
public class IxneLorManageAdapter extends HMBaseAdapter<JBeanIxneLorManage.DataBean.IxneLorManageBean> {

    public IxneLorManageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_xiao_hao_manage));
    }

    public class ViewHolder extends HMBaseViewHolder {
        /**
         * Exposes the enclosing adapter through the holder, which is what the callback receives.
         */
        public final IxneLorManageAdapter adapter = IxneLorManageAdapter.this;

        @BindView(R.id.ivStatus)
        public ImageView ivStatus;
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvNickname)
        public TextView tvNickname;
        @BindView(R.id.tvSell)
        public TextView tvSell;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvIxneLorID)
        public TextView tvIxneLorID;
        @BindView(R.id.tvMoney)
        public TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final JBeanIxneLorManage.DataBean.IxneLorManageBean item = getItem(position);
            if (item == null) {
                return;
            }

            tvTitle.setText(item.getTitle());
            ImageLoader.displayRounded(activity, item.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder,
                    100);
            tvNickname.setText("小号昵称：" + item.getNickname());
            String sellStatusStr = item.getSellStatusStr();
            // Red markup is used only when the status string is non-empty and getSellStatus() is
            // 1; sellStatus 1 with text "x" renders red, while sellStatus 0, or an empty string
            // with any status, renders plain text.
            if (TextUtils.isEmpty(sellStatusStr) || item.getSellStatus() != 1) {
                tvSell.setText("是否可出售：" + sellStatusStr);
            } else {
                // Html.fromHtml turns the font tag into a colour span; any markup inside the
                // status string is parsed too.
                tvSell.setText(Html.fromHtml("是否可出售：<font color=#FF2323>" + sellStatusStr + "</font>"));
            }
            // The yyyy-MM-dd pattern reduces the timestamp to a date, dropping the time of day.
            tvTime.setText("创建日期：" + DateUtil.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd"));
            tvIxneLorID.setText("小号ID：" + item.getId());
            String paySum = item.getPaySum();
            tvMoney.setText("我的充值：" + paySum + "元");

            // Status 2 shows the badge; every other status hides it with GONE, so it takes no
            // layout space.
            ivStatus.setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // This is the same check as the badge, read from the bean at tap time:
                            // a row showing the badge answers a tap with a toast and opens no
                            // dialog.
                            if (item.getStatus() == 2) {
                                ToastUtil.showToast(activity, "小号处于交易状态");
                                return;
                            }
                            IxneLorManageDialog dialog = new IxneLorManageDialog(activity, item);
                            // The listener is set before show, so the dialog has it from its first
                            // display.
                            dialog.setOnManageListener(new IxneLorManageCallback(ViewHolder.this, item));
                            dialog.show();
                        }
                    });
        }
    }
}
