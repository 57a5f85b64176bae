/*
 * Builds a full-screen action panel that lives inside the host activity's content view and opens
 * and closes as a circle that grows from, or shrinks back to, an anchor point. setPosition fixes
 * the circle centre and its largest radius, show(View) paints a blurred backdrop and starts the
 * reveal, and hide plays it in reverse, then makes the panel GONE and runs an optional action.
 * revealRadius and revealAnimator are shared between the animators, dispatchDraw and
 * dispatchTouchEvent. The radius drives clipping and touch blocking, and while the animator field
 * is non-null, further show or hide calls do nothing. Menu taps go through onClick, which either
 * sends the user to login or hides the panel first and starts the chosen screen afterwards.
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
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;
import com.a3733.gamebox.ui.dalromex.DalromexMainActivity;
import com.a3733.gamebox.widget.ShadowLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.dialog.listener.MainSjwActionPanelHideConsumer;
import app.dialog.listener.PanelFadeAnimatorListener;
import app.dialog.listener.PanelScaleAnimatorListener;

import java.util.concurrent.TimeUnit;

public class MainSjwActionPanel extends FrameLayout {

    @BindView(R.id.tvClockIn)
    public TextView tvClockIn;
    @BindView(R.id.btnClockIn)
    public TextView btnClockIn;
    @BindView(R.id.layoutClockIn)
    public ShadowLayout layoutClockIn;

    @BindView(R.id.itemRebate)
    public LinearLayout itemRebate;
    @BindView(R.id.itemRecycle)
    public LinearLayout itemRecycle;
    @BindView(R.id.itemServer)
    public LinearLayout itemServer;
    @BindView(R.id.itemService)
    public LinearLayout itemService;

    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.itemTransform)
    public LinearLayout itemTransform;

    /**
     * False when Path clipping cannot be used; dispatchDraw then draws the panel whole with no
     * circle effect, while touches are still blocked during animations.
     */
    public boolean clipSupported = true;
    /**
     * Reused by every dispatchDraw frame; it is reset before each circle is added so circles from
     * earlier frames do not pile up.
     */
    public Path clipPath = new Path();
    public ViewGroup rootView;
    public View scrimView;

    /**
     * Current circle radius; while it is below maxRadius, dispatchDraw clips to it and
     * dispatchTouchEvent swallows all touches.
     */
    public float revealRadius;
    public float maxRadius;
    /**
     * Non-null only while a show or hide animation runs; its end listener sets it back to null.
     */
    public ValueAnimator revealAnimator;
    /**
     * touchX and touchY are the circle centre in pixels, clamped to the root view bounds by
     * setPosition.
     */
    public float touchX;
    public float touchY;
    /**
     * Length in milliseconds of both the reveal and the close-icon rotation.
     */
    public long animDuration = 200;

    public Activity activity;

    public MainSjwActionPanel(Activity activity) {
        super(activity);
        this.activity = activity;

        // Path clipping is unsupported below API 16 and is probed on API 16-18
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
            if (sdk < Build.VERSION_CODES.KITKAT) {
                try {
                    // If this clip call on a bare Canvas throws, the device cannot clip to a Path
                    // and clipping is switched off.
                    new Canvas().clipPath(clipPath, Region.Op.DIFFERENCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    clipSupported = false;
                }
            }
        } else {
            clipSupported = false;
        }

        // Starts GONE; show(View) makes it visible.
        setVisibility(View.GONE);

        // The panel attaches itself at full size to the activity's content view, so it overlays
        // the whole screen; getContext() must be an Activity for this cast.
        rootView = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
        rootView.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Bottom layer: a dim scrim, which show(View) may later replace with a blurred snapshot.
        scrimView = new View(getContext());
        scrimView.setBackgroundColor(0x88000000);
        addView(scrimView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Second full-size layer, a translucent white wash drawn above the scrim and below the
        // menu.
        View vAnchor = new View(getContext());
        vAnchor.setBackgroundColor(0xBBFFFFFF);
        addView(vAnchor, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View viewPanel = View.inflate(getContext(), R.layout.layout_main_action_sjw_panel,
                null);
        // Fills the @BindView fields from the inflated menu; every field use below depends on this
        // running first.
        ButterKnife.bind(this, viewPanel);
        // LayoutParams here is FrameLayout.LayoutParams, so the 340 dp menu sits at the bottom
        // edge.
        LayoutParams flp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(340));
        flp.gravity = Gravity.BOTTOM;
        addView(viewPanel, flp);

        // throttleFirst passes the first click and drops any others within 500 ms; each click that
        // passes goes to a MainSjwActionPanelHideConsumer holding this panel.
        RxView.clicks(scrimView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new MainSjwActionPanelHideConsumer(this));

        RxView.clicks(vAnchor)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new MainSjwActionPanelHideConsumer(this));

        IndexConfigStore indexConfigStore = IndexConfigStore.INSTANCE;
        if (indexConfigStore.isRecycleHidden()) {
            itemRecycle.setVisibility(View.GONE);
        }

        // On screens with density 3 or more, the clock-in row is tightened: smaller text, 10 dp
        // left padding and a 10 dp right margin on the button. The margin cast requires
        // btnClockIn's parent to be a FrameLayout.
        float density = getResources().getDisplayMetrics().density;
        if (density >= 3) {
            tvClockIn.setTextSize(13);
            tvClockIn.setPadding(ViewUtils.dp2px(10), 0, 0, 0);
            tvClockIn.setCompoundDrawablePadding(ViewUtils.dp2px(5));
            ((LayoutParams) btnClockIn.getLayoutParams()).rightMargin = ViewUtils.dp2px(10);
            btnClockIn.requestLayout();
        }
        itemRebate.setVisibility(indexConfigStore.hideRebate ? GONE : VISIBLE);
    }

    @OnClick({R.id.itemRecycle, R.id.itemRebate, R.id.itemServer, R.id.itemTransform,
                    R.id.itemService, R.id.btnClockIn, R.id.ivClose})
    public void onClick(View v) {
        if (ViewUtils.isFastClick()) {
            // 防止快速点击
            return;
        }
        // Holds the action to run after the close animation. Each case that needs login and finds
        // the user logged out opens LoginActivity and returns at once, leaving the panel open and
        // no action queued.
        Runnable runnable;
        switch (v.getId()) {
            case R.id.itemRebate: {
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getContext(), FanliMainActivity.class);
                    }
                };
                break;
            }
            case R.id.itemTransform: {
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getContext(), DalromexMainActivity.class);
                    }
                };
                break;
            }
            case R.id.itemRecycle: {
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getContext(), IxneLorRecycleActivity.class);
                    }
                };
                break;
            }
            case R.id.itemService: {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        ServiceCenterActivity.start(getContext());
                    }
                };
                break;
            }
            case R.id.itemServer: {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                    }
                };
                break;
            }
            case R.id.btnClockIn: {
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getContext(), ClockInActivity.class);
                    }
                };
                break;
            }
            case R.id.ivClose: {
                // Close only: hide with no follow-up action.
                hide();
                return;
            }
            default:
                return;
        }
        // The chosen screen is started from hide's end listener, after the panel has shrunk and
        // gone. If an animation is already running, hide returns early and the action is dropped.
        hide(runnable);
    }

    /**
     * Refreshes the clock-in row and plays the opening animations. By itself it neither makes the
     * panel visible nor sets the circle centre; show(View) does both first.
     */
    public void show() {
        // Ignore calls while a show or hide animation is still running.
        if (revealAnimator != null) {
            return;
        }

        // The "already clocked in" look needs both a logged-in user and that user's clocked-in
        // flag; otherwise the invitation look is shown.
        if (AccountManager.instance.isLoggedIn() && AccountManager.instance.getCurrentUser().getClockedIn()) {
            tvClockIn.setTextColor(getResources().getColor(R.color.gray50));
            tvClockIn.setText("今日已签到，连续签到开宝箱");
            btnClockIn.setText("已签到");
            btnClockIn.setTextColor(getResources().getColor(R.color.gray140));
            btnClockIn.setBackgroundResource(R.drawable.shape_gray_radius50_stroke);
        } else {
            tvClockIn.setTextColor(0xFFFAC200);
            tvClockIn.setText("签到得金币，连续签到开宝箱！");
            btnClockIn.setText("签到");
            btnClockIn.setTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimary));
            btnClockIn.setBackgroundResource(R.drawable.shape_green_stroke_radius100);
        }

        // The close icon turns from 45 to 0 degrees about its centre; with fillAfter false, it
        // returns to its layout state when done.
        RotateAnimation animation = new RotateAnimation(45, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(animDuration);
        animation.setFillAfter(false);
        ivClose.startAnimation(animation);

        // The radius grows from 0 to maxRadius over animDuration ms, and each frame invalidates so
        // dispatchDraw clips to the new circle.
        revealAnimator = ValueAnimator.ofFloat(0, maxRadius);
        revealAnimator.setDuration(animDuration);
        revealAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                revealRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        revealAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the field lets show and hide run again.
                revealAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        revealAnimator.start();

        // Items animate in this order, each one a little later and longer than the one before.
        View[] vs = new View[] {itemRebate, itemServer, itemTransform, itemRecycle, itemService};
        for (int i = 0, size = vs.length; i < size; i++) {
            View v = vs[i];
            // The fade value runs from 0 to 1.1 over delay ms, and the scale bounce then starts
            // after the same delay, going 1.1, 0.9, 1 over 200 + 10i ms. For i = 2, the fade runs
            // 260 ms, and the bounce starts at 260 ms and lasts 220 ms. Both animators hand each
            // value, with the item, to their listener.
            ValueAnimator vaFade = ValueAnimator.ofFloat(0f, 1.1f);
            long delay = i * 30 + 200;
            vaFade.setDuration(delay);
            vaFade.addUpdateListener(new PanelFadeAnimatorListener(this, v));
            vaFade.start();

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.1f, 0.9f, 1f);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setStartDelay(delay);
            valueAnimator.setDuration(i*10 + 200);
            valueAnimator.addUpdateListener(new PanelScaleAnimatorListener(this, v));
            valueAnimator.start();
        }

        // The clock-in card fades in over 300 ms, longer than the 200 ms reveal.
        ObjectAnimator oaFade = ObjectAnimator.ofFloat(layoutClockIn, "alpha", 0f, 1f);
        oaFade.setDuration(300);
        oaFade.start();
    }

    /**
     * Entry point for opening at an anchor view. It fixes the centre and radius, builds the
     * backdrop, makes the panel visible and then runs show().
     */
    public void show(View viewAnchor) {
        setPosition(viewAnchor);
        if (scrimView != null) {
            // Below API 18, no snapshot is taken and the scrim is hidden, leaving only the white
            // layer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                scrimView.setVisibility(View.INVISIBLE);
            } else {
                if (rootView != null) {
                    // Snapshot the content view through its drawing cache. While the panel is
                    // still GONE it is left out of its own backdrop, which is why VISIBLE is set
                    // only afterwards.
                    rootView.setDrawingCacheEnabled(true);
                    Bitmap b = rootView.getDrawingCache();
                    if (b != null) {
                        // The snapshot is shrunk to 240 px wide, keeping the aspect ratio, before
                        // blurring: a 1080 x 1920 cache gives 1920 / 1080 * 240 = 426.67,
                        // truncated to 426 px high.
                        int w = 240;
                        int h = (int) ((float) b.getHeight() / b.getWidth() * 240f);
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, w, h, false);
                        scaledBitmap = ViewUtils.blur(getContext(), scaledBitmap, 8);
                        BitmapDrawable background = new BitmapDrawable(scaledBitmap);
                        scrimView.setBackgroundDrawable(background);
                    }
                    // Turning the cache off and destroying it releases the snapshot bitmap; the
                    // blurred copy lives on as the scrim's background.
                    rootView.setDrawingCacheEnabled(false);
                    rootView.destroyDrawingCache();
                }
            }
        }
        setVisibility(View.VISIBLE);
        // setPosition left the radius at maxRadius; resetting it to 0 keeps the first frame fully
        // clipped until the animator starts.
        revealRadius = 0;
        show();
    }

    /**
     * Draws children clipped to a circle of revealRadius around the touch point while the circle
     * is smaller than maxRadius. It draws them unclipped once the circle is full or when clipping
     * is off. save and restore keep the clip from affecting later drawing on the canvas.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!clipSupported) {
            super.dispatchDraw(canvas);
        } else {
            if (revealRadius >= maxRadius) {
                super.dispatchDraw(canvas);
            } else {
                clipPath.reset();
                canvas.save();
                clipPath.addCircle(touchX, touchY, revealRadius, Path.Direction.CCW);
                canvas.clipPath(clipPath, Region.Op.INTERSECT);
                super.dispatchDraw(canvas);
                canvas.restore();
            }
        }
    }

    /**
     * Consumes every touch while the circle is below full size, so nothing inside can be tapped
     * during an open or close animation.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (revealRadius < maxRadius) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void hide() {
        hide(null);
    }

    /**
     * Closes with the reverse animation: the icon turns back to 45 degrees and the radius shrinks
     * from maxRadius to 0. Only when that ends is the panel made GONE and onEnd run.
     */
    public void hide(final Runnable onEnd) {
        // Ignored while another animation runs, so a passed onEnd is never run in that case.
        if (revealAnimator != null) {
            return;
        }

        RotateAnimation animation = new RotateAnimation(0, 45,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(animDuration);
        animation.setFillAfter(false);
        ivClose.startAnimation(animation);

        revealAnimator = ValueAnimator.ofFloat(maxRadius, 0);
        revealAnimator.setDuration(animDuration);
        revealAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                revealRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        revealAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                revealAnimator = null;
                setVisibility(View.GONE);
                if (onEnd != null) {
                    onEnd.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        revealAnimator.start();
    }

    /**
     * Hides at once, with no animation and no end action.
     */
    public void hideNoAnim() {
        setVisibility(View.GONE);
    }

    /**
     * isShown is true only when this view and every ancestor are VISIBLE and the view is attached
     * to a window.
     */
    public boolean isShowing() {
        return isShown();
    }

    /**
     * Whenever the host window gains focus, the panel is dropped without animation.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            hideNoAnim();
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Clamps the point into the root view and stores it as the circle centre. It then sets
     * maxRadius to ViewUtils.distance from the point to the corner in the opposite quadrant. The
     * radius is left at maxRadius, so the panel is drawn whole, until show(View) resets it.
     */
    public void setPosition(float x, float y) {
        int width = rootView.getWidth();
        int height = rootView.getHeight();
        float rootViewWidth = width;
        float rootViewHeight = height;
        if (x < 0) {
            x = 0;
        }
        if (x > rootViewWidth) {
            x = rootViewWidth;
        }
        if (y < 0) {
            y = 0;
        }
        if (y > rootViewHeight) {
            y = rootViewHeight;
        }

        touchX = x;
        touchY = y;
        PointF point = new PointF(x, y);

        // The reveal radius reaches the corner farthest from the center
        PointF bigPoint;
        // Corner pick with integer halves: on 1080 x 1920, a point at (540, 1800) has y > 960 and
        // x not > 540, so the corner is (1080, 0). A point exactly on a half line counts as the
        // top or left side.
        if (y > height / 2) {
            if (x > width / 2) {
                bigPoint = new PointF(0, 0);
            } else {
                bigPoint = new PointF(rootViewWidth, 0);
            }
        } else {
            if (x > width / 2) {
                bigPoint = new PointF(0, rootViewHeight);
            } else {
                bigPoint = new PointF(rootViewWidth, rootViewHeight);
            }
        }
        maxRadius = ViewUtils.distance(point, bigPoint);
        revealRadius = maxRadius;
    }

    /**
     * Uses the anchor's centre in screen coordinates; the halves use integer division, so a 101 px
     * wide anchor at x 0 gives 50.
     */
    public void setPosition(View viewAnchor) {
        int[] location = new int[2];
        viewAnchor.getLocationOnScreen(location);
        int anchorW = viewAnchor.getWidth();
        int anchorH = viewAnchor.getHeight();
        float x = anchorW / 2 + location[0];
        float y = anchorH / 2 + location[1];
        setPosition(x, y);
    }

}
