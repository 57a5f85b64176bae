/*
 * Binds the home page fragment's view fields to views found under a source view, and clears them
 * again on unbind. The constructor looks up each id in the source view, casts the result to the
 * field's type, and assigns it to the target. unbind() first drops the binding's own link to the
 * target and then nulls every field it set. It must run at most once per binding.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.wxyx.gamebox.R;

public class MainHomePageFragment_ViewBinding implements Unbinder {
    public MainHomePageFragment target;

    public MainHomePageFragment_ViewBinding(MainHomePageFragment target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is absent from source, so binding fails on any
        // layout that lacks one of these views.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        target.ivSearchBg = Utils.findRequiredViewAsType(source, R.id.ivSearchBg, "field 'ivSearchBg'", ImageView.class);
        target.viewSearch = Utils.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'");
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatTextView.class);
        target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        target.ivMessageCenter = Utils.findRequiredViewAsType(source, R.id.ivMessageCenter, "field 'ivMessageCenter'", ImageView.class);
        target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        FrameLayout rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
        target.ivLimitWelfareCertification = Utils.findRequiredViewAsType(source, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification'", ImageView.class);
        target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
        target.ivUserRegression = Utils.findRequiredViewAsType(source, R.id.ivUserRegression, "field 'ivUserRegression'", ImageView.class);
        target.llWelfareEnter = Utils.findRequiredViewAsType(source, R.id.llWelfareEnter, "field 'llWelfareEnter'", LinearLayout.class);
        // The field name and the layout id differ here: ivSvipBtn is bound to R.id.ivSvip.
        target.ivSvipBtn = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvipBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainHomePageFragment target = this.target;
        // A second unbind() reaches this check with a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The link is cleared before the fields are nulled, so the check above catches every later
        // call even though the fields are reset through the local copy.
        this.target = null;

        target.mBanner = null;
        target.ivBg = null;
        target.rlSearch = null;
        target.ivSearchBg = null;
        target.viewSearch = null;
        target.header = null;
        target.fabService = null;
        target.btnSearch = null;
        target.downloadBadgeView = null;
        target.ivMessageCenter = null;
        target.redMessagePoint = null;
        target.ivQrCode = null;
        target.ivLimitWelfareCertification = null;
        target.ivFirstReceiveCoupon = null;
        target.ivUserRegression = null;
        target.llWelfareEnter = null;
        target.ivSvipBtn = null;
    }
}
