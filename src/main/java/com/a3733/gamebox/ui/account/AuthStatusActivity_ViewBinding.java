/*
 * Connects AuthStatusActivity to its layout. The constructor looks up each view by id in the
 * source view and stores it in the activity's public fields, and unbind clears them all.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so every one of these
 * ids must exist in the layout with the expected class.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class AuthStatusActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    public AuthStatusActivity target;

    public AuthStatusActivity_ViewBinding(AuthStatusActivity target, View source) {
        this.target = target;

        target.tvAuthTips = Utils.findRequiredViewAsType(source, R.id.tvAuthTips, "field 'tvAuthTips'", TextView.class);
        target.ivFrontImage = Utils.findRequiredViewAsType(source, R.id.ivFrontImage, "field 'ivFrontImage'", ImageView.class);
        target.ivFrontDelete = Utils.findRequiredViewAsType(source, R.id.ivFrontDelete, "field 'ivFrontDelete'", ImageView.class);
        target.flFrontLayout = Utils.findRequiredViewAsType(source, R.id.flFrontLayout, "field 'flFrontLayout'", RadiusFrameLayout.class);
        target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
        target.ivBackDelete = Utils.findRequiredViewAsType(source, R.id.ivBackDelete, "field 'ivBackDelete'", ImageView.class);
        target.flBackLayout = Utils.findRequiredViewAsType(source, R.id.flBackLayout, "field 'flBackLayout'", RadiusFrameLayout.class);
        target.llCameraLayout = Utils.findRequiredViewAsType(source, R.id.llCameraLayout, "field 'llCameraLayout'", LinearLayout.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", RadiusTextView.class);
    }

    @Override
    public void unbind() {
        AuthStatusActivity target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any code that touches them after
        // unbinding gets null instead of a view.
        target.tvAuthTips = null;
        target.ivFrontImage = null;
        target.ivFrontDelete = null;
        target.flFrontLayout = null;
        target.ivBackImage = null;
        target.ivBackDelete = null;
        target.flBackLayout = null;
        target.llCameraLayout = null;
        target.etRealName = null;
        target.etIdCard = null;
        target.tvCommit = null;
    }
}
