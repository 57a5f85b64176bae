/*
 * Shows time-limited welfare slots, with one row per slot. Each row has a single container,
 * layoutItem, which bind empties and then refills with one inflated child view for each info
 * entry. The child's exchange button takes its text, colors, gravity, margin and icon visibility
 * from the entry's status. Taps on the button are throttled and send logged-out users to login.
 * For an exchangeable entry, a tap calls raffleWelfare, which asks GameBoxApi for the exchange and
 * passes a LimitTimeWelfareCallback that holds this adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.adapter.listener.LimitTimeWelfareCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LimitTimeWelfareAdapter extends HMBaseAdapter<BeanLimitWelfare.ListBean> {

    public LimitTimeWelfareAdapter(Activity activity) {
        super(activity);
        // transparentFooter is a field inherited from HMBaseAdapter, and it is set before any row
        // is bound.
        transparentFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new WelfareHolder(inflateView(parent, R.layout.item_limit_time_welfare));
    }

    /**
     * The row holds only the empty container; all per-entry views are built inside it during bind.
     */
    public class WelfareHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        public LinearLayout layoutItem;

        public WelfareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanLimitWelfare.ListBean dataBean = getItem(position);
            // A null item returns before the container is cleared, so the row keeps whatever
            // children it already had.
            if (dataBean == null) {
                return;
            }
            // Holders are recycled, so children left from the previous position must be removed
            // first; otherwise entries would pile up.
            layoutItem.removeAllViews();

            String startTime = dataBean.getStartTime();
            String endTime = dataBean.getEndTime();

            List<BeanLimitWelfare.ListBean.InfoBean> infoBeans = dataBean.getInfo();
            // With a null or empty info list, the row is left as an empty container.
            if (infoBeans == null || infoBeans.isEmpty()) {
                return;
            }
            for (int i = 0;i < infoBeans.size();i++) {
                BeanLimitWelfare.ListBean.InfoBean infoBean = infoBeans.get(i);
                if (infoBean == null) {
                    continue;
                }
                int id = infoBean.getId();
                String goodsName = infoBean.getGoodsName();
                int status = infoBean.getExStatus();
                int total = infoBean.getMaxExNum();
                int coin = infoBean.getUseGoldNum();
                int remain = infoBean.getRestNum();
                // The claimed count is derived from the stock. For example, a total of 50 and a
                // remainder of 20 give 30, which shows as "已抢30/50".
                int received = total - remain;

                String welfareTips = null; // 兑换文字
                int tipsTextSize = 0; // 兑换文字大小
                int gravity = 0;
                int welfareBackground = 0;
                int leftMargin = 0;
                int color = 0;
                int visibility = View.VISIBLE;
                // A status outside 0 to 3 keeps the defaults above: null text, size 0, gravity 0,
                // no background resource, color 0, and a visible icon and number.
                switch (status) {
                    case 0: // 暂未开抢
                        welfareTips = "暂未开抢";
                        tipsTextSize = 12;
                        gravity = Gravity.CENTER_VERTICAL;
                        welfareBackground = R.drawable.shape_welfare_change_bg_no_radius5;
                        leftMargin = ViewUtils.dp2px(3.0F);
                        color = activity.getResources().getColor(R.color.welfare_text);
                        visibility = View.VISIBLE;
                        break;
                    case 1: // 可兑换
                        welfareTips = "兑换";
                        tipsTextSize = 14;
                        gravity = Gravity.CENTER_VERTICAL;
                        welfareBackground = R.drawable.shape_welfare_change_bg_yes_radius5;
                        // Only the exchangeable state uses white text, 14sp and a 10dp margin; the
                        // three other states use the welfare_text color, 12sp and 3dp.
                        leftMargin = ViewUtils.dp2px(10.0F);
                        color = activity.getResources().getColor(R.color.white);
                        visibility = View.VISIBLE;
                        break;
                    case 2: // 已抢完
                        welfareTips = "已抢完";
                        tipsTextSize = 12;
                        gravity = Gravity.CENTER;
                        welfareBackground= R.drawable.shape_welfare_change_bg_no_radius5 ;
                        leftMargin = ViewUtils.dp2px(3.0F);
                        color = activity.getResources().getColor(R.color.welfare_text);
                        // Sold-out and already-exchanged entries hide the coin icon and number and
                        // center the remaining text.
                        visibility = View.GONE;
                        break;
                    case 3: // 已兑换
                        welfareTips = "已兑换";
                        tipsTextSize = 12;
                        gravity = Gravity.CENTER;
                        welfareBackground = R.drawable.shape_welfare_change_bg_no_radius5;
                        leftMargin = ViewUtils.dp2px(3.0F);
                        color = activity.getResources().getColor(R.color.welfare_text);
                        visibility = View.GONE;
                        break;
                }


                // The view is inflated with no parent, so the XML attributes of its root are not
                // applied; addView below gives it default parameters.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_limit_time_welfare_data, null);

                TextView tvTime = view.findViewById(R.id.tvWelfareTime);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvRemain = view.findViewById(R.id.tvRemain);
                LinearLayout llWelfare = view.findViewById(R.id.llWelfare);
                ImageView ivWelfareIcon = view.findViewById(R.id.ivWelfareIcon);
                TextView tvWelfareNum = view.findViewById(R.id.tvWelfareNum);
                TextView tvWelfareTips = view.findViewById(R.id.tvWelfareTips);
                ProgressBar progressBar = view.findViewById(R.id.progressBar);
                View line = view.findViewById(R.id.line);

                tvTime.setText(startTime + "-" + endTime);
                // The time range shows only on the entry found at index 0, so it appears once
                // above the slot's entries. If the first element is null, no entry shows it.
                tvTime.setVisibility(infoBeans.indexOf(infoBean) == 0 ? View.VISIBLE : View.GONE);
                tvTitle.setText(goodsName);
                // The bar's maximum is the total stock, and its progress is the claimed count.
                progressBar.setMax(total);
                progressBar.setProgress(received);
                tvRemain.setText("已抢" + received + "/" + total);

                // 兑换按钮
                llWelfare.setBackgroundResource(welfareBackground);
                llWelfare.setGravity(gravity);
                ivWelfareIcon.setVisibility(visibility);
                tvWelfareNum.setText(String.valueOf(coin));
                tvWelfareNum.setTextColor(color);
                tvWelfareNum.setVisibility(visibility);
                tvWelfareTips.setTextSize(tipsTextSize);
                tvWelfareTips.setText(welfareTips);
                tvWelfareTips.setTextColor(color);
                // This cast holds only while tvWelfareTips sits directly inside a LinearLayout in
                // the item layout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvWelfareTips.getLayoutParams();
                layoutParams.setMargins(leftMargin, 0, 0, 0);
                tvWelfareTips.setLayoutParams(layoutParams);

                // A new subscription is made for each entry on every bind. throttleFirst drops
                // further taps within 500 ms of the first one. The lambda captures this entry's id
                // and status as they were at bind time.
                RxView.clicks(llWelfare)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                boolean isLogin = AccountManager.instance.isLoggedIn();
                                if (!isLogin) {
                                    LoginActivity.startForResult(activity);
                                    return;
                                }
                                // For a logged-in user, a tap does nothing unless the entry's
                                // status was 1 when it was bound.
                                if (status == 1) {
                                    // 抢兑
                                    raffleWelfare(id);
                                }
                            }
                        });

                // A divider is shown below every entry except the last. For example, with 3
                // entries, lines show under entries 0 and 1.
                if (i < infoBeans.size() - 1) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }

                layoutItem.addView(view);
            }
        }


        // 抢兑福利
        private void raffleWelfare(int id) {
            // The toast appears before the request is sent. The outcome is handled by
            // LimitTimeWelfareCallback, which is given this adapter.
            ViewUtils.toast(activity, "请稍等……");
            GameBoxApi.instance.raffleWelfare(activity, String.valueOf(id), new LimitTimeWelfareCallback(LimitTimeWelfareAdapter.this));
        }
    }

}
