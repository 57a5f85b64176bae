/*
 * A one-time speech-bubble hint for comments, laid over the activity's content frame near its
 * bottom-left corner. showGuide builds and shows it only while the "comment_guide" preference is
 * still true, which is its default. Closing it through the close icon or dismiss removes the view
 * and writes false, so it does not appear again. The view is a RelativeLayout holding an inflated
 * rounded bubble with a small downward triangle drawn under it. Every constructor casts its
 * context to Activity to find the content frame.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.session.SettingsStore;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 评论引导布局
 */
public class CommnetGuideView extends RelativeLayout {

    public ImageView closeView;
    public FrameLayout rootLayout;

    public CommnetGuideView(Context context) {
        super(context);
        initView(context);
    }

    public CommnetGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommnetGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns null once the guide has been closed, so callers must check the result before using
     * it.
     */
    public static CommnetGuideView showGuide(Activity activity) {
        if (SettingsStore.INSTANCE.prefs.getBoolean("comment_guide", true)) {
            CommnetGuideView view = new CommnetGuideView(activity);
            view.show();
            return view;
        }
        return null;
    }

    public final void initView(Context context) {
        Activity activity = (Activity) context;
        // The content frame is captured here, so show, dismiss and the close handler all add to or
        // remove from this same parent.
        rootLayout = (FrameLayout) activity.findViewById(android.R.id.content);

        View view = (View) View.inflate(context, R.layout.item_comment_guide, null);
        closeView = view.findViewById(R.id.icClose);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_delte_user_input);
        AppUtils.setDrawableTint(drawable, -1);
        closeView.setImageDrawable(drawable);
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap removes
        // the view and writes the preference once.
        RxView.clicks(closeView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                rootLayout.removeView(CommnetGuideView.this);
                SettingsStore.INSTANCE.prefs.edit().putBoolean("comment_guide", false).apply();
            }
        });

        // A 100 dp radius is more than half of the 30 dp bubble height, so the bubble's ends come
        // out fully rounded.
        float radius = ViewUtils.dp2px(100);
        GradientDrawable bubbleBackground = new GradientDrawable();
        bubbleBackground.setColor(0xee60c153);
        bubbleBackground.setCornerRadius(radius);
        view.setBackgroundDrawable(bubbleBackground);

        // 指向下方的三角形
        View indicatorView = new View(context) {
            public Paint paint;
            public Path path;

            {
                paint = new Paint();
                paint.setAntiAlias(true);
                // Uses the same color value as the bubble background, so the triangle reads as
                // part of the bubble.
                paint.setColor(0xee60c153);
                paint.setStyle(Paint.Style.FILL);
                path = new Path();
            }

            @Override
            public void onDraw(Canvas canvas) {
                // The path is rebuilt on every draw from the measured size; for the 10 dp by 5 dp
                // view its corners are (0,0), (10dp,0) and (5dp,5dp), a triangle pointing down.
                path.reset();
                path.moveTo(0, 0);
                path.lineTo(getMeasuredWidth(), 0);
                path.lineTo(getMeasuredWidth() / 2f, getMeasuredHeight());
                path.close();
                canvas.drawPath(path, paint);
            }
        };

        // The bubble is 30 dp tall, and with its 5 dp bottom margin the content fills the 35 dp
        // height that show gives this view.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                ViewUtils.dp2px(30));
        // The bubble's bottom margin uses the same ViewUtils.dp2px(5) as the triangle's height, so the
        // triangle fills the gap below the bubble.
        layoutParams.bottomMargin = ViewUtils.dp2px(5);
        addView(view, layoutParams);

        LayoutParams indicatorParams = new LayoutParams(ViewUtils.dp2px(10),
                ViewUtils.dp2px(5));
        // Pinned to this layout's bottom edge and 30 dp from the left, so the tip hangs below the
        // left part of the bubble.
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.leftMargin = ViewUtils.dp2px(30);
        addView(indicatorView, indicatorParams);

    }

    public void show() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                ViewUtils.dp2px(35));
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        // Lifts the guide 70 dp (65 + 5) above the bottom of the content frame.
        layoutParams.bottomMargin = ViewUtils.dp2px(65 + 5);
        layoutParams.leftMargin = ViewUtils.dp2px(5);
        rootLayout.addView(this, layoutParams);
    }

    /**
     * Removes the guide only if it is currently a direct child of the content frame, so a call
     * after the close icon has already removed it does nothing; the preference is written false
     * only when a removal happens.
     */
    public void dismiss() {
        if (rootLayout != null) {
            int count = rootLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = rootLayout.getChildAt(i);
                if (child != null && child == this) {
                    rootLayout.removeView(this);
                    SettingsStore.INSTANCE.prefs.edit().putBoolean("comment_guide", false).apply();
                    break;
                }
            }
        }
    }
}
