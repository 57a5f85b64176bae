/*
 * A full-screen overlay is attached to the activity's content view. It reveals a bottom action
 * panel with a growing circle and hides it with a shrinking one. setPosition picks the circle's
 * center and the radius that covers the whole area. show(View) prepares the mask and calls show(),
 * which animates revealRadius up to maxRadius. While that runs, dispatchDraw clips every child to
 * the circle and dispatchTouchEvent consumes touches. hide runs the reverse animation, sets the
 * panel GONE and then runs an optional Runnable, which is how onClick delays navigation until the
 * panel has closed.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;
import com.a3733.gamebox.ui.dalromex.DalromexMainActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import app.net.WebUrls;
import app.session.AccountManager;
import app.session.IndexConfigStore;

import app.dialog.listener.MainActionPanelHideConsumer;
import app.dialog.listener.MainActionPanelAlphaAnimator;
import app.dialog.listener.MainActionPanelScaleAnimator;

import java.util.concurrent.TimeUnit;

public class MainActionPanel extends FrameLayout {

    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.layoutClockIn)
    public View layoutClockIn;
    @BindView(R.id.itemRebate)
    public LinearLayout itemRebate;
    @BindView(R.id.itemTransform)
    public LinearLayout itemTransform;
    @BindView(R.id.itemMission)
    public LinearLayout itemMission;
    @BindView(R.id.itemService)
    public LinearLayout itemService;
    @BindView(R.id.itemInvite)
    public LinearLayout itemInvite;
    @BindView(R.id.itemServer)
    public LinearLayout itemServer;
    @BindView(R.id.itemRecycle)
    public LinearLayout itemRecycle;

    @BindView(R.id.tvClockIn)
    public TextView tvClockIn;
    @BindView(R.id.btnClockIn)
    public TextView btnClockIn;

    public Activity activity;
    public ViewGroup contentView;
    public View maskView;
    /**
     * Center of the reveal circle, clamped into the content view's width and height by
     * setPosition(float, float).
     */
    public float centerX, centerY;
    /**
     * Current radius of the reveal circle. dispatchDraw clips to it, and touches are swallowed
     * while it is below maxRadius. setPosition sets it to maxRadius, and show(View) sets it back
     * to 0 just before the show animation.
     */
    public float revealRadius;
    /**
     * Distance from the center to the content corner picked by setPosition, so a circle of this
     * radius covers the whole content area.
     */
    public float maxRadius;
    /**
     * One path is reused for every clipped frame; dispatchDraw resets it before adding the circle.
     */
    public Path revealPath = new Path();
    public long animDuration = 200;
    /**
     * Holds the running show or hide animation. Both show() and hide() return at once while it is
     * non-null, and each clears it in onAnimationEnd.
     */
    public ValueAnimator animator;
    /**
     * When false, dispatchDraw never clips, so the radius still animates but the panel appears and
     * disappears without the circle.
     */
    public boolean clipSupported = true;

    public MainActionPanel(Activity activity) {
        super(activity);
        this.activity = activity;

        // SDK 16~18 需检测 clipPath 是否可用
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Below API 16 clipping is switched off without a test.
            clipSupported = false;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // A trial clipPath on a throwaway Canvas decides support; if it throws, clipping is
            // switched off. From API 19 up the default true is kept.
            try {
                Canvas canvas = new Canvas();
                canvas.clipPath(revealPath, Region.Op.DIFFERENCE);
            } catch (Exception ex) {
                ex.printStackTrace();
                clipSupported = false;
            }
        }

        // The panel starts hidden. It is attached to the content view right away, but only
        // show(View) makes it visible.
        setVisibility(View.GONE);

        // The panel covers the whole content view, so the activity must have set its content
        // before this constructor runs. contentView is also what setPosition measures and what
        // show(View) snapshots.
        contentView = activity.findViewById(android.R.id.content);
        contentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The bottom layer. show(View) either replaces its background with a blurred snapshot or
        // makes it invisible.
        maskView = new View(activity);
        maskView.setBackgroundColor(0x88000000);
        addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // A full-size translucent layer drawn above the mask, under the panel layout.
        View coverView = new View(activity);
        coverView.setBackgroundColor(0xBBFFFFFF);
        addView(coverView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // The layout is inflated without a parent and bound to this panel, so every @BindView
        // field and the @OnClick handler point into this layout.
        View view = View.inflate(activity, R.layout.layout_main_action_panel, null);
        ButterKnife.bind(this, view);

        // The action layout is 340dp tall and pinned to the bottom. Taps above it land on the
        // cover layer, which closes the panel.
        LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(340));
        params.gravity = Gravity.BOTTOM;
        addView(view, params);

        // throttleFirst passes only the first click in each 500 ms window to the hide consumer.
        RxView.clicks(maskView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new MainActionPanelHideConsumer(this));

        RxView.clicks(coverView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new MainActionPanelHideConsumer(this));

        if (IndexConfigStore.INSTANCE.isRecycleHidden())
            itemRecycle.setVisibility(GONE);

        float density = getResources().getDisplayMetrics().density;
        // On screens with density 3 or more, the clock-in text is made smaller and its padding
        // tighter. The cast below requires btnClockIn to carry FrameLayout layout params.
        if (density >= 3) {
            tvClockIn.setTextSize(13);
            tvClockIn.setPadding(ViewUtils.dp2px(10), 0, 0, 0);
            tvClockIn.setCompoundDrawablePadding(ViewUtils.dp2px(5));

            LayoutParams lp = (LayoutParams) btnClockIn.getLayoutParams();
            lp.rightMargin = ViewUtils.dp2px(10);
            btnClockIn.requestLayout();
        }

        // The mission item is always hidden here, whatever the config says.
        itemMission.setVisibility(GONE);

        // The invite and rebate items follow IndexConfigStore flags. Only rebate is set both ways,
        // to VISIBLE or GONE.
        if (IndexConfigStore.INSTANCE.hideInvite)
            itemInvite.setVisibility(GONE);
        itemRebate.setVisibility(IndexConfigStore.INSTANCE.hideRebate ? GONE : VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Whenever the window gains focus, the panel is set GONE at once, without the reveal.
        if (hasWindowFocus) {
            hideNoAnim();
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @OnClick({R.id.btnClockIn, R.id.ivClose, R.id.itemRebate, R.id.itemTransform, R.id.itemMission, R.id.itemService, R.id.itemServer, R.id.itemRecycle, R.id.itemInvite})
    public void onClick(View view) {
        // Repeat taps are dropped when ViewUtils.isFastClick reports true.
        if (ViewUtils.isFastClick()) return;

        // Each case either builds a Runnable to run after hiding or returns early. For items that
        // need an account, a logged-out user is sent to LoginActivity at once and the panel stays
        // open.
        Runnable action = null;
        switch (view.getId()) {
            case R.id.btnClockIn:
                if (AccountManager.instance.isLoggedIn()) {
                    action = new Runnable() {
                        @Override
                        public void run() {
                            ActivityUtils.startActivity(activity, ClockInActivity.class);
                        }
                    };
                } else {
                    LoginActivity.start(activity);
                    return;
                }
                break;
            case R.id.itemRebate:
                if (AccountManager.instance.isLoggedIn()) {
                    action = new Runnable() {
                        @Override
                        public void run() {
                            ActivityUtils.startActivity(activity, FanliMainActivity.class);
                        }
                    };
                } else {
                    LoginActivity.start(activity);
                    return;
                }
                break;
            case R.id.itemTransform:
                if (AccountManager.instance.isLoggedIn()) {
                    action = new Runnable() {
                        @Override
                        public void run() {
                            ActivityUtils.startActivity(activity, DalromexMainActivity.class);
                        }
                    };
                } else {
                    LoginActivity.start(activity);
                    return;
                }
                break;
            case R.id.itemMission:
                if (AccountManager.instance.isLoggedIn()) {
                    action = new Runnable() {
                        @Override
                        public void run() {
                            WebViewActivity.start(activity, WebUrls.missionUrl());
                        }
                    };
                } else {
                    LoginActivity.start(activity);
                    return;
                }
                break;
            case R.id.itemService:
                action = new Runnable() {
                    @Override
                    public void run() {
                        ServiceCenterActivity.start(activity);
                    }
                };
                break;
            case R.id.itemInvite:
                action = new Runnable() {
                    @Override
                    public void run() {
                        InviteFriendsActivity.start(activity);
                    }
                };
                break;
            case R.id.itemServer:
                action = new Runnable() {
                    @Override
                    public void run() {
                    }
                };
                break;
            case R.id.itemRecycle:
                if (AccountManager.instance.isLoggedIn()) {
                    action = new Runnable() {
                        @Override
                        public void run() {
                            ActivityUtils.startActivity(activity, IxneLorRecycleActivity.class);
                        }
                    };
                } else {
                    LoginActivity.start(activity);
                    return;
                }
                break;
            case R.id.ivClose:
                // Close hides with no follow-up action.
                hide();
                return;
        }

        // The action runs only after the hide animation ends. If a reveal is still running, hide
        // returns and the tap is lost.
        if (action != null) {
            hide(action);
        }
    }

    public void show() {
        // Calls are ignored while a show or hide animation is running.
        if (animator != null) return;

        // 刷新签到相关
        if (AccountManager.instance.isLoggedIn() && AccountManager.instance.getCurrentUser().getClockedIn()) {
            // The clock-in row is refreshed on every show from the current user's clocked-in
            // state. A logged-out user gets the not-yet-clocked-in style.
            tvClockIn.setTextColor(getResources().getColor(R.color.gray50));
            tvClockIn.setText("今日已签到，连续签到开宝箱");
            btnClockIn.setText("已签到");
            btnClockIn.setTextColor(getResources().getColor(R.color.gray140));
            btnClockIn.setBackgroundResource(R.drawable.shape_gray_radius50_stroke);
        } else {
            tvClockIn.setTextColor(0xFFFAC200);
            tvClockIn.setText("签到得金币，连续签到开宝箱！");
            btnClockIn.setText("签到");
            btnClockIn.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnClockIn.setBackgroundResource(R.drawable.shape_green_stroke_radius100);
        }

        // 关闭按钮旋转动画
        RotateAnimation ra = new RotateAnimation(45, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The close icon turns from 45 degrees back to 0 around its center, in the same time as
        // the reveal.
        ra.setDuration(animDuration);
        ra.setFillAfter(false);
        ivClose.startAnimation(ra);

        // 中心展开动画
        animator = ValueAnimator.ofFloat(0, maxRadius);
        // The radius grows from 0 to maxRadius over animDuration, 200 ms by default. Each update
        // stores the value and invalidates, so dispatchDraw clips to the new circle.
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                revealRadius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the field lets a later hide run. revealRadius now equals maxRadius, so
                // touches reach the children.
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

        // 各菜单项动画
        View[] views = {itemRebate, itemInvite, itemTransform, itemRecycle, itemService, itemServer};
        // The items are staggered by index. Item i fades over 200 + 30·i ms, then after that same
        // delay scales 1.1 → 0.9 → 1 over 200 + 10·i ms. For example, item 5 fades for 350 ms and
        // then scales from 350 ms to 600 ms. Hidden items are still animated.
        for (int i = 0, length = views.length; i < length; i++) {
            View item = views[i];
            ValueAnimator fadeAnim = ValueAnimator.ofFloat(0, 1.1f);
            int delay = i * 30 + 200;
            fadeAnim.setDuration(delay);
            fadeAnim.addUpdateListener(new MainActionPanelAlphaAnimator(this, item));
            fadeAnim.start();

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.1f, 0.9f, 1);
            scaleAnim.setInterpolator(new LinearInterpolator());
            scaleAnim.setStartDelay(delay);
            scaleAnim.setDuration(i * 10 + 200);
            scaleAnim.addUpdateListener(new MainActionPanelScaleAnimator(this, item));
            scaleAnim.start();
        }

        // 签到框动画
        ObjectAnimator txAnim = ObjectAnimator.ofFloat(layoutClockIn, "alpha", 0f, 1f);
        // The clock-in block fades in over 300 ms, separately from the reveal.
        txAnim.setDuration(300);
        txAnim.start();
    }

    public void show(View view) {
        // The reveal is centered on the middle of the tapped view.
        setPosition(view);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) { // SDK<18版本隐藏
            if (maskView != null) {
                maskView.setVisibility(View.INVISIBLE);
            }
        } else { // SDK>=18版本使用模糊背景填满
            if (maskView != null && contentView != null) {
                // The content is captured through its drawing cache while this panel is still
                // GONE, so the panel is not in the snapshot. The snapshot is scaled to 240 px
                // wide, blurred with ViewUtils.blur, and set as the mask background. The cache is
                // then turned off and destroyed.
                contentView.setDrawingCacheEnabled(true);
                Bitmap bitmap = contentView.getDrawingCache();
                if (bitmap != null) {
                    int width = 240;
                    // The height keeps the aspect ratio. For example, a 1080×1920 snapshot gives
                    // 240 × 1.777… = 426.67, truncated to 426.
                    int height = (int) (width * (bitmap.getHeight() / (float) bitmap.getWidth()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    BitmapDrawable bd = new BitmapDrawable(ViewUtils.blur(activity, bitmap, 8));
                    maskView.setBackgroundDrawable(bd);
                }
                contentView.setDrawingCacheEnabled(false);
                contentView.destroyDrawingCache();
            }
        }

        // The panel becomes visible only after the snapshot. revealRadius is set to 0 so the first
        // frame draws nothing and touches stay blocked until show()'s animation finishes.
        setVisibility(VISIBLE);
        revealRadius = 0;
        show();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!clipSupported) {
            super.dispatchDraw(canvas);
            return;
        }

        // At full radius the children are drawn without clipping.
        if (revealRadius >= maxRadius) {
            super.dispatchDraw(canvas);
        } else {
            // The path is reset each frame so it holds a single circle. save and restore keep the
            // clip from affecting drawing after the children.
            revealPath.reset();
            canvas.save();
            revealPath.addCircle(centerX, centerY, revealRadius, Path.Direction.CCW);
            canvas.clipPath(revealPath, Region.Op.INTERSECT);
            super.dispatchDraw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 揭露动画未完成时拦截触摸
        if (revealRadius < maxRadius) {
            // Returning true consumes every event while the circle is smaller than full, during
            // both show and hide, so no child receives it.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void hide() {
        hide(null);
    }

    public void hide(final Runnable action) {
        // Ignored while any reveal is running, including an unfinished show.
        if (animator != null) return;

        // The close icon turns 0 → 45 degrees, the reverse of show().
        RotateAnimation ra = new RotateAnimation(0, 45,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(animDuration);
        ra.setFillAfter(false);
        ivClose.startAnimation(ra);

        // The radius shrinks from maxRadius to 0, so dispatchDraw clips the children to an ever
        // smaller circle.
        animator = ValueAnimator.ofFloat(maxRadius, 0);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                revealRadius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The field is cleared and the panel set GONE before the action runs, so the next
                // screen starts with the panel already closed.
                animator = null;
                setVisibility(View.GONE);
                if (action != null) action.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void hideNoAnim() {
        // Only the visibility changes; animator and revealRadius are left as they are.
        setVisibility(GONE);
    }

    public boolean isShowing() {
        // isShown is true only when this view and every ancestor are visible and attached to a
        // window.
        return isShown();
    }

    public void setPosition(View view) {
        // This takes the view's center in screen coordinates. For example, location (100, 1800)
        // with size 60×60 gives (130, 1830); width / 2 is integer division.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int width = view.getWidth();
        int height = view.getHeight();
        float x = location[0] + width / 2;
        float y = location[1] + height / 2;
        setPosition(x, y);
    }

    public void setPosition(float x, float y) {
        // 获取内容区域的宽高
        int w = contentView.getWidth();
        int h = contentView.getHeight();
        // The point is clamped to [0, w] × [0, h] of the content view.
        if (x < 0) x = 0;
        if (x > w) x = w;
        if (y < 0) y = 0;
        if (y > h) y = h;

        // 调节参照坐标点
        centerX = x;
        centerY = y;

        // 设置从控件中心点到最远屏幕边角的距离为揭露效果的起始和截止值
        PointF center = new PointF(centerX, centerY);
        PointF corner;
        // The corner diagonally opposite the center's quadrant is picked. For example, with w =
        // 1080 and h = 1920, center (540, 1830) has y > 960 and x not above 540, so the corner is
        // (1080, 0).
        if (centerY > h / 2) {
            if (centerX > w / 2) {
                corner = new PointF(0, 0);
            } else {
                corner = new PointF(w, 0);
            }
        } else {
            if (centerX > w / 2) {
                corner = new PointF(0, h);
            } else {
                corner = new PointF(w, h);
            }
        }
        maxRadius = ViewUtils.distance(center, corner);
        // Starting at full radius lets a panel positioned but not yet animated draw and take
        // touches normally. show(View) then resets it to 0.
        revealRadius = maxRadius;
    }

}
