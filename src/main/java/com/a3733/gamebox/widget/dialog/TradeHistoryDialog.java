/*
 * Shows two lists of trade history records, each in its own section with one row per record,
 * inside a title-less dialog over a transparent window. Callers construct it and then call
 * getTradeHistory, which decides which sections are visible and either shows the dialog or, when
 * both lists are empty, shows a toast and never opens it. showHistoryItems rebuilds one section's
 * rows from scratch. The close icon dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanTradeHistory;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.util.DateUtil;
import app.util.ToastUtil;

import java.util.List;

public class TradeHistoryDialog extends Dialog {

    /**
     * Used to inflate rows, load avatars and show the empty-history toast.
     */
    public Activity activity;
    @BindView(R.id.llTrade)
    public LinearLayout llTrade;
    @BindView(R.id.llPickUp)
    public LinearLayout llPickUp;
    @BindView(R.id.layoutContainerTrade)
    public LinearLayout layoutContainerTrade;
    @BindView(R.id.layoutContainerPickUp)
    public LinearLayout layoutContainerPickUp;

    @BindView(R.id.line)
    public View line;

    public TradeHistoryDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = View.inflate(activity, R.layout.trade_dialog_history, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(dialogView);
        ButterKnife.bind(this, dialogView);
        setCancelable(true);
    }

    public void getTradeHistory(List<BeanTradeHistory> tradeHistoryList, List<BeanTradeHistory> pickUpHistoryList) {
        // count is the number of non-empty lists, from 0 to 2. With three trade records and an
        // empty pick-up list, count is 1: the trade section shows, the divider stays hidden and
        // the dialog opens.
        int count = 0;
        if (tradeHistoryList == null || tradeHistoryList.size() <= 0) {
            llTrade.setVisibility(View.GONE);
        } else {
            llTrade.setVisibility(View.VISIBLE);
            showHistoryItems(layoutContainerTrade, tradeHistoryList);
            count++;
        }
        if (pickUpHistoryList == null || pickUpHistoryList.size() <= 0) {
            llPickUp.setVisibility(View.GONE);
        } else {
            llPickUp.setVisibility(View.VISIBLE);
            showHistoryItems(layoutContainerPickUp, pickUpHistoryList);
            count++;
        }
        // The divider only separates two sections, so it shows only when both lists have records.
        line.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count > 0) {
            show();
        } else {
            // With nothing to list, the dialog stays closed and only a toast appears.
            ToastUtil.showToast(activity, "暂无小号历史");
        }
    }

    /**
     * getTradeHistory calls this only with non-empty lists; a null list throws
     * NullPointerException at the size check.
     */
    public final void showHistoryItems(LinearLayout container, List<BeanTradeHistory> tradeHistoryList) {
        if (tradeHistoryList.size() == 0) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            // Clearing first keeps rows from an earlier call from piling up when the same dialog
            // is filled again.
            container.removeAllViews();
            BeanTradeHistory bean;
            for (int i = 0; i < tradeHistoryList.size(); i++) {
                bean = tradeHistoryList.get(i);
                View itemChild = View.inflate(activity, R.layout.item_trade_dialog_history_child, null);
                ImageView ivUserAvatar = itemChild.findViewById(R.id.ivUserAvatar);
                TextView tvUsername = itemChild.findViewById(R.id.tvUsername);
                TextView tvMoney = itemChild.findViewById(R.id.tvMoney);
                TextView tvUpdateTime = itemChild.findViewById(R.id.tvUpdateTime);
                ImageLoader.displaySmall(activity, bean.getAvatar(), ivUserAvatar);
                tvUsername.setText(bean.getNickname());
                // The amount is prefixed with the yuan sign, so rmb 30 shows as ¥30.
                tvMoney.setText("¥" + bean.getRmb());
                // The pattern gives year-month-day and 24-hour time to the second.
                tvUpdateTime.setText(DateUtil.formatTimestamp(bean.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
                container.addView(itemChild);
            }
        }
    }

    @OnClick({R.id.ivClose})
    public void onClick(View v) {
        // This fast-click guard adds to the debouncing listener set in the binding, dropping rapid
        // repeat taps.
        if (ViewUtils.isFastClick()) return;
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }
}
