/*
 * A full-window dim overlay that leaves a horizontal band clear around an anchor view. One mask
 * covers everything above the anchor, another covers everything below it, and there is a hint
 * image under the band and a button near the bottom. show(Context, View) creates the overlay only
 * while the "index_tab_guide" preference is true and places it after the anchor has been laid out.
 * The button removes the overlay only after setClickable(true), because the overridden
 * setClickable stores a flag instead of changing the view's own clickable state.
 */
package com.a3733.gamebox.widget.guideview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.SettingsStore;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IndexTabGuideView extends FrameLayout {

    public View topMask;
    public View bottomMask;
    public ImageView knowMoreIcon;

    public boolean clickable;
    public ViewGroup parent;

    /**
     * Stays true until GetGoldGuideView's button writes false.
     */
    public static boolean showTabGuide() {
        return SettingsStore.INSTANCE.prefs.getBoolean("index_tab_guide", true);
    }

    public static IndexTabGuideView show(Context context, View anchorView) {
        if (IndexTabGuideView.showTabGuide()) {
            IndexTabGuideView guide = new IndexTabGuideView(context);
            if (anchorView != null) {
                // Posting waits for the anchor's pending layout, so getLocationInWindow and
                // getHeight return laid-out values; the guide is returned before it is attached.
                anchorView.post(new Runnable() {
                    @Override
                    public void run() {
                        guide.show(anchorView);
                    }
                });
            }
            return guide;
        }
        return null;
    }

    public IndexTabGuideView(Context context) {
        super(context);
        topMask = new View(context);
        topMask.setBackgroundColor(0x88000000);
        addView(topMask, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        bottomMask = new View(context);
        bottomMask.setBackgroundColor(0x88000000);
        addView(bottomMask, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        knowMoreIcon = new ImageView(context);
        knowMoreIcon.setImageResource(R.mipmap.ic_scroller_know_more);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewUtils.dp2px(186),
                ViewUtils.dp2px(35));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        knowMoreIcon.setLayoutParams(lp);
        addView(knowMoreIcon, lp);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.bg_guide_know_new);
        lp = new FrameLayout.LayoutParams(ViewUtils.dp2px(180),
                ViewUtils.dp2px(70));
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        lp.bottomMargin = ViewUtils.dp2px(65 + 265);
        imageView.setLayoutParams(lp);
        addView(imageView, lp);

        // 调用父类方法，不改变 clickable 标记
        super.setClickable(true);
        // Presses do nothing while the clickable flag is false, which is its initial value.
        RxView.clicks(imageView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (clickable) {
                    parent.removeView(IndexTabGuideView.this);
                }
            }
        });
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only gates the button; the overlay keeps absorbing touches whatever value is passed.
        this.clickable = clickable;
    }

    public void show(View anchorView) {
        if (anchorView == null) {
            return;
        }

        int[] pos = new int[2];
        anchorView.getLocationInWindow(pos);

        FrameLayout.LayoutParams lp = (LayoutParams) topMask.getLayoutParams();
        // For an anchor at y = 400 px with a height of 120 px, the top mask covers 0 to 400, the
        // bottom mask starts at 520, and the hint icon starts at 520 px plus 20 dp.
        lp.height = pos[1]; // 顶部高度
        lp = (LayoutParams) bottomMask.getLayoutParams();
        lp.topMargin = pos[1] + anchorView.getHeight(); // 底部顶位置
        lp = (LayoutParams) knowMoreIcon.getLayoutParams();
        lp.topMargin = pos[1] + anchorView.getHeight() + ViewUtils.dp2px(20);

        requestLayout();

        // Stored for the button handler. The decor view spans the window, so the window
        // coordinates used above match this overlay's layout.
        parent = (ViewGroup) JCUtils.scanForActivity(getContext()).getWindow().getDecorView();
        parent.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
