/*
 * Shows a numbered list of gift codes, each with its date, name and code, and lets the user copy
 * any code that is present. Rows whose code is empty hide the code text and show a gray button
 * labelled not public, and tapping that button does nothing. Both button colors are read once,
 * when the adapter is built.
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

import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.R;

import app.util.DateUtil;
import app.util.SystemUtil;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 礼包
 */
public class GameGiftTaoAdapter extends HMBaseAdapter<JBeanCardTaoList.DataBean> {

    /**
     * Field initializers run after the superclass constructor, which receives the activity. The
     * primary color comes from the imported R class and the gray from com.wxyx.gamebox.R.
     */
    public final int primaryColor = activity.getResources().getColor(R.color.colorPrimary);
    public final int grayColor = activity.getResources().getColor(com.wxyx.gamebox.R.color.gray120);

    public GameGiftTaoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, com.wxyx.gamebox.R.layout.item_game_gift_tao));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(com.wxyx.gamebox.R.id.tvIndex)
        public TextView tvIndex;
        @BindView(com.wxyx.gamebox.R.id.tvCarddate)
        public TextView tvCarddate;
        @BindView(com.wxyx.gamebox.R.id.tvCardname)
        public TextView tvCardname;
        @BindView(com.wxyx.gamebox.R.id.tvCardpass)
        public TextView tvCardpass;
        @BindView(com.wxyx.gamebox.R.id.btnGetCode)
        public TextView btnGetCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanCardTaoList.DataBean dataBean = getItem(position);

            // Numbering starts at 1, so position 0 shows 1.
            tvIndex.setText(String.valueOf(position + 1));
            // carddate is passed to DateUtil as a timestamp and shown as year-month-day
            // hours:minutes:seconds.
            tvCarddate.setText(DateUtil.formatTimestamp(
                    dataBean.getCarddate(), "yyyy-MM-dd HH:mm:ss"));
            tvCardname.setText(dataBean.getCardname());
            String cardPass = dataBean.getCardpass();
            tvCardpass.setText(cardPass);
            // The button shows whether a code exists: an empty code gives 未公开 (not public) on
            // gray, any other gives 复制 (copy) on the primary color.
            if (TextUtils.isEmpty(cardPass)) {
                tvCardpass.setVisibility(View.GONE);
                btnGetCode.setText("未公开");
                btnGetCode.setBackgroundColor(grayColor);
            } else {
                tvCardpass.setVisibility(View.VISIBLE);
                btnGetCode.setText("复制");
                btnGetCode.setBackgroundColor(primaryColor);
            }
            RxView.clicks(btnGetCode)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The empty test is repeated here, so a tap on the not-public button
                            // copies nothing and shows no toast.
                            if (!TextUtils.isEmpty(cardPass)) {
                                SystemUtil.copyToClipboard(activity, cardPass);
                                ToastUtil.showToast(activity, "复制成功！请粘贴到指定地方");
                            }
                        }
                    });
        }
    }
}
