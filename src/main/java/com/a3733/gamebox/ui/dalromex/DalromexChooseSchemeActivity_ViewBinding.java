/*
 * Binds DalromexChooseSchemeActivity to its layout. The constructor looks up views by id, writes
 * the icon, title and subtitle views into the activity's public fields, and gives three views
 * debounced click listeners that all forward to target.OnClick, which tells them apart by view id.
 * The three clickable views are also kept in this object's fields so that unbind() can detach
 * their listeners and null every reference.
 */
package com.a3733.gamebox.ui.dalromex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Binds the three text views and the click handlers of DalromexChooseSchemeActivity; unbind()
 * releases them and may run only once.
 */
public class DalromexChooseSchemeActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind(); a null value is how unbind() detects a second
     * call.
     */
    public DalromexChooseSchemeActivity target;

    /**
     * Held only so unbind() can remove the click listener; the activity never receives tvDetail as
     * a field.
     */
    public View tvDetailView;
    public View tvGameDetailView;
    public View rlTramsFormTitleView;

    public DalromexChooseSchemeActivity_ViewBinding(final DalromexChooseSchemeActivity target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        // findRequiredView throws instead of returning null when the id is absent from the layout,
        // and the description string ends up in that exception's message.
        View view = Utils.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'OnClick'");
        // Only checks the view type; the result is not kept
        Utils.castView(view, R.id.tvDetail, "field 'tvDetail'", TextView.class);
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGameDetail, "field 'tvGameDetail' and method 'OnClick'");
        Utils.castView(view, R.id.tvGameDetail, "field 'tvGameDetail'", TextView.class);
        tvGameDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // No cast check here, because only a click method is bound to this id, so any View type is
        // accepted.
        view = Utils.findRequiredView(source,R.id.rl_tramsFormTitle,"method 'OnClick'");
        rlTramsFormTitleView = view;
        rlTramsFormTitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before clearing makes a repeated unbind() fail
        // fast at the check below.
        DalromexChooseSchemeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvSubTitle = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners, which capture the activity.
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        tvGameDetailView.setOnClickListener(null);
        tvGameDetailView = null;
        rlTramsFormTitleView.setOnClickListener(null);
        rlTramsFormTitleView = null;
    }
}
