/*
 * Builds one settings row from view_setting_item: a left icon, middle and right text, a switch, a
 * right image and a red dot. The XML constructors fill these from the SettingItem styleable in
 * initView. The Activity constructor builds a row from a BeanAction, showing its icon and text and
 * handling the action on tap. initView assigns every child view field, so it must run before any
 * setter.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SettingItem extends FrameLayout {

    public ImageView ivLeft;

    public TextView tvMiddle;
    public TextView tvRight;

    public SwitchCompat switchRight;
    public boolean switchVisible;
    /**
     * True by default, so the switch starts checked unless an attribute says otherwise.
     */
    public boolean switchChecked = true;

    public ImageView ivRight;
    public boolean rightImageVisible;

    public View redPoint;

    public SettingItem(Activity activity, BeanAction beanAction) {
        super(activity);
        // Set before initView because initView reads it; with no attributes it stays true and the
        // right image shows.
        rightImageVisible = true;
        initView(activity, null);

        // Taps on the whole row pass at most once per second before the action is handled.
        RxView.clicks(this)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AppUtils.handleBeanAction(activity, beanAction);
                    }
                });

        // initView hid the left icon and middle text because no attributes were given, so they are
        // shown again here.
        ivLeft.setVisibility(VISIBLE);
        ImageLoader.display(activity, beanAction.getIconUrl(), ivLeft);
        tvMiddle.setVisibility(VISIBLE);
        tvMiddle.setText(beanAction.getText1());
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SettingItem(Context context,
                       AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_setting_item, this);

        ivLeft = view.findViewById(R.id.ivLeft);
        tvMiddle = view.findViewById(R.id.tvMiddle);
        tvRight = view.findViewById(R.id.tvRight);
        switchRight = view.findViewById(R.id.switchRight);
        ivRight = view.findViewById(R.id.ivRight);
        redPoint = view.findViewById(R.id.redPoint);

        Drawable _ivLeft = null;
        CharSequence _tvMiddle = null;
        CharSequence _tvRight = null;
        Drawable _ivRight = null;
        if (attrs != null) {
            // Values are read by index into the styleable, so these indices must match its
            // attribute order. Absent attributes default to no switch, switch checked and no right
            // image.
            TypedArray ta = context.obtainStyledAttributes(attrs, com.a3733.gamebox.R.styleable.SettingItem);
            _ivLeft = ta.getDrawable(0);
            _tvMiddle = ta.getText(1);
            _tvRight = ta.getText(6);

            switchVisible = ta.getBoolean(5, false);
            switchChecked = ta.getBoolean(4, true);

            _ivRight = ta.getDrawable(2);
            rightImageVisible = ta.getBoolean(3, false);
            // Recycled once every value is read; the TypedArray must not be used after this.
            ta.recycle();
        }

        // Each setter hides its part when the value is null or empty.
        setLeftImage(_ivLeft);
        setMiddleText(_tvMiddle);
        setRightText(_tvRight);

        switchRight.setVisibility(switchVisible ? VISIBLE : GONE);
        switchRight.setChecked(switchChecked);
        ivRight.setVisibility(rightImageVisible ? VISIBLE : GONE);
        // With no drawable, the image keeps whatever the layout file gives it.
        if (_ivRight != null) {
            ivRight.setImageDrawable(_ivRight);
        }
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public SwitchCompat getSwitchRight() {
        return switchRight;
    }


    public TextView getTvMiddle() {
        return tvMiddle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setLeftImage(Drawable drawable) {
        if (drawable == null) {
            ivLeft.setVisibility(GONE);
        } else {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageDrawable(drawable);
        }
    }

    public void setMiddleText(CharSequence res) {
        if (TextUtils.isEmpty(res)) {
            tvMiddle.setVisibility(GONE);
        } else {
            tvMiddle.setVisibility(VISIBLE);
            tvMiddle.setText(res);
        }
    }

    public void setRightText(CharSequence res) {
        if (TextUtils.isEmpty(res)) {
            // INVISIBLE keeps the right text's space, while empty middle text uses GONE and
            // collapses.
            tvRight.setVisibility(INVISIBLE);
        } else {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(res);
        }
    }

    public void setShowRedPoint(boolean show) {
        // Hidden as INVISIBLE, so the dot's space stays reserved.
        redPoint.setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
