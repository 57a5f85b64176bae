/*
 * A full-window dimmed overlay that points at an anchor view, with a tip image placed above the
 * anchor, an icon image over it and a centred button. initView builds the three images. show
 * positions them from the anchor's window location and adds the overlay to the activity's decor
 * view. Tapping the button removes the overlay, writes false to the "index_tab_guide" preference,
 * and calls setLockTab(false) on MainActivity or MainSjwActivity, whichever hosts it. show must
 * run before any tap, because the click handler removes the overlay from the parent that show
 * stores.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a3733.gamebox.sjw.MainSjwActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.SettingsStore;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GetGoldGuideView extends FrameLayout {

    public ViewGroup parent;
    public ImageView tipView;
    public ImageView iconView;

    public GetGoldGuideView(Context context) {
        super(context);
        initView();
    }

    public GetGoldGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GetGoldGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setBackgroundColor(0xaa000000);

        ImageView btnKnow = new ImageView(getContext());
        btnKnow.setImageResource(R.mipmap.bg_guide_know_new);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewUtils.dp2px(180),
                ViewUtils.dp2px(70));
        lp.gravity = Gravity.CENTER;
        btnKnow.setLayoutParams(lp);
        addView(btnKnow, lp);

        tipView = new ImageView(getContext());
        tipView.setImageResource(R.mipmap.bg_guide_get_gold_tip);
        lp = new FrameLayout.LayoutParams(ViewUtils.dp2px(248),
                ViewUtils.dp2px(88));
        tipView.setLayoutParams(lp);
        addView(tipView, lp);

        iconView = new ImageView(getContext());
        iconView.setImageResource(R.mipmap.bg_guide_get_gold_icon_new);
        lp = new FrameLayout.LayoutParams(ViewUtils.dp2px(50),
                ViewUtils.dp2px(50));
        iconView.setLayoutParams(lp);
        addView(iconView, lp);

        // Making the overlay clickable means taps on the dimmed area are consumed here instead of
        // reaching the views beneath.
        setClickable(true);
        RxView.clicks(btnKnow).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // parent is assigned only in show.
                parent.removeView(GetGoldGuideView.this);

                SettingsStore.INSTANCE.prefs.edit().putBoolean("index_tab_guide", false).apply();

                Activity activity = JCUtils.scanForActivity(getContext());
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).setLockTab(false);
                } else if (activity instanceof MainSjwActivity) {
                    ((MainSjwActivity) activity).setLockTab(false);
                }
            }
        });
    }

    public void show(View anchorView) {
        if (anchorView == null) {
            return;
        }

        int[] pos = new int[2];
        // In window coordinates, pos[0] is the anchor's left x and pos[1] is its top y.
        anchorView.getLocationInWindow(pos); // 全屏的Y

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tipView.getLayoutParams();
        lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Tip bottom sits ViewUtils.dp2px(45 + 7) above the anchor's top edge, measured from the bottom of the
        // display.
        lp.bottomMargin = screenHeight - pos[1] + ViewUtils.dp2px(45 + 7);
        // The right margin is two thirds of the width left beside the 248 dp tip, with integer
        // division before the multiply; for a 1080 px display at density 3 that is (1080 - 744) /
        // 3 * 2 = 224 px.
        lp.rightMargin = (getResources().getDisplayMetrics().widthPixels - ViewUtils.dp2px(248)) / 3 * 2;
        tipView.setLayoutParams(lp);

        lp = (FrameLayout.LayoutParams) iconView.getLayoutParams();
        // Centres the 50 dp icon inside a slot one fifth of the display width that starts at the
        // anchor's x; at 1080 px and density 3 that adds (216 - 150) / 2 = 33 px to pos[0].
        lp.leftMargin = pos[0] + (getResources().getDisplayMetrics().widthPixels / 5 - ViewUtils.dp2px(50)) / 2;
        // The icon's top lines up with the anchor's top, so the icon sits over the anchor.
        lp.topMargin = pos[1];
        iconView.setLayoutParams(lp);

        requestLayout();

        // The decor view spans the whole window, so window coordinates from getLocationInWindow
        // line up with this overlay's margins.
        parent = (ViewGroup) JCUtils.scanForActivity(getContext()).getWindow().getDecorView();
        parent.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
