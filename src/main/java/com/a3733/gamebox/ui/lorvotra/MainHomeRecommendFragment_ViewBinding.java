/*
 * Butter Knife binder for MainHomeRecommendFragment. The constructor looks up the banner, the list
 * header, the service button and the four welfare/SVIP entry views, and assigns them to the
 * fragment's fields. unbind clears those fields and the target reference; calling it a second time
 * throws.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.widget.AutoHeightBanner;
import com.wxyx.gamebox.R;

public class MainHomeRecommendFragment_ViewBinding implements Unbinder {
    public MainHomeRecommendFragment target;

    public MainHomeRecommendFragment_ViewBinding(MainHomeRecommendFragment target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
        // Looked up only as a required view and never stored, so the layout must still contain
        // rootLayout or binding throws.
        FrameLayout rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'",
                FrameLayout.class);

        target.ivLimitWelfareCertification = Utils.findRequiredViewAsType(source, R.id.ivLimitWelfareCertification,
                "field 'ivLimitWelfareCertification'", ImageView.class);
        target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon,
                "field 'ivFirstReceiveCoupon'", ImageView.class);
        target.ivUserRegression = Utils.findRequiredViewAsType(source, R.id.ivUserRegression,
                "field 'ivUserRegression'", ImageView.class);
        target.llWelfareEnter = Utils.findRequiredViewAsType(source, R.id.llWelfareEnter, "field 'llWelfareEnter'",
                LinearLayout.class);
        // The view id is ivSvip but the field is ivSvipBtn, so renaming either means updating this
        // line.
        target.ivSvipBtn = Utils.findRequiredViewAsType(source, R.id.ivSvip,
                "field 'ivSvipBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainHomeRecommendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind fail fast with the exception above.
        this.target = null;

        target.mBanner = null;
        target.header = null;
        target.fabService = null;
        target.ivLimitWelfareCertification = null;
        target.ivFirstReceiveCoupon = null;
        target.ivUserRegression = null;
        target.llWelfareEnter = null;
        target.ivSvipBtn = null;
    }
}
