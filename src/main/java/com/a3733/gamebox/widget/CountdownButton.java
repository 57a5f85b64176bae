/*
 * Button that counts down the rest of a one-hour window and shows it as minutes and seconds. It
 * stays disabled while counting and is re-enabled with "去完成" text when the count ends.
 * startCountdown replaces any running timer, and stopCountdown cancels it.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import common.time.TimeFormatter;

public class CountdownButton extends AppCompatButton {

    /**
     * True from a timer's start until stopCountdown cancels it.
     */
    public boolean isCountdown = false;
    public android.os.CountDownTimer timer;

    public CountdownButton(Context context) {
        super(context);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * nTime is in seconds. The remainder is 3600 minus the minute and second fields that
     * TimeFormatter reads from nTime*1000 ms, so fields 02 and 05 give 3600 - 125 = 3475 s. A
     * negative nTime or remainder returns without touching the current timer.
     */
    public void startCountdown(String gTime, long nTime) {
        if (nTime < 0) {
            return;
        }
        
        long millisecond = nTime * 1000;
        int minutes;
        try {
            minutes = Integer.parseInt(TimeFormatter.format(millisecond, "mm"));
            int secondsPart = Integer.parseInt(TimeFormatter.format(millisecond, "ss"));
            int seconds = minutes * 60 + secondsPart;
            minutes = 3600 - seconds;
            if (minutes < 0) {
                return;
            }
        } catch (Exception e) {
            minutes = 0;
        }

        // Cancels the previous timer first so two timers never update the text at once.
        stopCountdown();

        isCountdown = true;
        timer = new android.os.CountDownTimer((long) minutes * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds, but
                // only minutes and seconds are shown: 3475000 ms gives min 57 and s 55, shown as
                // "57：55".
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long min = ((millisUntilFinished - day * (1000 * 60 * 60 * 24))
                        - hour * (1000 * 60 * 60)) / (1000 * 60);
                long s = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour
                        * (1000 * 60 * 60) - min * (1000 * 60))
                        / 1000;

                if (min < 0 && s < 0) {
                    stopCountdown();
                    setEnabled(true);
                    setText("去完成");
                } else {
                    setEnabled(false);
                    String strMin = min < 10 ? "0" + min : String.valueOf(min);
                    String strS = s < 10 ? "0" + s : String.valueOf(s);
                    setText(String.format("%s：%s", strMin, strS));
                }
            }

            // Restores the button for the next step and cancels the finished timer.
            @Override
            public void onFinish() {
                setText("去完成");
                setEnabled(true);
                stopCountdown();
            }
        }.start();
    }

    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            isCountdown = false;
        }
    }
}
