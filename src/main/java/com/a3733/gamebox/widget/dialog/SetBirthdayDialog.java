/*
 * Lets the user pick a birthday on year, month and day wheels and sends it to the server as a
 * year-month-day string. initViews fills the wheels, setDate can then move them to a stored
 * timestamp, and updateDayWheel keeps the day wheel's length in step with the chosen month and
 * year whenever either wheel settles. Commit passes the three selected labels to commitBirthday,
 * which hands the reply to a BirthdaySaveCallback holding this dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;

import butterknife.BindView;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.bean.BeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.DateUtil;

import app.net.GameBoxApi;
import app.dialog.listener.BirthdaySaveCallback;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SetBirthdayDialog extends BaseDialog {

    @BindView(R.id.wvYear)
    public WheelView wvYear;
    @BindView(R.id.wvMonth)
    public WheelView wvMonth;
    @BindView(R.id.wvDay)
    public WheelView wvDay;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnCommit)
    public Button btnCommit;

    public List<String> yearItems = null;
    public List<String> monthItems = null;
    public List<String> dayItems = null;

    public SetBirthdayDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_birthday;
    }

    @Override
    public String getDialogTitle() {
        return "生日设置";
    }

    @Override
    public void initViews() {
        // Each array's first slot is the item count (50 years, 12 months, 31 days); the second
        // slot is not read.
        int[] yearRange = {50, 0}; // [0] 为条目数量
        int[] monthRange = {12, 0};
        int[] dayRange = {31, 0};

        yearItems = new ArrayList<>();
        monthItems = new ArrayList<>();
        dayItems = new ArrayList<>();

        String yearStr = new SimpleDateFormat("yyyy").format(new Date());
        int nowYear = Integer.parseInt(yearStr);

        // With current year Y the wheel holds Y-51 up to Y-2, so index k is year Y-51+k; setDate
        // inverts this same offset.
        int startYear = nowYear - yearRange[0] - 1; // 起始的年份
        for (int i = 0; i < yearRange[0]; i++) {
            yearItems.add((startYear + i) + "");

            if (i < monthRange[0]) {
                monthItems.add((i + 1) + "");
            }

            if (i < dayRange[0]) {
                dayItems.add((i + 1) + "");
            }
        }

        wvYear.setItems(yearItems);
        // Default selection index 33 is year Y-18.
        wvYear.setSeletion(33);

        wvMonth.setItems(monthItems);

        wvDay.setItems(dayItems);
    }

    /**
     * Moves the wheels to a birthday given as a numeric timestamp string and expects initViews to
     * have filled them. A non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    public void setDate(String birthday) {
        if (birthday == null) {
            return;
        }

        long lBirth = Long.parseLong(birthday);
        // Zero counts as no birthday set, so the wheels keep their defaults.
        if (lBirth == 0) {
            return;
        }

        String dateTime = DateUtil.formatTimestamp(lBirth, "yyyy-MM-dd");
        String[] spDate = dateTime.split("-");
        int year = Integer.parseInt(spDate[0]);
        int month = Integer.parseInt(spDate[1]);
        int day = Integer.parseInt(spDate[2]);

        String yearStr = new SimpleDateFormat("yyyy").format(new Date());
        int nowYear = Integer.parseInt(yearStr);

        // Year Y-20 gives -20+51 = 31. Years before Y-51 clamp to index 0, and years after Y-2
        // clamp to index 49.
        int yearItem = year + 50 - nowYear + 1;
        yearItem = yearItem < 0 ? 0 : yearItem > 49 ? 49 : yearItem;

        wvYear.setSeletion(yearItem);
        wvMonth.setSeletion(month - 1);
        wvDay.setSeletion(day - 1);
        updateDayWheel();
    }

    public static void commitBirthday(SetBirthdayDialog dialog) {
        ViewUtils.showLoading(dialog.activity, "请稍等……");
        // Joins the wheel labels without padding, so month 3 and day 7 give the parts -3-7.
        String date = dialog.wvYear.getSeletedItem() + "-" + dialog.wvMonth.getSeletedItem() + "-" + dialog.wvDay.getSeletedItem();
        BeanUserEx beanUserEx = new BeanUserEx();
        beanUserEx.setBirthday(date);
        GameBoxApi.instance.changeInfoEx(beanUserEx, dialog.activity, new BirthdaySaveCallback(dialog));
    }

    @Override
    public void initData() {
        // throttleFirst drops further clicks within one second of the first, so a double tap does
        // not dismiss or submit twice.
        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                commitBirthday(SetBirthdayDialog.this);
            }
        });

        wvYear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int i, String s) {
                updateDayWheel();
            }
        });

        wvMonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int i, String s) {
                updateDayWheel();
            }
        });
    }

    /**
     * Returns the labels 1 to count; zero or a negative count gives an empty list.
     */
    public final List<String> buildNumberList(int count) {
        List<String> items = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            items.add("" + i);
        }
        return items;
    }

    /*
      每个月的天数：
      一、七份:天数为31天:一月份(1)，三月份(3)，五月份(5)，七月份(7)，八月份(8)，十月份(10)，十二月份(12)
      二、小月:天数为30天:四月份(4), 六月份(6), 九月份(9), 十一月份(11)
      三、平月:天数为28天的为二月份(闰年2月份为29天)
     */
    public final void updateDayWheel() {

        // Month and year come from the item labels and the day from its index, so the day position
        // survives the item swap below.
        int month = Integer.parseInt(wvMonth.getSeletedItem());
        int year = Integer.parseInt(wvYear.getSeletedItem());
        int day = wvDay.getSeletedIndex();

        if (2 == month) {
            // Leap years here are those divisible by 4; they give February 29 items, and other
            // years give 28.
            if (year % 4 != 0) {
                wvDay.setItems(buildNumberList(28));
                // Clamps to the new last index: a day index of 30 (the 31st) becomes 27 (the
                // 28th).
                if (day > 27) {
                    day = 27;
                }
            } else {
                wvDay.setItems(buildNumberList(29));
                if (day > 28) {
                    day = 28;
                }
            }
        } else {
            if (month == 1 || month == 3 || month == 5 || month == 10 || month == 12 || month == 7 || month == 8) { //大月
                wvDay.setItems(buildNumberList(31));
            } else { //小月
                wvDay.setItems(buildNumberList(30));
                // Index 30 becomes 29, so the 31st turns into the 30th. Months with 31 days need
                // no clamp, because index 30 is already their last.
                if (day > 29) {
                    day = 29;
                }
            }
        }

        wvDay.setSeletion(day);
    }
}
