/*
 * Wires the views of a ClockInHelpOrGoldDialog layout into that dialog's fields and routes taps on
 * the share, SVIP and close views to the dialog's onClick. The constructor looks up each id under
 * the given source view and casts it, and unbind later undoes both steps. The three clickable
 * views are also held here, because the dialog keeps no field for the close icon and unbind must
 * detach every listener it added.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.HelpShareUserList;
import com.wxyx.gamebox.R;

public class ClockInHelpOrGoldDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses its null state to detect a second
     * unbind.
     */
    public ClockInHelpOrGoldDialog target;

    public View tvShareView;
    public View tvSVipView;
    public View ivCloseView;

    public ClockInHelpOrGoldDialog_ViewBinding(ClockInHelpOrGoldDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the quoted field when the id is absent or the
        // view has the wrong type, so a layout missing any of these ids cannot be bound.
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvHelpTip = Utils.findRequiredViewAsType(source, R.id.tvHelpTip, "field 'tvHelpTip'", TextView.class);
        target.tvHelpTip2 = Utils.findRequiredViewAsType(source, R.id.tvHelpTip2, "field 'tvHelpTip2'", TextView.class);
        target.helpShareUserList = Utils.findRequiredViewAsType(source, R.id.helpShareUserList, "field 'helpShareUserList'", HelpShareUserList.class);
        // Each clickable view is found once, then cast into the dialog field and given a listener
        // through the same reference.
        view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
        target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
        tvShareView = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the previous one has
        // been handled, then forwards to the dialog's shared onClick, which tells the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSVip, "field 'tvSVip' and method 'onClick'");
        target.tvSVip = Utils.castView(view, R.id.tvSVip, "field 'tvSVip'", TextView.class);
        tvSVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSVipGold = Utils.findRequiredViewAsType(source, R.id.tvSVipGold, "field 'tvSVipGold'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        // only checks the view type, the dialog keeps no field for it
        Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClockInHelpOrGoldDialog target = this.target;
        // A second unbind throws instead of silently nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTop = null;
        target.tvTitle = null;
        target.tvHelpTip = null;
        target.tvHelpTip2 = null;
        target.helpShareUserList = null;
        target.tvShare = null;
        target.tvSVip = null;
        target.tvSVipGold = null;
    
        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that point back to the dialog.
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvSVipView.setOnClickListener(null);
        tvSVipView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
