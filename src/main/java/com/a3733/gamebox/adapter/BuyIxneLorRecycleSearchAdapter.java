/*
 * Lists a player's accounts so one can be chosen for recycling. Each ViewHolder shows the game
 * icon and name, the account nickname and a colored status text, and subscribes a throttled click
 * on the whole row. A click shows a loading indicator and requests the account's pay sum. On
 * success the response fills a TradeRecycleDialog together with the adapter's text1 and text2. The
 * dialog is shown with a BuyIxneLorSearchCallback tied to the clicked holder and item. setData
 * should supply both texts before any click, otherwise the dialog receives nulls.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.adapter.listener.BuyIxneLorSearchCallback;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BuyIxneLorRecycleSearchAdapter extends HMBaseAdapter<JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList> {

    /**
     * Holds the most recently created dialog; each successful pay-sum response replaces it.
     */
    public TradeRecycleDialog recycleDialog;
    public String text1;
    public String text2;

    public BuyIxneLorRecycleSearchAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses this one layout, so viewType is unused.
        return new ViewHolder(inflateView(parent, R.layout.item_xiao_hao_all_player_choose_account_and_recycle));
    }

    public class ViewHolder extends HMBaseViewHolder {
        public final BuyIxneLorRecycleSearchAdapter adapter = BuyIxneLorRecycleSearchAdapter.this;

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
            JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item = getItem(position);
            // A null item adds no click handler and leaves the row's views unchanged.
            if (item != null) {

                String gameName = item.getGameName();
                String gameIcon = item.getGameIcon();
                int id = item.getId();
                String nickname = item.getNickname();

                // A null or empty icon URL skips loading, so the image keeps what the reused row
                // showed earlier.
                if (!TextUtils.isEmpty(gameIcon)) {
                    ImageLoader.display(BuyIxneLorRecycleSearchAdapter.this.activity, gameIcon, ivImgPic);
                }
                tvGameTitle.setText(gameName);
                tvIxneLor.setText( "小号: " + nickname);
                BeanStatus statusInfo = item.getStatusInfo();
                // Without status info, the status text and color stay as the reused row had them.
                // The color string goes to Color.parseColor, so it must be in a form that method
                // accepts, such as # followed by hex digits.
                if (statusInfo != null) {
                    String color = statusInfo.getColor();
                    String statusText = statusInfo.getStr();
                    tvIxneLorStatus.setTextColor(Color.parseColor(color));
                    tvIxneLorStatus.setText(statusText);
                }
                // The first row tap passes and further taps within 500 ms are dropped, so a quick
                // double tap sends one pay-sum request.
                RxView.clicks(itemView)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new RecycleClickConsumer(ViewHolder.this, item));
            }
        }

        class RecycleClickConsumer implements Consumer<Object> {
            private final ViewHolder holder;
            private final JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item;

            public RecycleClickConsumer(ViewHolder holder, JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item) {
                this.holder = holder;
                this.item = item;
            }

            @Override
            public void accept(Object o) throws Exception {
                ViewUtils.showLoading(BuyIxneLorRecycleSearchAdapter.this.activity, "请稍等……");
                int id = item.getId();
                // The id is sent as a decimal string together with the fixed argument "2". The
                // result arrives in PaySumCallback.
                GameBoxApi.instance.getPaySum(BuyIxneLorRecycleSearchAdapter.this.activity, String.valueOf(id), String.valueOf(2), new PaySumCallback(RecycleClickConsumer.this));
            }

            class PaySumCallback extends ApiCallback {

                private final RecycleClickConsumer consumer;

                public PaySumCallback(RecycleClickConsumer consumer) {
                    this.consumer = consumer;
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failure closes the indicator and shows the server message; no dialog is
                    // opened.
                    ViewUtils.dismissLoading();
                    ToastUtil.showToast(BuyIxneLorRecycleSearchAdapter.this.activity, msg);
                }

                @Override
                public void onSuccess(Object obj) {
                    JBeanIxneLorPaySum result = (JBeanIxneLorPaySum) obj;
                    ViewUtils.dismissLoading();
                    JBeanIxneLorPaySum.PaySumBean data = result.getData();
                    // A response without data closes the indicator but opens no dialog.
                    if (data != null) {
                        float paySum = data.getPaySum();
                        int recyclePtb = data.getRecyclePtb();
                        int recycleGold = data.getRecycleGold();

                        final ViewHolder holder = consumer.holder;
                        JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item = consumer.item;
                        // The numbers are passed as strings: a pay sum of 30.0 becomes "30.0",
                        // while the int values recyclePtb and recycleGold have no decimal part.
                        // text1 and text2 are read when the response arrives.
                        recycleDialog = new TradeRecycleDialog(BuyIxneLorRecycleSearchAdapter.this.activity,item,
                                    String.valueOf(recyclePtb), String.valueOf(recycleGold), String.valueOf(paySum), text1, text2);

                            recycleDialog.setUserChooseRecycle(new BuyIxneLorSearchCallback(holder,item)).show();

                    }
                }


            }

        }
    }

    /**
     * Supplies the two texts used by each recycle dialog created after this call.
     */
    public void setData(String text1, String text2) {
        this.text1 = text1;
        this.text2 = text2;
    }
}
