/*
 * Binds the web page screen's views to WebViewActivity. The constructor also hooks the week/month
 * card's back, close and action icons and the close button to one debounced target.onClick. Four
 * viewX fields keep the clickable views so unbind can detach their listeners after clearing the
 * activity's fields. Every id looked up here must exist in source, or the constructor throws at
 * that lookup.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class WebViewActivity_ViewBinding implements Unbinder {

    public WebViewActivity target;

    /**
     * These fields keep the four clickable views. The back and close icons are never stored on the
     * activity, so this is the only reference unbind has to them.
     */
    public View viewWeekMonthBack;

    public View viewWeekMonthClose;

    public View viewWeekMonthAction;

    public View viewClose;

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // rootView is bound as a plain View with no cast, so any view type under this id is
        // accepted.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        RelativeLayout rlWeekMonthCard = Utils.findRequiredViewAsType(source, R.id.rlWeekMonthCard, "field 'rlWeekMonthCard'", RelativeLayout.class);

        // The same view serves both the cast check and the listener. The cast throws if the view
        // under this id is not an ImageView.
        view = Utils.findRequiredView(source, R.id.ivWeekMonthBack, "field 'ivWeekMonthBack' and method 'onClick'");
        ImageView ivWeekMonthBack = Utils.castView(view, R.id.ivWeekMonthBack, "field 'ivWeekMonthBack'", ImageView.class);
        viewWeekMonthBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivWeekMonthClose, "field 'ivWeekMonthClose' and method 'onClick'");
        ImageView ivWeekMonthClose = Utils.castView(view, R.id.ivWeekMonthClose, "field 'ivWeekMonthClose'", ImageView.class);
        viewWeekMonthClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        TextView tvWeekMonthTitle = Utils.findRequiredViewAsType(source, R.id.tvWeekMonthTitle, "field 'tvWeekMonthTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ivWeekMonthAction, "field 'ivWeekMonthAction' and method 'onClick'");
        target.ivWeekMonthAction = Utils.castView(view, R.id.ivWeekMonthAction, "field 'ivWeekMonthAction'", ImageView.class);
        viewWeekMonthAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field is named mToolbar, but the lookup uses R.id.toolbar. The error text still
        // names the field, which is what shows up in the exception if the id is missing.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        // btnClose is a plain View with a click listener, while ivClose above is bound without
        // one. Taps on the close area reach onClick only through this view.
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
        target.btnClose = view;
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // The target is cleared first, so a second unbind call throws instead of touching null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.ivWeekMonthAction = null;
        target.mToolbar = null;
        target.swipeRefreshLayout = null;
        target.webView = null;
        target.tvTitle = null;
        target.ivClose = null;
        target.btnClose = null;
        target.progressBar = null;

        // Listeners are removed before the references are dropped, so a late click cannot call
        // onClick on an activity whose fields were just nulled.
        viewWeekMonthBack.setOnClickListener(null);
        viewWeekMonthBack = null;
        viewWeekMonthClose.setOnClickListener(null);
        viewWeekMonthClose = null;
        viewWeekMonthAction.setOnClickListener(null);
        viewWeekMonthAction = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
