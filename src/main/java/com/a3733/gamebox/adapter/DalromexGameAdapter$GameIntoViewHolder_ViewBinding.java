/*
 * Attaches the views of one game row to a DalromexGameAdapter.GameIntoViewHolder and later
 * detaches them. The constructor looks up each view in source by id and stores it in the holder's
 * fields. unbind nulls those fields and this binding's own target, so a second call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class DalromexGameAdapter$GameIntoViewHolder_ViewBinding implements Unbinder {
    public DalromexGameAdapter.GameIntoViewHolder target;

    public DalromexGameAdapter$GameIntoViewHolder_ViewBinding(DalromexGameAdapter.GameIntoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view is not of the given class; the quoted text only names the field in that
        // message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvChooseIntoGame = Utils.findRequiredViewAsType(source, R.id.tvChooseInto, "field 'tvChooseIntoGame'", TextView.class);
        Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    }

    @Override
    public void unbind() {
        DalromexGameAdapter.GameIntoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind reach the check above.
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvChooseIntoGame = null;
    }
}
