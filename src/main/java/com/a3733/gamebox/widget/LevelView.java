/*
 * A frame holding one TextView, added in code, that shows the level as "Lv." followed by the
 * number; for example, 5 gives "Lv.5".
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LevelView extends FrameLayout {

    public TextView levelText;

    public LevelView(Context context) {
        super(context);
        initView(context);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        levelText = new TextView(context);
        addView(levelText);
        // Subscribing installs a click listener, which makes the frame clickable, so taps stop
        // here instead of reaching the parent. Repeat taps within 500 ms are dropped.
        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
    }

    public void setData(int level) {
        levelText.setText("Lv." + level);
    }

}
