/*
 * A ButterKnife binder for CouponGuideView: the constructor requires that the source view contain
 * the btnKnow ImageView and keeps the target, and unbind clears the target.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CouponGuideView_ViewBinding implements Unbinder {
    public CouponGuideView target;

    public CouponGuideView_ViewBinding(CouponGuideView target, View source) {
        this.target = target;

        ImageView btnKnow = Utils.findRequiredViewAsType(source, R.id.btnKnow, "field 'btnKnow'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
    }
}
