/*
 * Applies the clockIn info response to a ClockInActivity, writing straight into its public views,
 * adapters and fields. onSuccess sets the calendar date from the server time, marks checked-in and
 * makeup-eligible days, and rebuilds the reward row. It then fills the count, streak,
 * makeup-count, tip and rule texts, and finally stores the SVIP flag that the activity's button
 * handler reads. Both outcomes dismiss the loading dialog that requestClockIn opened.
 */
package com.a3733.gamebox.ui.user;

import android.text.Html;
import android.view.View;

import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.util.URLSpanUtil;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.ui.collect.ClockInCalendarListener;
import app.ui.collect.ClockInUrlSpanListener;

import java.util.ArrayList;
import java.util.List;

public class ClockInInfoCallback extends ApiCallback {

    public final ClockInActivity owner;

    public ClockInInfoCallback(ClockInActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object objResponse) {
        JBeanClockIn jBeanClockIn = (JBeanClockIn) objResponse;
        ViewUtils.dismissLoading();

        long time = jBeanClockIn.getTime();
        // Server time is in seconds and is multiplied by 1000 to convert it to milliseconds before
        // being handed to the calendar.
        owner.calendarAdapter.setDate(time * 1000);
        List<String> clockInDate = jBeanClockIn.getData().getClockInDate();
        owner.calendarAdapter.setSelected(clockInDate);

        //设置补签
        List<String> repairDate = jBeanClockIn.getData().getRepairDate();
        // Makeup-eligible days get a gray rounded background and a listener built on this
        // callback, through which the listener can reach owner.
        owner.calendarAdapter.setCanSignAgainDays(repairDate, owner.getResources().getDrawable(R.drawable.shape_gray_r8),
                new ClockInCalendarListener(ClockInInfoCallback.this));

        // 签到领金币数据
        List<JBeanClockIn.DataBean.GoldBoxBean> goldBoxList = jBeanClockIn.getData().getGoldBoxList();
        List<BeanClockIn> list = new ArrayList<>();
        int size;
        // A null or empty box list leaves list empty, so the adapter receives no items instead of
        // the fixed tiers set in initView.
        if (goldBoxList != null && !goldBoxList.isEmpty() && (size = goldBoxList.size()) > 0) {
            for (int i = 0; i < size; i++) {
                JBeanClockIn.DataBean.GoldBoxBean model = goldBoxList.get(i);
                // For example, a box with boxNum 7 and gold 300 becomes ("7", "300", "7天", state,
                // share flag).
                list.add(new BeanClockIn(
                        String.valueOf(model.getBoxNum()),
                        String.valueOf(model.getGold()),
                        String.format("%d天", model.getBoxNum()),
                        model.getState(),
                        model.getNeed_share()));
            }
        }
        owner.clockInAdapter.addItems(list, true);

        // 刷新当前日期
        String currentDate = owner.calendarAdapter.getYear() + "年" + owner.calendarAdapter.getMonth() + "月";
        owner.tvDate.setText(currentDate);

        // 总签到次数
        String sum = clockInDate == null ? "0" : String.valueOf(clockInDate.size());
        owner.tvClockSum.setText(sum);

        int continuousDay = jBeanClockIn.getData().getContinuousDay();
        String describe = String.format("本月已连续签到<font color=#53BBDB>%d</font>天", continuousDay);
        owner.tvDescribe.setText(Html.fromHtml(describe));

        // 补签次数
        owner.surplusRepairNum = jBeanClockIn.getData().getSurplusRepairNum();
        String surplusRepairText = String.format("剩余补签次数：<font color=#53BBDB>%d</font>", owner.surplusRepairNum);
        owner.tvSignAgain.setText(Html.fromHtml(surplusRepairText));

        String text2 = jBeanClockIn.getData().getTitle();
        // The tip view is hidden when the title is null or empty, and shown with the HTML rendered
        // otherwise.
        if (!owner.isTextEmpty(text2)) {
            owner.tvClockInTip.setText(Html.fromHtml(text2));
            owner.tvClockInTip.setVisibility(View.VISIBLE);
        } else {
            owner.tvClockInTip.setVisibility(View.GONE);
        }

        String text1 = jBeanClockIn.getData().getText1();
        // If there is no rule text, the view keeps its earlier content. Otherwise, links in the
        // rendered HTML are tinted 0xFF53BBDB, the same color as the HTML highlights, and are
        // routed to a listener.
        if (!owner.isTextEmpty(text1)) {
            owner.tvClockInRule.setText(Html.fromHtml(jBeanClockIn.getData().getText1()));
            URLSpanUtil.process(owner.tvClockInRule, 0xFF53BBDB, true, new ClockInUrlSpanListener(ClockInInfoCallback.this));
        }

        // Stored last. Until the first success, isSvip stays false, so the button shows the tip
        // dialog unless the preference is set.
        owner.isSvip = jBeanClockIn.getData().isSvip();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();

    }
}
