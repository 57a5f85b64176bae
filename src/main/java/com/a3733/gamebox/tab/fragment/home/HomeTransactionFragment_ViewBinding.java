/*
 * Binds HomeTransactionFragment's four view fields and routes taps on the search text and on the
 * chosen-game row to its OnClick method. The two clickable views are also kept in this object's
 * own fields, because unbind must detach their listeners after the fragment's fields have been
 * nulled. Both listeners are DebouncingOnClickListener instances, and the fragment's own
 * fast-click check adds further filtering after them.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomeTransactionFragment_ViewBinding implements Unbinder {
    public HomeTransactionFragment target;

    public View viewSearch;
    public View viewChooseGameGreen;

    public HomeTransactionFragment_ViewBinding(final HomeTransactionFragment target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        // findRequiredView followed by castView keeps the untyped view in hand, which is needed to
        // attach the click listener and to store it for unbind.
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'OnClick'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        // The anonymous listener captures the final target, so each tap calls the same OnClick,
        // which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
        target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
        viewChooseGameGreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeTransactionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.tvSearch = null;
        target.tvChooseGameGreen = null;
        target.llChooseGameGreen = null;

        // Removing the listeners stops the views from holding the fragment through the captured
        // target after unbinding.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewChooseGameGreen.setOnClickListener(null);
        viewChooseGameGreen = null;
    }
}
