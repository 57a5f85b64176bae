/*
 * Lists alt accounts offered for recycling. Each row shows the game icon, the game name, the
 * nickname and a colored status. Tapping a row runs ixneLorRecycle, which shows a loading
 * indicator and asks GameBoxApi.getPaySum about that account. On success it opens a
 * TradeRecycleDialog with the returned pay sum, recycle ptb and gold amounts, plus the accountInfo
 * and tradeInfo strings stored through setData. If setData was never called, the dialog receives
 * null for both strings.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.listener.BuyIxneLorTradeCallback;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.image.ImageLoader;
import app.util.ToastUtil;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 小号回收适配器
 */
public class BuyIxneLorRecycleAdapter extends HMBaseAdapter {

    /**
     * Written only by setData and passed unchanged into every recycle dialog.
     */
    public String accountInfo;
    public String tradeInfo;
    /**
     * Holds the most recently created dialog; each successful getPaySum reply replaces it.
     */
    public TradeRecycleDialog recycleDialog;
    /**
     * The same activity given to super, kept with its own type for loading indicators, toasts, API
     * calls and the dialog.
     */
    public IxneLorRecycleActivity recycleActivity;

    public BuyIxneLorRecycleAdapter(IxneLorRecycleActivity activity) {
        super(activity);
        this.recycleActivity = activity;
    }

    @Override
    public int resolveViewType(int position, Object item) {
        // The view type comes from the item itself, so every item must be an IxneLorAllPlayerList
        // or the cast throws ClassCastException.
        return viewTypeOf((JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList) item);
    }

    public int viewTypeOf(JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored here; every type inflates the same recycle row layout.
        return new ViewHolder(inflateView(parent, R.layout.item_xiao_hao_all_player_recycle));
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item
                    = (JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList) getItem(position);
            if (item == null)
                return;

            // A final reference so the click consumer below can capture this row's player.
            final JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList player = item;

            // 图标
            String gameName = player.getGameName();
            String iconUrl = player.getGameIcon();
            String nickName = player.getNickname();
            setImgPic(iconUrl);
            tvGameTitle.setText(gameName);
            tvIxneLor.setText("小号: " + nickName);

            BeanStatus statusInfo = player.getStatusInfo();
            // Without status info the status view is cleared.
            if (statusInfo != null) {
                String color = statusInfo.getColor();
                String statusText = statusInfo.getStr();
                // parseColor expects a string such as #RRGGBB; a format it does not know throws
                // IllegalArgumentException during bind.
                tvIxneLorStatus.setTextColor(Color.parseColor(color));
                tvIxneLorStatus.setText(statusText);
            } else {
                tvIxneLorStatus.setText("");
            }

            // Taps within 500 ms of the first are dropped, so one tap starts a single getPaySum
            // request.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // 回收
                            ixneLorRecycle(player);
                        }
                    });
        }

        /**
         * 设置图标
         */
        private void setImgPic(String url) {
            // An empty URL clears the previous icon.
            if (TextUtils.isEmpty(url)) {
                ivImgPic.setImageDrawable(null);
                return;
            }

            // ImageLoader loads the icon in the context of the recycle activity.
            ImageLoader.display(recycleActivity, url, ivImgPic);
        }
    }

    /**
     * Call before rows are tapped so that the dialogs receive these strings.
     */
    public void setData(String accountInfo, String tradeInfo) {
        this.accountInfo = accountInfo;
        this.tradeInfo = tradeInfo;
    }

    public void ixneLorRecycle(JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList player) {
        if (player == null) {
            return;
        }

        // The loading indicator is dismissed in both the success and the failure callback.
        ViewUtils.showLoading(recycleActivity, "请稍等……");

        String tradeId = String.valueOf(player.getId());
        // Sends the player's numeric id as a string, together with the fixed value 2, to
        // getPaySum.
        GameBoxApi.instance.getPaySum(recycleActivity, tradeId, String.valueOf(2), new ApiCallback() {
            @Override
            public void onSuccess(Object bean) {
                JBeanIxneLorPaySum result = (JBeanIxneLorPaySum) bean;
                ViewUtils.dismissLoading();
                JBeanIxneLorPaySum.PaySumBean data = result.getData();
                // With no data in the reply, the loading indicator closes but no dialog or message
                // appears.
                if (data != null) {
                    float paySum = data.getPaySum();
                    int recyclePtb = data.getRecyclePtb();
                    int recycleGold = data.getRecycleGold();
                    // String.valueOf on the float pay sum keeps its decimal part: 12.5f becomes
                    // "12.5" and 10f becomes "10.0". The int amounts print without any decimals.
                    showRecycleDialog(player, String.valueOf(paySum), String.valueOf(recyclePtb), String.valueOf(recycleGold));

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ViewUtils.dismissLoading();
                ToastUtil.showToast(recycleActivity, msg);
            }
        });
    }

    private void showRecycleDialog(final JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList player, String price, String ptb, String gold) {

        // The constructor takes ptb and gold before price, so the order here differs from this
        // method's own parameters.
        recycleDialog = new TradeRecycleDialog(recycleActivity, player, ptb, gold, price, accountInfo, tradeInfo);

        // The callback gets this adapter and the player, so the user's choice in the dialog can be
        // tied back to this account.
        recycleDialog.setUserChooseRecycle(new BuyIxneLorTradeCallback(this, player)).show();

    }


}
