/*
 * Looks up each required view by id, stores it in the fragment's public fields, and sends clicks
 * on three views to `target.onClick` through debouncing listeners. `unbind` reverses this by
 * nulling the fields and detaching the listeners. The clickable views are also kept here, because
 * the fragment holds no field for `ivSearch`. A non-null `target` marks a live binding.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainGameSjwFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`, which is how a second `unbind` call is detected.
     */
    public MainGameSjwFragment target;

    public View viewDownloadBadge;
    public View viewBtnSearch;
    public View viewIvSearch;

    public MainGameSjwFragment_ViewBinding(MainGameSjwFragment target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // `findRequiredView` throws `IllegalStateException` if the id is missing, so the layout
        // must contain `lineAppBar` even though no field stores it.
        Utils.findRequiredView(source, R.id.lineAppBar, "field 'lineAppBar'");
        // The description string only appears in the exception message when the view is missing.
        View viewDownloadBadge = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
        target.downloadBadgeView = Utils.castView(viewDownloadBadge, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        this.viewDownloadBadge = viewDownloadBadge;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the next main-thread pass.
        viewDownloadBadge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewBtnSearch = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
        target.btnSearch = Utils.castView(viewBtnSearch, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        this.viewBtnSearch = viewBtnSearch;
        viewBtnSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
        target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
        View viewIvSearch = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
        // The cast only checks that `ivSearch` is an `ImageView`; the result is not stored on the
        // fragment.
        Utils.castView(viewIvSearch, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        this.viewIvSearch = viewIvSearch;
        viewIvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainGameSjwFragment target = this.target;
        // Guards against a repeated `unbind`, because the click-view fields below would already be
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.tabLayout = null;
        target.downloadBadgeView = null;
        target.btnSearch = null;
        target.ivQrCode = null;
        target.ivTopBarBg = null;
        target.topContainer = null;

        // Detaching the listeners drops the anonymous classes that hold a reference to the
        // fragment.
        this.viewDownloadBadge.setOnClickListener(null);
        this.viewDownloadBadge = null;
        this.viewBtnSearch.setOnClickListener(null);
        this.viewBtnSearch = null;
        this.viewIvSearch.setOnClickListener(null);
        this.viewIvSearch = null;
    }
}
