/*
 * Banner subclass whose setHeight overloads resize the view by rewriting the height in its current
 * layout params, returning this for chaining.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.youth.banner.Banner;

public class AutoHeightBanner extends Banner {

    public AutoHeightBanner(Context context) {
        super(context);
    }

    public AutoHeightBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Works only when the parent uses RelativeLayout or LinearLayout params; with any other
     * params, or none yet, nothing changes.
     */
    public AutoHeightBanner setHeight(int height) {
        ViewGroup.MarginLayoutParams layoutParams;
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            lp.height = height;
            layoutParams = lp;
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
            lp.height = height;
            layoutParams = lp;
        } else {
            return this;
        }

        setLayoutParams(layoutParams);
        return this;
    }

    /**
     * The double overload divides: width 1080 with ratio 2.0 gives 540. The float overload
     * multiplies, so 0.5f also gives 540; the literal's type picks the meaning.
     */
    public AutoHeightBanner setHeight(int width, double ratio) {
        return setHeight((int) (width / ratio));
    }

    public AutoHeightBanner setHeight(int width, float ratio) {
        return setHeight((int) (width * ratio));
    }
}
