/*
 * Each row shows one ixnelor bean's nickname, age in days, id, pay sum, status and platforms, all
 * filled in bind from the bean at that position. A click passes a 500 ms throttle, shows a loading
 * dialog and calls GameBoxApi.getPaySum with the bean's getId value. The ApiCallback closes the
 * dialog on either outcome. On failure the server message appears as a toast; on success the beans
 * go under "ixnelor_bean" and "ixnelor_pay_sum_bean" and the activity finishes.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseIxnelorList;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.admin.PlatformViewHelper;
import app.util.ToastUtil;

import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lists ixnelor to pick for a sale. Picking one first requests its pay sum, and only a successful
 * reply returns both beans to the caller.
 */
public class AccountSaleChooseIxnelorAdapter extends HMBaseAdapter<JBeanAccountSaleChooseIxnelorList.IxnelorBean> {

    public AccountSaleChooseIxnelorAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHoler(inflateView(parent, R.layout.item_account_sale_choose_ixnelor));
    }

    public class ViewHoler extends HMBaseViewHolder {
        @BindView(R.id.tvIxnelor)
        public TextView tvIxnelor;
        @BindView(R.id.tvInfo)
        public TextView tvInfo;
        @BindView(R.id.tvID)
        public TextView tvID;
        @BindView(R.id.tvRecharge)
        public TextView tvRecharge;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.llPlatformContainer)
        public LinearLayout llPlatformContainer;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanAccountSaleChooseIxnelorList.IxnelorBean ixnelor = getItem(position);
            // A null item returns before any view is set, so the row keeps the text of whatever
            // bean it showed last.
            if (ixnelor == null) return;

            // StringBuilder.append turns a null nickname into the text "null", so this label never
            // throws on it.
            tvIxnelor.setText(new StringBuilder("小号：").append(ixnelor.getNickname()).toString());
            tvInfo.setText(String.format("该小号创建%d天", ixnelor.getXhDays()));
            tvID.setText(new StringBuilder("小号ID：").append(ixnelor.getXhId()).toString());
            tvRecharge.setText(String.format("实际充值：%s 元", ixnelor.getPaySum()));

            JBeanAccountSaleChooseIxnelorList.StatusInfo statusInfo = ixnelor.getStatusInfo();
            if (statusInfo != null) {
                String color = statusInfo.getColor();
                String statusText = statusInfo.getStr();
                // An empty or null color leaves tvStatus with the color it already had, which on a
                // recycled row is the previous bean's color. A non-empty value must be a format
                // that Color.parseColor accepts, or that call throws IllegalArgumentException.
                if (!TextUtils.isEmpty(color)) {
                    tvStatus.setTextColor(Color.parseColor(color));
                }
                tvStatus.setText(statusText);
            } else {
                // Clearing the text keeps a recycled row from showing an older status.
                tvStatus.setText("");
            }

            List<BeanPlatform> platforms = ixnelor.getPlatforms();
            PlatformViewHelper.showPlatforms(activity, llPlatformContainer, platforms);

            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        ViewUtils.showLoading(activity, "请稍等……");
                        // The request uses getId, not the getXhId shown in tvID. The loading
                        // dialog stays up until one of the two callbacks runs.
                        GameBoxApi.instance.getPaySum(activity, String.valueOf(ixnelor.getId()), String.valueOf(1), new ApiCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                ViewUtils.dismissLoading();
                                ToastUtil.showToast(activity, msg);
                            }

                            @Override
                            public void onSuccess(Object baseBean) {
                                // The cast assumes that getPaySum delivers a JBeanIxneLorPaySum.
                                // The dialog is dismissed before the data check, so it closes even
                                // when the data is null.
                                JBeanIxneLorPaySum beanIxneLorPaySum = (JBeanIxneLorPaySum) baseBean;
                                ViewUtils.dismissLoading();
                                JBeanIxneLorPaySum.PaySumBean paySumBean = beanIxneLorPaySum.getData();
                                // With null data the activity stays open and no message is shown,
                                // so the user can tap again.
                                if (paySumBean != null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("ixnelor_bean", ixnelor);
                                    intent.putExtra("ixnelor_pay_sum_bean", paySumBean);
                                    activity.setResult(Activity.RESULT_OK, intent);
                                    activity.finish();
                                }
                            }
                        });
                    });
        }
    }

}
