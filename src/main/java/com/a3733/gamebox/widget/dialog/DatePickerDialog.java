/*
 * Shows a DatePicker in a title-less dialog and reports the picked date to an OnDatePickListener
 * whenever the dialog is dismissed. The OK button is wired through RxView with a throttle, and its
 * only action is to dismiss. The override of dismiss then reads the picker and calls the listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DatePickerDialog extends Dialog {

    @BindView(R.id.datePicker)
    public DatePicker datePicker;
    @BindView(R.id.btnOk)
    public TextView btnOK;

    public DatePickerDialog(Context context) {
        this(context, 0);
    }

    /**
     * A themeResId of 0 uses the context's default dialog theme.
     */
    public DatePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_date_picker, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        // throttleFirst passes only the first click in each 500 ms window, so a quick double tap
        // calls dismiss once.
        RxView.clicks(btnOK)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        dismiss();
                    }
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The values are read after super.dismiss, which is fine because the picker keeps its
        // state after the window closes.
        int year = datePicker.getYear(); // 获取选择的时间
        // DatePicker months are 0-based, so adding one gives 1 to 12. For example, March is read
        // as 2 and reported as 3.
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();
        // This runs on every dismiss call, not just on OK, so a listener may receive the date even
        // when the user backs out.
        if (dateListener != null)
            dateListener.onDatePick(this, year, month, day);
    }

    public interface OnDatePickListener {
        void onDatePick(Dialog dialog, int year, int month, int day);
    }

    /**
     * When this is null, dismiss closes the dialog without reporting a date.
     */
    public OnDatePickListener dateListener;

    public DatePickerDialog setOnDatePickerListener(OnDatePickListener listener) {
        this.dateListener = listener;
        return this;
    }

    public void setMaxDate(long date) {
        // Above KITKAT_WATCH (API 20) means API 21 and up; on older versions the limit is not
        // applied. date is in epoch milliseconds.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
            datePicker.setMaxDate(date);
    }

    /**
     * The same API 21+ guard as setMaxDate applies. date is in epoch milliseconds.
     */
    public void setMinDate(long date) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH)
            datePicker.setMinDate(date);
    }

}
