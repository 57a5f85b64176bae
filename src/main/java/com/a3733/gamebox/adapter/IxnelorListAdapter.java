/*
 * Adapter listing IxneLorAccountBean accounts inside an activity used as a picker. Each row shows
 * the nickname and the rmb value after fixed labels. Tapping a row returns that bean through
 * setResult and finishes the activity, so only a caller that started it for a result receives the
 * pick.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanIxneLorChooseAccount;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IxnelorListAdapter extends HMBaseAdapter<JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean> {

    /**
     * Intent extra key under which the picked bean is returned.
     */
    public static final String ACCOUNT_BEAN = "account_bean";
    /**
     * Result code for a pick. The caller can tell it apart from a back press, which yields
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_CODE_ACCOUNT = 2;

    public IxnelorListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_xiao_hao_choose_account));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvRecharge)
        public TextView tvRecharge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean bean = getItem(position);
            // A null bean leaves the previous texts in place; null fields print as "null" after
            // the label because string concatenation is used.
            if (bean != null) {
                String name = bean.getNickname();
                String recharge = bean.getRmb();

                tvGameName.setText("游戏名：" + name);
                tvRecharge.setText("总充值：" + recharge);
            }

            // Clicks within 500 ms of an accepted one are dropped, so the result is set and finish
            // is called once per tap burst.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Intent intent = new Intent();
                            intent.putExtra(ACCOUNT_BEAN, bean);
                            activity.setResult(RESULT_CODE_ACCOUNT, intent);
                            activity.finish();
                        }
                    });
        }
    }
}
