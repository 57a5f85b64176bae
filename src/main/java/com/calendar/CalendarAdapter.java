/*
 * Keeps a Calendar for the month on show and derives from it the number of blank cells before the
 * 1st and the number of days. getCount and getItem turn grid positions into days from these two
 * numbers. setSelected and setCanSignAgainDays replace the lists of marked days and refresh the
 * grid. getView resets each recycled cell, then looks the day up in the clocked-in list first and
 * the sign-again list second. A day in both lists therefore shows only as clocked in and cannot be
 * tapped. A tap on a sign-again day passes the server's own string to the listener.
 */
package com.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month grid of the clock-in page (seven columns, Sunday first): days already clocked in carry the
 * selected mark, days that may still be signed again carry their own mark and can be tapped.
 * Dates from the server match a day as "yyyy-MM-dd", "yyyyMMdd" or the day of the month.
 */
public class CalendarAdapter extends BaseAdapter {

    public interface OnCalendarListener {
        void onSignAgainClick(String date);
    }

    public final Context context;
    public final Calendar calendar = Calendar.getInstance();
    public Drawable selectedDrawable;
    public Drawable signAgainDrawable;
    public OnCalendarListener listener;
    /**
     * Raw date strings from the server; find matches them against a day.
     */
    public final List<String> selectedDays = new ArrayList<>();
    public final List<String> signAgainDays = new ArrayList<>();
    /** Blank cells before the 1st. */
    public int leadingBlanks;
    public int daysInMonth;

    public CalendarAdapter(Context context) {
        this.context = context;
        // The grid starts on the current month.
        calendar.setTimeInMillis(System.currentTimeMillis());
        computeMonth();
    }

    /**
     * Must run after every change to calendar. For example, a month whose 1st falls on a Wednesday
     * gives DAY_OF_WEEK 4 minus SUNDAY 1, so 3 blanks; with 31 days, getCount is then 34.
     */
    public final void computeMonth() {
        // Works on a clone so the calendar's own day of month is left alone.
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        leadingBlanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Shows the month of this time (milliseconds).
     */
    public void setDate(long timeMillis) {
        calendar.setTimeInMillis(timeMillis);
        computeMonth();
        // A new month changes the cell count, so the whole grid is refreshed.
        notifyDataSetChanged();
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Month of the year, 1 to 12.
     */
    public int getMonth() {
        // Calendar.MONTH counts from 0, so 1 is added.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        notifyDataSetChanged();
    }

    public void setSelected(List<String> days) {
        selectedDays.clear();
        if (days != null) {
            selectedDays.addAll(days);
        }
        notifyDataSetChanged();
    }

    public void setCanSignAgainDays(List<String> days, Drawable drawable, OnCalendarListener listener) {
        signAgainDays.clear();
        if (days != null) {
            signAgainDays.addAll(days);
        }
        this.signAgainDrawable = drawable;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No blanks are added after the last day, so the final row may be short.
        return leadingBlanks + daysInMonth;
    }

    /**
     * Day of the month at this cell, or 0 for a blank.
     */
    @Override
    public Integer getItem(int position) {
        // With 3 leading blanks, positions 0 to 2 give days of 0 or less and return 0, and
        // position 3 gives day 1.
        int day = position - leadingBlanks + 1;
        return day >= 1 && day <= daysInMonth ? day : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The server's entry for this day from the list, or null.
     */
    public final String find(List<String> dates, int day) {
        // Formats this day of the shown month in the two full date forms the server may send.
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, day);
        String dashed = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
        String compact = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(c.getTime());
        for (String date : dates) {
            // Null entries in the list are skipped.
            if (date == null) {
                continue;
            }
            // Trims only for the comparison; the untrimmed original is returned.
            String d = date.trim();
            if (d.equals(dashed) || d.equals(compact) || d.equals(String.valueOf(day))
                    || (d.length() <= 2 && d.matches("\\d+") && Integer.parseInt(d) == day)) {
                return date;
            }
        }
        return null;
    }

    /**
     * A drawable of its own for each cell, since one drawable cannot be the background of several
     * views.
     */
    public static Drawable copy(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        // mutate keeps a change to one cell's copy from reaching the others. A drawable without
        // constant state is returned as is and shared.
        return state == null ? drawable : state.newDrawable().mutate();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // Only TextViews are reused; anything else gets a fresh 36 dp high cell.
        if (convertView instanceof TextView) {
            tv = (TextView) convertView;
        } else {
            tv = new TextView(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        int day = getItem(position);
        // A recycled cell may come from a tappable day, so its listener, clickable flag and
        // background are cleared. setOnClickListener makes a view clickable even when given null,
        // so setClickable(false) must come after it.
        tv.setOnClickListener(null);
        tv.setClickable(false);
        tv.setBackground(null);
        if (day == 0) {
            // A blank cell gets no text, and returns with no listener or background.
            tv.setText("");
            return tv;
        }
        tv.setText(String.valueOf(day));
        tv.setTextColor(0xFF333333);
        // The clocked-in mark wins: a day found here is never checked against the sign-again list.
        if (find(selectedDays, day) != null) {
            tv.setBackground(copy(selectedDrawable));
            // White text on the clocked-in mark.
            tv.setTextColor(0xFFFFFFFF);
        } else {
            final String signAgainDate = find(signAgainDays, day);
            if (signAgainDate != null) {
                tv.setBackground(copy(signAgainDrawable));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSignAgainClick(signAgainDate);
                        }
                    }
                });
            }
        }
        return tv;
    }
}
