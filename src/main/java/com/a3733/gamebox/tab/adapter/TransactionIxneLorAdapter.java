/*
 * Lists player entries with icon, game name, nickname, colored status and last login time. In
 * choose mode it returns the tapped entry to the host screen as an activity result. bind reads
 * isChoose and isFromFanli on every call, so the host must set them before rows are shown. A pick
 * either returns the item at once or first requests its pay sum from the server and returns both.
 * Every result uses code 3 and the extra keys declared here.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.util.DateUtil;
import app.util.ToastUtil;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import common.ui.ViewUtils;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TransactionIxneLorAdapter extends HMBaseAdapter {
    /**
     * Intent extra keys under which the chosen item and its pay sum are returned; the receiving
     * screen must read the same keys.
     */
    public static final String ALL_PLAYER_ACCOUNT_BEAN = "all_player_account_bean";
    public static final String ALL_PLAYER_ACCOUNT_PAY_SUM = "all_player_account_pay_sum";
    /**
     * Result code passed to setResult on each pick, in both the direct path and the pay-sum path.
     */
    public static final int RESULT_CODE_ALL_PLAYER_ACCOUNT = 3;

    public Activity hostActivity;
    /**
     * When false, rows get no click handler and only display data.
     */
    public boolean isChoose;
    /**
     * Selects the pick path: true returns the item at once, false fetches the pay sum first.
     */
    public boolean isFromFanli;

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public void setIsFromFanli(boolean fromFanli) {
        isFromFanli = fromFanli;
    }

    public TransactionIxneLorAdapter(Activity activity) {
        super(activity);
        hostActivity = activity;
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // Every item must be an IxneLorAllPlayerList; any other type throws ClassCastException
        // here.
        return getPlayerViewType((JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList) item);
    }

    public int getPlayerViewType(JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList player) {
        // The view type comes from the item itself, but onCreate ignores it and inflates the same
        // layout for every type.
        return player.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new TransactionIxneLorAdapter.ViewHolder(inflateView(parent, R.layout.transaction_item_xiao_hao));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvIxneLor)
        public TextView tvIxneLor;
        @BindView(R.id.tvIxneLorStatus)
        public TextView tvIxneLorStatus;
        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;
        @BindView(R.id.tvGameTitle)
        public TextView tvGameTitle;
        @BindView(R.id.tvLoginTime)
        public TextView tvLoginTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item
                    = (JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList) getItem(position);
            if (null != item) {

                String gameName = item.getGameName();
                String url = item.getGameIcon();
                int id = item.getId();
                String nickName = item.getNickname();

                // Loading is skipped for an empty icon URL, leaving the view's current image as
                // is.
                if (!TextUtils.isEmpty(url)) {

                    ImageLoader.displayRoundedDefault(hostActivity, url, ivImgPic, 30.0f, R.mipmap.ic_launcher);
                }
                tvGameTitle.setText(gameName);
                tvIxneLor.setText(nickName);

                BeanStatus statusInfo = item.getStatusInfo();
                // The status text and color come from the item. Color.parseColor accepts forms
                // like #RRGGBB and throws IllegalArgumentException on a string it cannot parse.
                if (statusInfo != null) {

                    String color = statusInfo.getColor();
                    String statusText = statusInfo.getStr();

                    tvIxneLorStatus.setTextColor(Color.parseColor(color));
                    tvIxneLorStatus.setText(statusText);
                }

                long loginTime = item.getLoginTime();
                // A login time of zero or less hides the line with GONE, so it takes no space in
                // the row.
                if (loginTime > 0) {
                    tvLoginTime.setVisibility(View.VISIBLE);
                    tvLoginTime.setText(new StringBuilder("上次登录时间：")
                            .append(DateUtil.formatTimestamp(item.getLoginTime(), "yyyy-MM-dd HH:mm:ss"))
                            .toString());
                } else {
                    tvLoginTime.setVisibility(View.GONE);
                }

                if (isChoose) {
                    RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {

                                    final int playerId = item.getId();

                                    if (isFromFanli) {

                                        Intent intent = new Intent();
                                        intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                        hostActivity.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                        hostActivity.finish();

                                    } else {

                                        // 先查询充值金额，再带回结果
                                        final Activity currentActivity = hostActivity;
                                        // A loading dialog covers the wait for the pay-sum
                                        // request, and both callbacks dismiss it before doing
                                        // anything else.
                                        ViewUtils.showLoading(currentActivity, "请稍等……");
                                        // Requests the pay sum for the chosen player id; the id
                                        // and the constant 1 are both sent as strings.
                                        GameBoxApi.instance.getPaySum(hostActivity, String.valueOf(playerId), String.valueOf(1),
                                                new ApiCallback() {

                                                    @Override
                                                    public void onSuccess(Object data) {
                                                        // The callback data is cast to JBeanIxneLorPaySum.
                                                        // When its data part is null, the dialog closes but
                                                        // no result is set and the screen stays open.
                                                        JBeanIxneLorPaySum paySumBean = (JBeanIxneLorPaySum) data;
                                                        ViewUtils.dismissLoading();
                                                        JBeanIxneLorPaySum.PaySumBean pay = paySumBean.getData();

                                                        if (pay != null) {

                                                            Intent intent = new Intent();
                                                            intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                                            intent.putExtra(ALL_PLAYER_ACCOUNT_PAY_SUM, pay);
                                                            hostActivity.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                                            hostActivity.finish();

                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(int code, String msg) {
                                                        ViewUtils.dismissLoading();
                                                        ToastUtil.showToast(hostActivity, msg);
                                                    }
                                                });

                                    }
                                }
                            });
                }
            }
        }
    }
}
