/*
 * A dropdown platform picker that reports choices as BeanIdTitle objects instead of bare strings.
 * onFinishInflate inflates view_ixnelor_trade_platform into this widget and lets ButterKnife fill
 * the @BindView fields, then labels the three buttons and wires their clicks.
 * initIxneLorTradePlatform stores the listener and pre-checks the button for a platform code; it,
 * show and hide all need the fields that exist only after that binding. A tap on the background
 * reports null, so listeners must accept it.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IxneLorTradePlatformView extends FrameLayout {

    /**
     * Used both as button text and as the title of the bean sent to the listener, so changing one
     * changes both.
     */
    public static final String ALL = "全平台";
    public static final String ANDROID = "安卓";
    public static final String IOS = "iOS";

    /**
     * Filled by ButterKnife.bind in onFinishInflate and null until then.
     */
    @BindView(R.id.bg)
    public View bg;
    @BindView(R.id.rgType)
    public RadioGroup rgType;
    @BindView(R.id.rbAll)
    public RadioButton rbAll;
    @BindView(R.id.rbAndroid)
    public RadioButton rbAndroid;
    @BindView(R.id.rbIOS)
    public RadioButton rbIOS;

    public interface PlatformSelectListener {
        void onChoose(BeanIdTitle bean);
    }

    /**
     * Read when a click arrives; set through initIxneLorTradePlatform.
     */
    public PlatformSelectListener listener;

    public IxneLorTradePlatformView(Context context) {
        super(context);
    }

    public IxneLorTradePlatformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IxneLorTradePlatformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        // Skipped when this view or an ancestor is not visible.
        if (!isShown())
            return;

        Animation alphaAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(alphaAnim);
        rgType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));

        // The panel becomes GONE when the background fade ends.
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

    public void initIxneLorTradePlatform(int platform, PlatformSelectListener listener) {
        // The listener is stored first and kept even when the code matches no button; such a code
        // leaves the checked button unchanged.
        this.listener = listener;
        // 0: all platforms, 11: Android, 12: iOS
        switch (platform) {
            case 0:
                // Checking through the RadioGroup unchecks the other two. This does not go through
                // the click stream, so the listener is not called.
                rbAll.setChecked(true);
                break;
            case 11:
                rbAndroid.setChecked(true);
                break;
            case 12:
                rbIOS.setChecked(true);
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        View rootView = inflate(getContext(), R.layout.view_ixnelor_trade_platform, this);
        // bind looks up the generated IxneLorTradePlatformView_ViewBinding and fills bg, rgType
        // and the three buttons, throwing if the layout lacks any of them.
        ButterKnife.bind(this, rootView);

        rbAll.setText(ALL);
        rbAndroid.setText(ANDROID);
        rbIOS.setText(IOS);

        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onChoose(null);
                    }
                }
                // True consumes the gesture, so touches do not reach content under the panel; only
                // ACTION_DOWN reports.
                return true;
            }
        });

        // Ids are built as strings, "0", "11" and "12", matching the codes
        // initIxneLorTradePlatform accepts. A fresh bean is made for each click.
        RxView.clicks(rbAll).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            // throttleFirst lets one click through per 500 ms: taps at 0 and 300 ms give one bean,
            // and a third tap at 700 ms gives another.
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    BeanIdTitle bean = new BeanIdTitle();
                    bean.setId(String.valueOf(0));
                    bean.setTitle(ALL);
                    listener.onChoose(bean);
                }
            }
        });

        RxView.clicks(rbAndroid).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    BeanIdTitle bean = new BeanIdTitle();
                    bean.setId(String.valueOf(11));
                    bean.setTitle(ANDROID);
                    listener.onChoose(bean);
                }
            }
        });

        RxView.clicks(rbIOS).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    BeanIdTitle bean = new BeanIdTitle();
                    bean.setId(String.valueOf(12));
                    bean.setTitle(IOS);
                    listener.onChoose(bean);
                }
            }
        });

    }

    public void show() {
        // No-op while the panel is already shown, so the animation does not restart.
        if (isShown())
            return;

        setVisibility(VISIBLE);
        bg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        rgType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }
}
