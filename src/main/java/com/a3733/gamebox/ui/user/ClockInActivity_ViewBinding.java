/*
 * Wires a ClockInActivity's views into its fields and sends clicks on the back icon and the
 * clock-in button to the activity's onClick. DebouncingOnClickListener drops rapid repeat taps.
 * The constructor runs once against the inflated root view. unbind then clears every bound field
 * and both listeners, and it may succeed only once per binding.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.NoScrollGridView;

import com.wxyx.gamebox.R;

public class ClockInActivity_ViewBinding implements Unbinder {

    public ClockInActivity target;
    /**
     * These two views are kept here so unbind can detach their listeners. unbind nulls the
     * activity's own fields first.
     */
    public View ivBackView;
    public View btnClockInView;

    public ClockInActivity_ViewBinding(ClockInActivity activity, View view) {
        this.target = activity;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method in that error.
        View ivBackView = Utils.findRequiredView(view, R.id.ivBack,"field 'ivBack' and method 'onClick'");
        activity.ivBack = ivBackView;
        this.ivBackView = ivBackView;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.container = Utils.findRequiredView(view, com.mobile.auth.R.id.container,"field 'container'");
        activity.tvClockSum = Utils.findRequiredViewAsType(view, R.id.tvClockSum,"field 'tvClockSum'",TextView.class);
        activity.tvDescribe = Utils.findRequiredViewAsType(view, R.id.tvDescribe,"field 'tvDescribe'",TextView.class);
        activity.tvSignAgain = Utils.findRequiredViewAsType(view, R.id.tvSignAgain,"field 'tvSignAgain'",TextView.class);

        View btnClockInView = Utils.findRequiredView(view, R.id.btnClockIn,"field 'btnClockIn' and method 'onClick'");
        // castView checks that the view really is a TextView before storing it. The listener stays
        // on the untyped View kept in btnClockInView.
        activity.btnClockIn = Utils.castView(btnClockInView, R.id.btnClockIn,"field 'btnClockIn'",TextView.class);
        this.btnClockInView = btnClockInView;
        btnClockInView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.tvClockInTip = Utils.findRequiredViewAsType(view, R.id.tvClockInTip,"field 'tvClockInTip'",TextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView,"field 'recyclerView'", RecyclerView.class);
        activity.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate,"field 'tvDate'", TextView.class);
        activity.gridCalendar = Utils.findRequiredViewAsType(view, R.id.gridCalendar,"field 'gridCalendar'", NoScrollGridView.class);
        activity.tvClockInRule = Utils.findRequiredViewAsType(view, R.id.tvClockInRule,"field 'tvClockInRule'",TextView.class);
    }

    @Override
    public void unbind() {
        ClockInActivity activity = this.target;
        // A second unbind throws rather than passing silently, because target is set to null on
        // the first call.
        if (activity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.ivBack = null;
            activity.container = null;
            activity.tvClockSum = null;
            activity.tvDescribe = null;
            activity.tvSignAgain = null;
            activity.btnClockIn = null;
            activity.tvClockInTip = null;
            activity.recyclerView = null;
            activity.tvDate = null;
            activity.gridCalendar = null;
            activity.tvClockInRule = null;
            // Listeners are removed through the stored views, since activity.ivBack and
            // activity.btnClockIn are already null at this point.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.btnClockInView.setOnClickListener(null);
            this.btnClockInView = null;
        }
    }
}
