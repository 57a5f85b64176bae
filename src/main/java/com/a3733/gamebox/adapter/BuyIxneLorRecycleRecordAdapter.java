/*
 * Shows a player's recycle records as list rows and lets the player start a redeem or delete a
 * record. Each ViewHolder binds one record bean: it fills the text and image views, picks which
 * action views are visible from the record's status, and subscribes throttled click handlers. A
 * redeem click opens a TradeRedeemDialog built from the adapter's text1 and the record's redeem
 * gold value. A delete click asks for confirmation and sends a status change for the record id; on
 * success it asks the owning activity to refresh. Every holder and callback uses the activity
 * given to the constructor for dialogs, toasts, image loading and that refresh.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIxneLorMyRecycle;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleRecordActivity;
import com.a3733.gamebox.widget.dialog.TradeRedeemDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class BuyIxneLorRecycleRecordAdapter extends HMBaseAdapter<JBeanIxneLorMyRecycle.DataBean.IxneLorRecycleRecordBean> {

    /**
     * Kept as the concrete activity type, not only as the base adapter's context, because the
     * delete callback calls its onRefresh after success.
     */
    public IxneLorRecycleRecordActivity activity;
    /**
     * Passed into each redeem dialog. It is null until setText1 is called, so the owner should set
     * it before rows can be clicked.
     */
    public String text1;

    public BuyIxneLorRecycleRecordAdapter(IxneLorRecycleRecordActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ViewHolder(inflateView(parent, R.layout.item_ixnelor_recycle_record));
    }

    public class ViewHolder extends HMBaseViewHolder {
        public final BuyIxneLorRecycleRecordAdapter adapter = BuyIxneLorRecycleRecordAdapter.this;
        @BindView(R.id.tvPtb)
        public TextView tvPtb;
        @BindView(R.id.tvPtbNum)
        public TextView tvPtbNum;
        @BindView(R.id.tvRedeem)
        public TextView tvRedeem;
        @BindView(R.id.tvHaveRedeem)
        public TextView tvHaveRedeem;
        @BindView(R.id.tvDelete)
        public TextView tvDelete;
        @BindView(R.id.tvNoWayRedeem)
        public TextView tvNoWayRedeem;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvNickname)
        public TextView tvNickname;
        @BindView(R.id.tvPaySum)
        public TextView tvPaySum;
        @BindView(R.id.tvRecycleTime)
        public TextView tvRecycleTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from the row view, so each of those ids must exist
            // in the item layout.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanIxneLorMyRecycle.DataBean.IxneLorRecycleRecordBean item = getItem(position);
            // A null item leaves the row's views as they were and adds no click handlers.
            if (item != null) {

                int status = item.getStatus();
                float price = item.getPaySum();
                String nickname = item.getNickname();
                long updateTime = item.getUpdateTime();
                int recycleGold = item.getRecycleGold();
                float redeemPriceGold = item.getRedeemPriceGold();
                float redeemPrice = item.getRedeemPrice();

                tvPtbNum.setText(String.valueOf(recycleGold));
                tvNickname.setText("角色: " + nickname);
                // Html.fromHtml draws the label and the amount in two font colors. The float is
                // concatenated directly, so a pay sum of 6.0 shows as "6.0".
                tvPaySum.setText(Html.fromHtml("<font color=#757575>充值: </font>" +
                        "<font color=#53BBDB>" + price + "</font>"));
                tvRecycleTime.setText(new StringBuilder("回收时间: ")
                        .append(DateUtil.formatTimestamp(updateTime, "yyyy-MM-dd HH:mm:ss"))
                        .toString());

                // When the record has no game, the title and image keep whatever the reused row
                // showed before. The image is also left unchanged when the game has no picture
                // URL.
                BeanGame game = item.getGame();
                if(game!=null){
                    String titlepic = game.getTitlepic();
                    tvTitle.setText(game.getTitle());
                    if(titlepic!=null){
                        ImageLoader.display(activity, titlepic, ivImg);
                    }
                }

                // Status 1 shows only tvRedeem, 2 shows tvHaveRedeem together with tvDelete, and
                // 13 shows only tvNoWayRedeem. Any other value leaves all four views with their
                // previous visibility.
                if (status == 1) {
                    tvRedeem.setVisibility(View.VISIBLE);
                    tvNoWayRedeem.setVisibility(View.GONE);
                    tvHaveRedeem.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                }else if(status==2){
                    tvRedeem.setVisibility(View.GONE);
                    tvHaveRedeem.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvNoWayRedeem.setVisibility(View.GONE);
                }else if(status==13){
                    tvRedeem.setVisibility(View.GONE);
                    tvNoWayRedeem.setVisibility(View.VISIBLE);
                    tvHaveRedeem.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                }

                // throttleFirst passes the first click and drops further clicks for the next 500
                // ms. Taps at 0, 200 and 600 ms open the dialog twice, at 0 and at 600 ms. The
                // item and prices are captured now, so the handler uses the record bound at this
                // moment.
                RxView.clicks(tvRedeem)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new RedeemClickConsumer(ViewHolder.this,redeemPriceGold,item,redeemPrice));

                //删除记录
                RxView.clicks(tvDelete)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new DeleteClickConsumer(ViewHolder.this,item));
            }
        }

        /**
         * Opens the redeem dialog for one record, using the price values captured when the row was
         * bound.
         */
        public class RedeemClickConsumer implements Consumer<Object>{

            public ViewHolder holder;
            private final float redeemPriceGold;
            public final JBeanIxneLorMyRecycle.DataBean.IxneLorRecycleRecordBean item;
            public final float redeemPrice;

            public RedeemClickConsumer(ViewHolder holder, float redeemPriceGold, JBeanIxneLorMyRecycle.DataBean.IxneLorRecycleRecordBean item, float redeemPrice) {
                this.holder = holder;
                this.redeemPriceGold = redeemPriceGold;
                this.item = item;
                this.redeemPrice = redeemPrice;
            }

            @Override
            public void accept(Object o) throws Exception {
                // The adapter's text1 is read when the user clicks, not when the row was bound;
                // the gold price comes from the captured record.
                TradeRedeemDialog redeemDialog = new TradeRedeemDialog(activity, text1, redeemPriceGold);
                redeemDialog.setUserRedeem(new RedeemDialogCallback(RedeemClickConsumer.this)).show();
            }

            public class RedeemDialogCallback implements TradeRedeemDialog.RedeemListener {
                public final RedeemClickConsumer consumer;

                public RedeemDialogCallback(RedeemClickConsumer consumer) {
                    this.consumer = consumer;
                }


            }
        }
    }

    /**
     * Handles a delete tap for one record. It is declared in the adapter rather than in ViewHolder
     * and needs the record only for its id.
     */
    class DeleteClickConsumer implements Consumer<Object>{

        private final ViewHolder holder;
        private final JBeanIxneLorMyRecycle.DataBean.IxneLorRecycleRecordBean item;

        public DeleteClickConsumer(ViewHolder holder, JBeanIxneLorMyRecycle.DataBean.IxneLorRecycleRecordBean item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void accept(Object o) throws Exception {
            // Nothing is sent until the user confirms. The confirmation listener reads the record
            // back through this consumer.
            ViewUtils.showConfirmDialog(activity, null, "确认删除？", new DeleteConfirmListener(DeleteClickConsumer.this));
        }

        class DeleteConfirmListener implements DialogInterface.OnClickListener{

            private final DeleteClickConsumer consumer;

            public DeleteConfirmListener(DeleteClickConsumer consumer) {
                this.consumer = consumer;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This loading indicator is dismissed in both onFailure and onSuccess of
                // DeleteResultCallback.
                ViewUtils.showLoading(activity,"请稍等……");
                GameBoxApi api = GameBoxApi.instance;
                // The id is sent as a decimal string; for example, id 42 becomes "42".
                String recycleId = String.valueOf(consumer.item.getId());
                DeleteResultCallback callback = new DeleteResultCallback(DeleteConfirmListener.this);
                // Common parameters go in first, and recycleId and status are added after them;
                // LinkedHashMap keeps this insertion order.
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("recycleId", recycleId);
                // status 100 removes the record
                params.put("status", "100");
                // The response is parsed as a plain JBeanBase, and only whether it succeeded is
                // used.
                api.execute(activity, callback, JBeanBase.class,
                        api.buildRequest("api/ixnelor/changeRecycleStatus", params, api.isDebug, true));
            }

            class DeleteResultCallback extends ApiCallback{

                private final DeleteConfirmListener listener;

                public DeleteResultCallback(DeleteConfirmListener listener) {
                    this.listener = listener;
                }

                @Override
                public void onFailure(int code, String msg) {
                    ViewUtils.dismissLoading();
                    // The server's message is shown as it arrives. The list is not refreshed, so
                    // the record stays visible.
                    ToastUtil.showToast(activity,msg);
                }

                @Override
                public void onSuccess(Object obj) {
                    JBeanBase result = (JBeanBase) obj;
                    ViewUtils.dismissLoading();
                    ToastUtil.showToast(activity,"删除成功！");
                    // The row is not removed here; the list changes only through the activity's
                    // onRefresh.
                    activity.onRefresh();
                }
            }


        }
    }

    /**
     * Sets the value passed to each redeem dialog opened after this call.
     */
    public void setText1(String text1) {
        this.text1 = text1;
    }
}
