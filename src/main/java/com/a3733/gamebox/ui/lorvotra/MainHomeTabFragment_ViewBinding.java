/*
 * Butter Knife binder for MainHomeTabFragment. It assigns the tab layout, search button, download
 * badge, message icon, red dot and QR icon from the inflated view to the fragment's fields, and
 * clears them on unbind.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainHomeTabFragment_ViewBinding implements Unbinder {
    public MainHomeTabFragment target;

    /**
     * Each lookup throws if its id is missing from the layout, so every one of these six views is
     * mandatory.
     */
    public MainHomeTabFragment_ViewBinding(MainHomeTabFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'",
                AppCompatTextView.class);
        target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        target.ivMessageCenter = Utils.findRequiredViewAsType(source, R.id.ivMessageCenter, "field 'ivMessageCenter'", ImageView.class);
        target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainHomeTabFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind throws instead of nulling fields twice;
        // afterwards refreshRedPointView's null check keeps it harmless.
        this.target = null;

        target.tabLayout = null;
        target.btnSearch = null;
        target.downloadBadgeView = null;
        target.ivMessageCenter = null;
        target.redMessagePoint = null;
        target.ivQrCode = null;
    }
}
