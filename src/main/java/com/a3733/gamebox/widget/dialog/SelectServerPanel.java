/*
 * Overlays a bottom sheet holding a wheel of server names on the current activity's content view,
 * above a dimming mask. The constructor attaches the panel hidden and adds the mask and the
 * inflated sheet. Throttled taps on cancel or on the mask go to ServerPanelHideConsumer, and taps
 * on commit go to ServerPanelConfirmConsumer. show and hide fade the mask and slide the sheet, and
 * the hiding flag and visibility checks keep repeated calls from restarting the animations.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.WheelView;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.ServerPanelHideConsumer;
import app.dialog.listener.ServerPanelConfirmConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectServerPanel extends FrameLayout {
    public View maskView;
    public View panelView;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.wvServer)
    public WheelView wvServer;
    @BindView(R.id.tvCommit)
    public TextView tvCommit;
    /**
     * True while the hide animation runs; it is reset when that animation ends or when show runs.
     */
    public boolean hiding;
    public OnServerSelectedListener listener;

    public SelectServerPanel(@NonNull Context context) {
        super(context);
        // The context must be an Activity, because any other context makes this cast throw
        // ClassCastException.
        ViewGroup activityRoot = (ViewGroup)((Activity)getContext()).findViewById(android.R.id.content);
        // The panel starts GONE, so it draws nothing and takes no touches until show is called.
        setVisibility(GONE);
        activityRoot.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        // Semi-transparent black mask (alpha 0x88 of 0xFF); tapping it goes to
        // ServerPanelHideConsumer.
        maskView.setBackgroundColor(0x88000000);
        // The mask is added first, so it lies under the sheet added later and only taps outside
        // the sheet reach it.
        addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.panelView = View.inflate(getContext(), R.layout.layout_select_server, null);
        // Binding against panelView finds the three views inside the inflated sheet, which is why
        // wvServer can be used a few lines below.
        ButterKnife.bind(this, panelView);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(this.panelView, layoutParams);
        wvServer.setShowLine(false);

        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ServerPanelHideConsumer(this));

        RxView.clicks(maskView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ServerPanelHideConsumer(this));

        RxView.clicks(tvCommit).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ServerPanelConfirmConsumer(this));
    }

    public void setData(List<String> datas) {
        wvServer.setItems(datas);
    }

    public void setOnSelectedServerListener(OnServerSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnServerSelectedListener {
        void onServerSelected(String server);
    }

    public void hide() {
        // A hide that arrives during the animation, or while the panel is already hidden, returns
        // at once, so each hide gets one end callback.
        if (hiding || GONE == getVisibility()) {
            return;
        }

        hiding = true;
        Animation alphaAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hiding = false;
                // The panel becomes GONE only after the fade ends, so the slide-out remains
                // visible while it plays.
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        maskView.startAnimation(alphaAnim);
        panelView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_bottom));
    }

    public void show() {
        // show also returns during a hide animation, because the panel stays VISIBLE until that
        // animation ends.
        if (VISIBLE == getVisibility()) {
            return;
        }

        hiding = false;
        setVisibility(View.VISIBLE);
        maskView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        panelView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_bottom));
    }
}
