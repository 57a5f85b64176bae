/*
 * Lists the user's gold-draw prizes. The constructor inflates and binds the layout and wires the
 * close icon, with a throttle, to a dismiss consumer. initData must be called afterwards. It
 * attaches a new adapter and either shows an empty-state tip or fills the list with a height cap.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.GoldWonAdapter;
import com.a3733.gamebox.bean.BeanGoldWon;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.dialog.listener.GoldTrunPrizeDismissConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoldTrunMyPrizeDialog extends Dialog {

    @BindView(R.id.ivClose)
    public View ivClose;
    @BindView(R.id.tvGoldWonTips)
    public TextView tvGoldWonTips;
    @BindView(R.id.recyclerView)
    public HMRecyclerView recyclerView;

    public GoldWonAdapter adapter;

    public GoldTrunMyPrizeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_gold_turn_my_prize, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // throttleFirst keeps the first click in each 500 ms window and drops the rest, so a
        // double tap dismisses only once.
        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new GoldTrunPrizeDismissConsumer(this));
    }

    /**
     * listBean must not be null, since its size is read directly. Each call builds a fresh
     * adapter.
     */
    public void initData(Activity activity, List<BeanGoldWon.ListBean> listBean) {
        adapter = new GoldWonAdapter(activity);
        recyclerView.setAdapter(adapter);

        // An empty list hides the recycler and shows a fixed no-record text instead.
        if (listBean.size() == 0) {
            tvGoldWonTips.setVisibility(View.VISIBLE);
            tvGoldWonTips.setText("暂无获奖记录");
            recyclerView.setVisibility(View.GONE);
        } else {
            tvGoldWonTips.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.addItems(listBean, true);

            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // The list is capped at seven rows of 39 dp. For 10 items at a density of 2, each row
            // is 78 px and the list is fixed at 546 px. Seven or fewer items wrap their content.
            int itemHeight = ViewUtils.dp2px(39.0F);
            if (listBean.size() > 7) {
                layoutParams.height = 7 * itemHeight;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            recyclerView.setLayoutParams(layoutParams);
        }
    }

}
