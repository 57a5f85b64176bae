/*
 * Shows a full-window overlay with an action's background image and a close button, attached to
 * the activity's decor view. Callers pass the action to setAction, which loads the image, and then
 * call show. show runs showIfQualified at once if the image already has a drawable; otherwise it
 * runs it on the image's layout changes. showIfQualified decides from the action's pop type and
 * the show time stored in SettingsStore, then adds the overlay and fades it in. Tapping the image
 * runs the action through AppUtils.handleBeanAction and then removes the overlay; tapping close
 * only removes it.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;

import app.net.AppUtils;

import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InterstitialActionView extends FrameLayout {

    @BindView(R.id.iv_ad_image)
    public ImageView ivAdImage;
    @BindView(R.id.iv_ad_close)
    public ImageView ivAdClose;

    public Activity activity;
    public BeanAction action;
    /**
     * Window root that show adds this overlay to and dismiss removes it from; it is taken from the
     * activity once, in the constructor.
     */
    public ViewGroup decorView;

    public InterstitialActionView(Activity context) {
        super(context);
        activity = context;
        decorView = (ViewGroup) context.getWindow().getDecorView();
        ButterKnife.bind(this, View.inflate(context, R.layout.layout_interstitial_action, this));

        // throttleFirst lets the first tap through and drops the rest for one second, so a double
        // tap cannot run the action twice.
        RxView.clicks(ivAdImage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // action stays null if setAction was never given a non-null value, and the
                        // tap then just closes the overlay.
                        if (action != null) {
                            AppUtils.handleBeanAction(activity, action);
                        }
                        dismiss();
                    }
                });

        RxView.clicks(ivAdClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    public void dismiss() {
        if (decorView != null) {
            decorView.removeView(this);
        }
    }

    /**
     * A null action is ignored, so any earlier action and image are kept. Returns this so the call
     * can be chained with show.
     */
    public InterstitialActionView setAction(BeanAction action) {
        if (action != null) {
            this.action = action;
            ImageLoader.displayWithPlaceholder(activity, action.getBgImgUrl(), ivAdImage, R.drawable.shape_place_holder_black80);
        }
        return this;
    }

    public void show() {
        if (decorView != null) {
            // No drawable yet means the image load has not finished, so the check waits for a
            // layout change of the image view.
            if (ivAdImage.getDrawable() == null) {
                ivAdImage.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        showIfQualified();
                    }
                });
            } else {
                showIfQualified();
            }
        }
    }

    // Adds the view to the window only when the pop type allows it, remembering the last shown time
    public final void showIfQualified() {
        // Pop type 2 always shows. Type 1 shows when today's date differs from the stored show
        // time, and type 3 when the action's update date differs from it. Any other type, or a
        // null action, shows nothing. Types 1 and 3 store the new time even when the overlay is
        // not shown.
        boolean canShow = false;
        if (action != null) {
            String today = DateUtil.formatTimestamp(action.getUpdateTime(), "yyyy-MM-dd");
            switch (action.getPopType()) {
                case 1: {
                    canShow = !DateUtil.formatTimestamp(System.currentTimeMillis() / 1000, "yyyy-MM-dd").equals(SettingsStore.INSTANCE.getPopAdShowTime());
                    SettingsStore.INSTANCE.setPopAdShowTime(System.currentTimeMillis() / 1000);
                    break;
                }
                case 2: {
                    canShow = true;
                    break;
                }
                case 3: {
                    canShow = !today.equals(SettingsStore.INSTANCE.getPopAdShowTime());
                    SettingsStore.INSTANCE.setPopAdShowTime(action.getUpdateTime());
                    break;
                }
            }
        }
        if (!canShow) {
            return;
        }
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
        alphaAnimation.setDuration(100);
        alphaAnimation.setRepeatCount(0);
        startAnimation(alphaAnimation);
    }
}
