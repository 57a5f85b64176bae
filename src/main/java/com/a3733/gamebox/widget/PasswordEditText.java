/*
 * An edit text for passwords with an eye icon at its right edge that toggles between masked and
 * plain text. onDraw lays out a square touch area at the right edge and centers the icon in it
 * each frame. onTouchEvent tests touches against that same rectangle, so the toggle only responds
 * once a first draw has filled it in. showPassword chooses both the icon drawn and the
 * transformation method.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class PasswordEditText extends androidx.appcompat.widget.AppCompatEditText {
    public Drawable seeIcon;
    public Drawable hideIcon;
    public int iconWidth = ViewUtils.dp2px(17);
    public int iconHeight = ViewUtils.dp2px(10);
    public int touchSize = ViewUtils.dp2px(30);
    public Rect bounds;

    public boolean showPassword;

    public PasswordEditText(Context context) {
        super(context);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        showPassword = false;
        // Input is capped at 25 characters; any filters set earlier are replaced.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        // The 50 dp right padding keeps typed text clear of the 30 dp icon area drawn over that
        // edge.
        setPadding(ViewUtils.dp2px(3), 0, ViewUtils.dp2px(50), 0);

        setTransformationMethod(PasswordTransformationMethod.getInstance());

        seeIcon = getResources().getDrawable(R.mipmap.ic_see_secret);
        hideIcon = getResources().getDrawable(R.mipmap.ic_hide_secret);

        bounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        super.onDraw(canvas);

        // A touchSize square against the right edge, vertically centered. If the view is shorter
        // than touchSize it spans the full height: height 20 px with touchSize 30 px gives top 0
        // and bottom 20.
        bounds.left = width - touchSize;
        bounds.top = height < touchSize ? 0 : (height - touchSize) / 2;
        bounds.right = bounds.left + touchSize;
        bounds.bottom = height < touchSize ? height : bounds.top + touchSize;

        // The icon is centered with bounds.height() rather than touchSize, so it stays centered
        // when the area was cut down to a short view's height. Both icons get the same box and
        // only one is drawn.
        seeIcon.setBounds(bounds.left + (touchSize - iconWidth) / 2, bounds.top + (bounds.height() - iconHeight) / 2,
                bounds.left + (touchSize - iconWidth) / 2 + iconWidth, bounds.top + (bounds.height() - iconHeight) / 2 + iconHeight);
        hideIcon.setBounds(bounds.left + (touchSize - iconWidth) / 2, bounds.top + (bounds.height() - iconHeight) / 2,
                bounds.left + (touchSize - iconWidth) / 2 + iconWidth, bounds.top + (bounds.height() - iconHeight) / 2 + iconHeight);

        if (showPassword) {
            seeIcon.draw(canvas);
        }  else {
            hideIcon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture, so the matching ACTION_UP comes here and the
                // edit text does not react to the press.
                if (bounds.contains((int) event.getX(), (int) event.getY())) {
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (bounds.contains((int) event.getX(), (int) event.getY())) {
                    showPassword = !showPassword;
                    // A null transformation method shows the raw characters; the masked one is
                    // restored when hiding again.
                    setTransformationMethod(showPassword ? null : PasswordTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the display changes.
                    setSelection(getText().length());
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returns true for every menu id without calling the parent, so cut, copy, paste and the
        // other context actions do nothing.
        return true;
    }
}
