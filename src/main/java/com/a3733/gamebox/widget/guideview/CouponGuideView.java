package com.a3733.gamebox.widget.guideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wxyx.gamebox.R;

/**
 * Dimmed overlay pointing at the coupon entry, closed by its "know" button.
 */
public class CouponGuideView extends FrameLayout {

    public CouponGuideView(Context context) {
        this(context, null);
    }

    public CouponGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xaa000000);
        ImageView btnKnow = new ImageView(context);
        btnKnow.setImageResource(R.mipmap.bg_guide_know_new);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(btnKnow, lp);
        // The overlay takes the touches meant for the screen below until it is closed.
        setClickable(true);
        btnKnow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(CouponGuideView.this);
                }
            }
        });
    }
}
