/*
 * A dropdown platform filter that reuses the sort panel's layout, item_xiao_hao_choose_type, but
 * labels only its first three buttons, for all platforms, Android and iOS. A click on one of them
 * sends its label string, and a tap on the background sends null, to the listener through a cast
 * to BuyIxneLorPlatformListener. setUserChoosePlatFormType stores that listener, setRgType checks
 * the all-platforms button, and show and hide run the background fade and group slide used by the
 * other panels. show and hide need onFinishInflate to have run, since they use background and
 * typeGroup without a null check.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.ixnelor.listener.BuyIxneLorPlatformListener;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 小号 列表 的平台选择框
 */
public class IxneLorTradePlatformType extends FrameLayout {

    /**
     * Filled in onFinishInflate and null before it.
     */
    public View background;
    public RadioGroup typeGroup;
    public RadioButton allButton;

    /**
     * Holds the callback under an empty type; it is read again on each tap, so a new listener
     * applies to the next one.
     */
    public PlatformTypeListener listener;

    public IxneLorTradePlatformType(Context context) {
        super(context);
    }

    public IxneLorTradePlatformType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IxneLorTradePlatformType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        // isShown also looks at ancestors, so a panel under a hidden parent does not animate.
        if (!isShown())
            return;

        Animation alphaAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        background.startAnimation(alphaAnim);
        typeGroup.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));

        // Visibility switches to GONE only when the background fade ends, not when the slide does.
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();

        // Inflated into this widget, so rootView is the widget itself and the lookups search its
        // new children.
        View rootView = inflate(getContext(), R.layout.item_xiao_hao_choose_type, this);

        background = rootView.findViewById(R.id.bg);
        typeGroup = (RadioGroup) rootView.findViewById(R.id.rgType);
        allButton = (RadioButton) rootView.findViewById(R.id.rbOneType);
        RadioButton anrButton = (RadioButton) rootView.findViewById(R.id.rbTwoType);
        // The layout's other buttons are neither labelled nor wired here.
        RadioButton iOSButton = (RadioButton) rootView.findViewById(R.id.rbThreeType);

        allButton.setText("全部平台");
        anrButton.setText("安卓");
        iOSButton.setText("iOS");

        // Returning true consumes the gesture, and ACTION_DOWN reports null. Every call casts
        // listener to BuyIxneLorPlatformListener, so the listener must implement it or the first
        // tap throws ClassCastException.
        background.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        ((BuyIxneLorPlatformListener) listener).onChoose(null);
                    }
                }

                return true;
            }
        });

        //全部平台
        RxView.clicks(allButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            // throttleFirst keeps the first click in each 500 ms window and drops repeats, so two
            // taps 100 ms apart report once.
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    ((BuyIxneLorPlatformListener) listener).onChoose("全部平台");
                }
            }
        });
        //安卓
        RxView.clicks(anrButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null){
                    ((BuyIxneLorPlatformListener) listener).onChoose("安卓");
                }
            }
        });
        //iOS
        RxView.clicks(iOSButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null){
                    ((BuyIxneLorPlatformListener) listener).onChoose("iOS");
                }

            }
        });
    }

    //设置默认选中：全部平台
    public void setRgType(){
        // Before inflation allButton is null and the call does nothing.
        if (allButton != null){
            allButton.setChecked(true);
        }
    }

    /**
     * The listener must also implement BuyIxneLorPlatformListener, because the callbacks cast it.
     */
    public void setUserChoosePlatFormType(PlatformTypeListener listener) {
        this.listener = listener;
    }

    public void show() {
        // A panel that is already shown skips the animation, so it does not restart.
        if (isShown())
            return;
        // Set visible first, so the animations that follow are drawn.
        setVisibility(View.VISIBLE);
        background.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        typeGroup.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    /**
     * Declares no method. Choices are delivered through the cast to BuyIxneLorPlatformListener.
     */
    public interface PlatformTypeListener {

    }

}
