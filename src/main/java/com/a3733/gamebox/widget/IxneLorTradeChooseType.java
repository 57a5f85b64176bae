/*
 * A dropdown panel of sort options for a trade list: a dimmed background over a RadioGroup of six
 * buttons inflated from item_xiao_hao_choose_type. onFinishInflate fills the view fields, labels
 * the buttons, hides the last three and wires clicks so each button reports its own label string
 * to the shared ChooseTypeListener, while a tap on the background reports null. Callers set the
 * listener and the visibility of the extra items through setUserChooseDataType, then call show and
 * hide to slide the group in and out. Both of those need onFinishInflate to have run, because they
 * use background and typeGroup without a null check.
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

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IxneLorTradeChooseType extends FrameLayout {

    /**
     * Filled in onFinishInflate and null before it; the fourth to sixth views are shown and hidden
     * together with their buttons by setExtraItemsVisible.
     */
    public View background, fourthView, fifthView, sixthView;
    public RadioButton firstButton,fourthButton, fifthButton, sixthButton;
    public RadioGroup typeGroup;

    /**
     * Read at click time, so replacing it takes effect on the next tap; every report is skipped
     * while it is null.
     */
    public ChooseTypeListener listener;

    public IxneLorTradeChooseType(Context context) {
        super(context);
    }

    public IxneLorTradeChooseType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IxneLorTradeChooseType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置第四项、第五项和第六项的展示
     */
    public final void setExtraItemsVisible(boolean isShow)
    {
        // Each view is null-checked because this can run before onFinishInflate has filled the
        // fields; a field that is still null is left out, so a call made that early changes
        // nothing.
        if(fourthButton != null)
            fourthButton.setVisibility(isShow? View.VISIBLE : View.GONE);
        if(fifthButton != null)
            fifthButton.setVisibility(isShow? View.VISIBLE : View.GONE);
        if(sixthButton != null)
            sixthButton.setVisibility(isShow? View.VISIBLE : View.GONE);
        if(fourthView != null)
            fourthView.setVisibility(isShow? View.VISIBLE : View.GONE);
        if(fifthView != null)
            fifthView.setVisibility(isShow? View.VISIBLE : View.GONE);
        if(sixthView != null)
            sixthView.setVisibility(isShow? View.VISIBLE : View.GONE);
    }

    public void hide() {
        // isShown is false when this view or any ancestor is not visible, so a panel that is
        // already hidden starts no animation.
        if (!isShown())
            return;

        // Only the alpha animation gets the end listener, so the panel turns GONE when the
        // background fade finishes, whatever the slide's duration.
        Animation alphaAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        background.startAnimation(alphaAnim);
        typeGroup.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();

        // Attaching to this makes the inflated layout a child of the widget, and rootView is the
        // widget itself, so the lookups below search its new children.
        View rootView = inflate(getContext(), R.layout.item_xiao_hao_choose_type, this);

        background = rootView.findViewById(R.id.bg);
        fourthView = rootView.findViewById(R.id.viewFourth);
        fifthView = rootView.findViewById(R.id.viewFifth);
        sixthView = rootView.findViewById(R.id.viewSixth);
        typeGroup = (RadioGroup) rootView.findViewById(R.id.rgType);
        firstButton = rootView.findViewById(R.id.rbOneType);
        // The second and third buttons stay local: nothing outside this method needs them, unlike
        // the extras that setExtraItemsVisible toggles.
        RadioButton secondButton = rootView.findViewById(R.id.rbTwoType);
        RadioButton thirdButton = rootView.findViewById(R.id.rbThreeType);
        fourthButton = rootView.findViewById(R.id.rbFourthType);
        fifthButton = rootView.findViewById(R.id.rbFifthType);
        sixthButton = rootView.findViewById(R.id.rbSixthType);

        firstButton.setText("最新发布");
        secondButton.setText("价格最低");
        thirdButton.setText("价格最高");
        fourthButton.setText("创号最短");
        fifthButton.setText("创号最久");
        sixthButton.setText("支持出售");

        // The extras start hidden; setUserChooseDataType(true, ...) is the way to show them.
        setExtraItemsVisible(false);

        background.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN reports, so one tap gives one null callback; returning true
                // keeps the whole gesture here, so it does not reach views below the panel.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null){
                        listener.onChoose(null);
                    }
                }
                return true;
            }
        });

        // throttleFirst passes the first click and drops any more within 500 ms: clicks at 0, 200
        // and 600 ms reach the listener at 0 and 600 only.
        RxView.clicks(firstButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onChoose("最新发布");
                }
            }
        });
        RxView.clicks(secondButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onChoose("价格最低");
                }
            }
        });
        RxView.clicks(thirdButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onChoose("价格最高");
                }
            }
        });
        RxView.clicks(fourthButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onChoose("创号最短");
                }
            }
        });
        RxView.clicks(fifthButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onChoose("创号最久");
                }
            }
        });
        RxView.clicks(sixthButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onChoose("支持出售");
                }
            }
        });
    }

    /**
     * Checks the first option, and inside the RadioGroup this unchecks the others. Before
     * inflation it does nothing.
     */
    public void setRgType() {
        if(firstButton != null)
            firstButton.setChecked(true);
    }

    public void setUserChooseDataType(ChooseTypeListener listener) {
        // Shorthand that also hides the fourth to sixth options.
        setUserChooseDataType(false, listener);
    }

    public void setUserChooseDataType(boolean isExtendAppears, ChooseTypeListener listener) {
        setExtraItemsVisible(isExtendAppears);
        this.listener = listener;
    }

    public void show() {
        if (isShown())
            return;
        // Made visible before animating, since a view that is GONE is not drawn and its animations
        // would not show.
        setVisibility(View.VISIBLE);
        background.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        typeGroup.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    /**
     * Receives the chosen label, or null when the background was tapped.
     */
    public interface ChooseTypeListener {
        void onChoose(String type);
    }
}
