/*
 * Looks up the wish form's views in an inflated layout, stores them on a MakeWishActivity, and
 * sends clicks on the submit row to the activity's onClick. unbind reverses this. The constructor
 * runs once against the inflated root. unbind may run only once after that, because a second call
 * finds target null and throws IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.InputLayout;
import com.wxyx.gamebox.R;

public class MakeWishActivity_ViewBinding implements Unbinder {
    public MakeWishActivity target;
    /**
     * Kept so unbind can remove the click listener from the same row view that the constructor set
     * it on.
     */
    public View viewSubmit;

    public MakeWishActivity_ViewBinding(final MakeWishActivity makeWishActivity, View view) {
        this.target = makeWishActivity;
        makeWishActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The divider and the service label are only looked up, not stored, but findRequiredView
        // still fails if either id is missing from the layout.
        Utils.findRequiredView(view, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
        Utils.findRequiredViewAsType(view, R.id.tvService, "field 'tvService'", TextView.class);
        makeWishActivity.inputGameName = Utils.findRequiredViewAsType(view, R.id.input_GameName, "field 'inputGameName'", EditText.class);
        makeWishActivity.inputGameLink = Utils.findRequiredViewAsType(view, R.id.input_GameLink, "field 'inputGameLink'", InputLayout.class);
        makeWishActivity.etRemark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The submit row is looked up once as a plain View; the same View is cast into rlSubmit
        // and also kept in viewSubmit for the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_submit, "field 'rlSubmit' and method 'onClick'");
        makeWishActivity.rlSubmit = Utils.castView(findRequiredView, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
        this.viewSubmit = findRequiredView;
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
        // fast repeated taps on submit reach onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                makeWishActivity.onClick(v);
            }
        });
        makeWishActivity.tvSubmit = Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        MakeWishActivity makeWishActivity = this.target;
        if (makeWishActivity != null) {
            // Setting target to null first is what makes any later unbind call fall through to the
            // exception.
            this.target = null;
            makeWishActivity.inputGameName = null;
            makeWishActivity.inputGameLink = null;
            makeWishActivity.etRemark = null;
            makeWishActivity.rlSubmit = null;
            makeWishActivity.tvSubmit = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
