/*
 * Wires the submit form's views into DalromexSubmitActivity and releases them again. The
 * constructor looks up six InputLayout fields, a tips TextView and three clickable TextViews, and
 * sends every click to the activity's single OnClick method; unbind reverses all of it. The
 * constructor needs a source view that already contains these ids, and unbind may run only once
 * per binding.
 */
package com.a3733.gamebox.ui.dalromex;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.InputLayout;
import com.wxyx.gamebox.R;

public class DalromexSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null as the already-cleared marker.
     */
    public DalromexSubmitActivity activity;

    /**
     * The three clickable views are kept on the binding rather than on the activity, so unbind can
     * still reach them to detach their listeners.
     */
    public View btnGetQQ;
    public View btnHelp;
    public View tvSubmit;

    public DalromexSubmitActivity_ViewBinding(final DalromexSubmitActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws if the id is absent from source or the view is not the requested
        // type, so a layout missing any of these ids fails at bind time.
        activity.inputAccount = Utils.findRequiredViewAsType(source, R.id.inputAccount, "field 'inputAccount'", InputLayout.class);
        activity.inputGame = Utils.findRequiredViewAsType(source, R.id.inputGame, "field 'inputGame'", InputLayout.class);
        activity.inputServer = Utils.findRequiredViewAsType(source, R.id.inputServer, "field 'inputServer'", InputLayout.class);
        activity.inputRoleName = Utils.findRequiredViewAsType(source, R.id.inputRoleName, "field 'inputRoleName'", InputLayout.class);
        activity.inputRoleId = Utils.findRequiredViewAsType(source, R.id.inputRoleId, "field 'inputRoleId'", InputLayout.class);
        activity.inputQQ = Utils.findRequiredViewAsType(source, R.id.inputQQ, "field 'inputQQ'", InputLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnGetQQ, "field 'btnGetQQ' and method 'OnClick'");
        // The cast result is discarded: the call only checks that the button is a TextView, and
        // the field keeps the plain View.
        Utils.castView(view, R.id.btnGetQQ, "field 'btnGetQQ'", TextView.class);
        btnGetQQ = view;
        // The debouncing listener drops further clicks until it re-enables itself after the
        // current one, so a double tap does not reach OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three buttons share OnClick, which receives the clicked view and must tell
                // them apart by its id.
                activity.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHelp, "field 'btnHelp' and method 'OnClick'");
        Utils.castView(view, R.id.btnHelp, "field 'btnHelp'", TextView.class);
        btnHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
        activity.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'OnClick'");
        Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DalromexSubmitActivity activity = this.activity;
        if (activity == null) {
            // A second unbind lands here instead of clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.inputAccount = null;
        activity.inputGame = null;
        activity.inputServer = null;
        activity.inputRoleName = null;
        activity.inputRoleId = null;
        activity.inputQQ = null;
        activity.tvTips = null;
        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        btnGetQQ.setOnClickListener(null);
        btnGetQQ = null;
        btnHelp.setOnClickListener(null);
        btnHelp = null;
        tvSubmit.setOnClickListener(null);
        tvSubmit = null;
    }
}
