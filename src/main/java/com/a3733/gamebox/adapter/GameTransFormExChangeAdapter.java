/*
 * Lists point-exchange offers. Each row shows its cost in transfer points, the coupon amount, the
 * minimum recharge, the validity in days, and an exchange button styled by the item's isTask flag.
 * Button taps go to ExchangeClickConsumer, which confirms through a dialog, and then to
 * ExchangeConfirmListener, which sends the request. Both handlers read the activity and game kept
 * on this adapter, so setBeanGame must be called before a tap can lead to a request.
 */
package com.a3733.gamebox.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanTransFormExChange;
import com.a3733.gamebox.ui.dalromex.tab.GameTransFormExChangeActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import java.util.concurrent.TimeUnit;

public class GameTransFormExChangeAdapter extends HMBaseAdapter<BeanTransFormExChange> {

    public GameTransFormExChangeAdapter(GameTransFormExChangeActivity activity) {
        super(activity);
        // Kept with its concrete activity type, because the login screen, dialogs and request all
        // need a GameTransFormExChangeActivity.
        transFormActivity = activity;
    }

    public GameTransFormExChangeActivity transFormActivity;
    /**
     * Null until setBeanGame is called; while null, taps on exchange buttons show no dialog.
     */
    public BeanGame beanGame;
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new TransFormHolder(
                inflateView(parent, R.layout.item_trans_game_select_mode_way_new));
    }

    public class TransFormHolder extends HMBaseViewHolder{
        @BindView(R.id.tvTransFormPoint)
        public TextView tvTransFormPoint;
        @BindView(R.id.tvCoupon)
        public TextView tvCoupon;
        @BindView(R.id.tvReachMoney)
        public TextView tvReachMoney;
        @BindView(R.id.tvPeriod)
        public TextView tvPeriod;
        @BindView(R.id.tvExChange)
        public TextView tvExChange;

        // outer adapter, read by the exchange click handlers
        public final GameTransFormExChangeAdapter adapter = GameTransFormExChangeAdapter.this;

        public TransFormHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            BeanTransFormExChange item = getItem(pos);
            // A null item returns early, leaving the row with whatever a previous bind set.
            if (item==null)
                return;
            int zyd = item.getZyd();
            String money = item.getMoney();
            String reachMoney = item.getReachMoney();
            int period = item.getPeriod();
            boolean isTask = item.isIsTask();
            // With zyd 50, this renders "消耗50转游点", with only the number in blue.
            tvTransFormPoint.setText(Html.fromHtml("<font color=#000000>消耗</font><font color=#53BBDB>"+zyd+"</font><font color=#000000>转游点</font>"));
            tvCoupon.setText(money + "元代金券");
            tvReachMoney.setText("单笔充值满"+reachMoney+"可用");
            tvPeriod.setText("有效期："+period+"天");
            // Redeemed offers get gray text "已兑换" and a gray background. They still receive
            // clicks, which the consumer answers with the one-time-only dialog.
            tvExChange.setText(isTask==true?"已兑换":"兑换");
            tvExChange.setTextColor(isTask==true?0xffaaaaaa:0xffffffff);
            tvExChange.setBackgroundResource(isTask==true? R.drawable.shape_gray_radius_6_solid:R.drawable.shape_gradient_theme_r6);
            //已兑换灰色不能兑换

            RxView.clicks(tvExChange)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new ExchangeClickConsumer(this,isTask,zyd,money,item));
        }
    }

    /**
     * The game is read later, at tap and confirm time, not copied into rows at bind time.
     */
    public void setBeanGame(BeanGame beanGame) {
        this.beanGame = beanGame;
    }
}
