/*
 * A vertical index strip of 27 entries, drawn in equal slots with the selected one highlighted. A
 * touch maps the finger's height to an entry, selects it, and tells the listener on down and move.
 * The text view on the listener's activity is shown while the finger is down and hidden by a
 * CountryHideRunnable 500 ms after lift. setUserScrollIndex moves the highlight from outside the
 * view.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import account.callbacks.CountryHideRunnable;
import account.callbacks.CountryLetterListener;

public class LetterSideBar extends View {

    /**
     * Array order fixes each index: the first, non-letter entry is slot 0, and A to Z fill slots 1
     * to 26.
     */
    public static String[] mCountryCode = new String[]{"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public Paint paint;
    public int selectedIndex = 0;
    public OnLetterChangedListener listener;

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ViewUtils.dp2px(12));
        paint.setColor(getContext().getResources().getColor(R.color.trade_grey666));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The division is done on integers before the result becomes a float. A height of 550 with
        // 27 entries gives 20, leaving 10 pixels unused at the bottom.
        float itemH = getHeight() / mCountryCode.length;
        for (int i = 0; i < mCountryCode.length; i++) {
            if (selectedIndex == i) {
                paint.setColor(getContext().getResources().getColor(com.mobile.auth.R.color.colorPrimary));
                paint.setTextSize(ViewUtils.dp2px(16));
            } else {
                paint.setColor(getContext().getResources().getColor(R.color.trade_grey666));
                paint.setTextSize(ViewUtils.dp2px(12));
            }

            String letter = mCountryCode[i];
            float x = (int) (getWidth() / 2 - paint.measureText(letter) / 2);
            // The baseline sits at the bottom of each slot: entry 0 at itemH, entry 26 at 27 times
            // itemH.
            float y = (i + 1) * itemH;
            canvas.drawText(letter, x, y, paint);
        }

    }

    public void setUserScrollIndex(String letter) {
        // An empty or unknown letter keeps the old selection but still redraws.
        if (!TextUtils.isEmpty(letter)) {
            for (int i = 0; i < mCountryCode.length; i++) {
                if (letter.equals(mCountryCode[i])) {
                    selectedIndex = i;
                }
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540 and y 45 give 45*27/540 = 2.25, so index 2, "B". Because the cast
        // truncates toward zero, a finger just above the top also maps to index 0.
        int index = (int) (event.getY() * mCountryCode.length / getHeight());
        int action = event.getAction();
        if (index >= 0 && index < mCountryCode.length) {
            selectedIndex = index;
            String letter = mCountryCode[selectedIndex];
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // The listener must be a CountryLetterListener; any other implementation fails
                    // this cast.
                    if (null != listener) {
                        ((CountryLetterListener) listener).onLetterChanged(letter);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (null != listener) {
                        ((CountryLetterListener) listener).onLetterChanged(letter);
                    }
                    break;
                }
            }
            invalidate();
        }
        // This runs even when the finger is outside the strip, so the tip stays shown during a
        // move and is hidden after lift.
        if (null != listener) {
            CountryLetterListener letterListener = (CountryLetterListener) listener;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (null != letterListener.activity.tvShowCountry) letterListener.activity.tvShowCountry.setVisibility(VISIBLE);
                    break;
                case MotionEvent.ACTION_UP:
                    if (letterListener.activity.tvShowCountry != null)
                        letterListener.activity.tvShowCountry.postDelayed(new CountryHideRunnable(letterListener), 500);
                    break;
                default:
                    break;
            }
        }
        // Returning true keeps the whole gesture coming to this view.
        return true;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Told the letter under the finger (CountryLetterListener).
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

}
