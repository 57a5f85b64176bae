/*
 * Drives the daily check-in screen: a row of streak reward boxes, a month calendar of checked-in
 * days, and a check-in button. onCreate sends signed-out users to login and closes; otherwise
 * initView builds both adapters, fills the reward row with a fixed list and sets the button from
 * the cached user. requestClockIn then fetches the server data, which ClockInInfoCallback writes
 * back into this activity's public fields. The button either calls activeClockIn directly or shows
 * a tip dialog first. A successful check-in reloads the data through requestClockIn. repairSign
 * and repairDeductGold send the makeup-day and cost requests, each with its own callback.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.NoScrollGridView;

import com.a3733.gamebox.adapter.ClockInAdapter;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.ClockInSuccessDialog;
import com.a3733.gamebox.widget.dialog.ClockInTipDialog;
import com.a3733.gamebox.widget.dialog.CommonTopImageDialog;
import com.calendar.CalendarAdapter;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.ToastUtil;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.SettingsStore;
import app.ui.collect.ClockInSvipClickListener;
import app.ui.collect.ClockInSignClickListener;
import app.ui.collect.ClockInCallback;
import app.ui.collect.ClockInSignCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ClockInActivity extends BaseActivity {

    public static final int REQUEST_CODE_SVIP = 101;

    @BindView(R.id.ivBack)
    public View ivBack;
    @BindView(R.id.tvClockInRule)
    public TextView tvClockInRule;
    @BindView(R.id.tvClockSum)
    public TextView tvClockSum;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btnClockIn)
    public TextView btnClockIn;
    @BindView(R.id.gridCalendar)
    public NoScrollGridView gridCalendar;
    @BindView(R.id.tvClockInTip)
    public TextView tvClockInTip; // 今日签到文案
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvDescribe)
    public TextView tvDescribe; // 本月已连续签到天数
    @BindView(R.id.tvSignAgain)
    public TextView tvSignAgain; // 剩余可补签次数文案
    /**
     * This id comes from another package's R class. When the status bar is applied, this view gets
     * extra top padding.
     */
    @BindView(com.mobile.auth.R.id.container)
    public View container;

    public ClockInTipDialog clockInTipDialog;
    public CommonTopImageDialog ruleImageDialog;
    public CommonTopImageDialog rewardImageDialog;
    public ClockInAdapter clockInAdapter;
    public CalendarAdapter calendarAdapter;
    /**
     * Written by ClockInInfoCallback from the remaining makeup count in the server response.
     */
    public int surplusRepairNum;
    /**
     * Written by ClockInInfoCallback from the last clockIn response. While it is true, the button
     * skips the tip dialog.
     */
    public boolean isSvip;

    @Override
    public boolean isSlideEnabled() {
        // Returns false so that the base activity's slide feature stays off on this screen.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A signed-out user is sent to login and this activity finishes. The return stops view
        // setup and the data request from running for that user.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(activity);
            finish();
            return;
        }

        // When the base class has applied the status bar, both the back button's top margin and
        // the container's top padding grow by the bar height, which keeps them below it.
        if (statusBarApplied) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            lp.topMargin += ViewUtils.getStatusBarHeight(getResources());
            container.setPadding(container.getPaddingLeft(),
                    container.getPaddingTop() + ViewUtils.getStatusBarHeight(getResources()), container.getPaddingRight(), container
                            .getPaddingBottom());
        }
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result checks the login again. If the user is signed in, the whole screen
        // is rebuilt; otherwise the activity closes.
        if (AccountManager.instance.isLoggedIn()) {
            initView();
        } else {
            finish();
        }
    }

    public final void initView() {
        // Five reward boxes share the screen width after 50dp of padding. For example, at 1080px
        // wide and density 3, padding is 150px and each item is (1080 - 150) / 5 = 186px.
        int padding = ViewUtils.dp2px(50.0f);
        int itemWidth = (getResources().getDisplayMetrics().widthPixels - padding) / 5;

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        clockInAdapter = new ClockInAdapter(activity);
        clockInAdapter.setItemWidth(itemWidth);
        recyclerView.setAdapter(clockInAdapter);

        calendarAdapter = new CalendarAdapter(activity);
        // Checked-in days in the calendar are drawn with this orange oval.
        calendarAdapter.setSelectedDrawable(getResources().getDrawable(R.drawable.shape_oval_orange));
        gridCalendar.setAdapter(calendarAdapter);

        // 刷新当前日期
        String currentDate = calendarAdapter.getYear() + "年" + calendarAdapter.getMonth() + "月";
        tvDate.setText(currentDate);

        // The button reflects the cached user's clocked-in flag. An SVIP user who has not checked
        // in sees a different label.
        if (AccountManager.instance.getCurrentUser().getClockedIn()) {
            btnClockIn.setText("已签到");
            btnClockIn.setBackgroundResource(R.mipmap.ic_clock_in_gray);
        } else {
            btnClockIn.setText(AccountManager.instance.getCurrentUser().getIsSvip() ? "豪华签到" : "立即签到");
            btnClockIn.setBackgroundResource(R.mipmap.ic_clock_in_orange);
        }

        // Arguments follow the order ClockInInfoCallback uses: days, gold, label, state and share
        // flag. Only the 28-day tier has the share flag set. This list is shown until the server's
        // box list replaces it.
        List<BeanClockIn> list = new ArrayList<>();
        list.add(new BeanClockIn("3", "100", "3天", 0, 0));
        list.add(new BeanClockIn("7", "300", "7天", 0, 0));
        list.add(new BeanClockIn("14", "500", "14天", 0, 0));
        list.add(new BeanClockIn("20", "1000", "20天", 0, 0));
        list.add(new BeanClockIn("28", "3733", "28天", 0, 1));
        clockInAdapter.addItems(list, true);

        requestClockIn();
    }

    public final void requestClockIn() {
        // The loading dialog is dismissed by ClockInInfoCallback on both success and failure.
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new ClockInInfoCallback(this), JBeanClockIn.class,
                api.buildRequest("api/user/clockIn", api.buildCommonParams(), api.isDebug, true));
    }

    // 补签指定日期
    public void repairSign(String signDate) {
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        ClockInCallback callback = new ClockInCallback(this);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // The date to make up is sent as given. Any format check is left to the server.
        params.put("signDate", signDate);
        api.execute(activity, callback, JBeanClockIn.class,
                api.buildRequest("api/user/repairSign", params, api.isDebug, true));
    }

    // 查询补签指定日期所需扣除的金币
    public void repairDeductGold(String signDate) {
        GameBoxApi api = GameBoxApi.instance;
        // The callback keeps signDate, so the date is still known when the cost answer arrives.
        ClockInSignCallback callback = new ClockInSignCallback(this, signDate);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("signDate", signDate);
        api.execute(activity, callback, JBeanClockIn.class,
                api.buildRequest("api/user/repairDeductGold", params, api.isDebug, true));
    }

    /**
     * Used by ClockInInfoCallback. Returns true for null or zero-length text.
     */
    public boolean isTextEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    @OnClick({R.id.ivBack, R.id.btnClockIn})
    public void onClick(View view) {
        // Ignores rapid repeated taps, so that one tap does not send two check-ins or open two
        // dialogs.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnClockIn:
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                } else {
                    // If the user has already checked in today, only a toast is shown and no
                    // request is sent.
                    if (AccountManager.instance.getCurrentUser().getClockedIn()) {
                        ToastUtil.showToast(activity, "今日已签到");
                    } else {
                        // The dialog is skipped for SVIP users, or once the clock_in_tips
                        // preference is true. The preference defaults to false.
                        if (isSvip || SettingsStore.INSTANCE.prefs.getBoolean("clock_in_tips", false)) {
                            activeClockIn(); // 主动签到
                        } else {
                            // 普通签到提示框
                            if (clockInTipDialog == null) {
                                // The dialog is created on first use and reused for later taps.
                                clockInTipDialog = new ClockInTipDialog(activity);
                            }
                            // The checkbox is reset on every tap, so the dialog always opens
                            // unticked.
                            clockInTipDialog.setCheckBox(false);
                            clockInTipDialog.setPositiveBtn("SVIP签到", new ClockInSvipClickListener(this));
                            clockInTipDialog.setCancelBtn("普通签到", new ClockInSignClickListener(this));
                            // Prevents a second show() on a dialog that is already visible.
                            if (!clockInTipDialog.isShowing()) {
                                clockInTipDialog.show();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sends the activeSign request. On success it updates the cached user, switches the button to
     * its checked-in look, may show a reward dialog, and then reloads the screen data.
     */
    public final void activeClockIn() {
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanClockIn jBeanClockIn = (JBeanClockIn) result;
                ViewUtils.dismissLoading();

                // The response's gold becomes the user's balance, and the user is saved with the
                // clocked-in flag through userDao.
                int gold = jBeanClockIn.getData().getGold();
                AccountManager accountManager = AccountManager.instance;
                BeanUser user = accountManager.getCurrentUser();
                if (user != null) {
                    user.setGold(gold);
                    user.setClockedIn(true);
                    accountManager.userDao.update(user);
                }
                AccountManager.instance.getCurrentUser().setClockedIn(true);
                btnClockIn.setText("已签到");
                btnClockIn.setBackgroundResource(R.mipmap.ic_clock_in_gray);
                // points is filled by the showPointsDialog override, which stores the list instead
                // of showing it. The success dialog appears only when that list is non-empty at
                // this point.
                if (points != null && !points.isEmpty()) {
                    ClockInSuccessDialog dialog = new ClockInSuccessDialog(ClockInActivity.this.activity);
                    dialog.setMsg(ApiCallback.buildPointsText(points), jBeanClockIn.getData().isSvip());
                    dialog.show();
                }
                // Reloads the calendar, the reward row and the texts, so the new check-in shows up
                // on screen.
                requestClockIn();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure only closes the loading dialog. The button keeps its current state.
                ViewUtils.dismissLoading();
            }

            public List<BeanPoints> points;

            @Override
            public void showPointsDialog(Activity activity, List points) {
                this.points = points;
            }
        }, JBeanClockIn.class, api.buildRequest("api/user/activeSign", api.buildCommonParams(), api.isDebug, true));
    }
}
