/*
 * Connects the row views of TuijianAdapter.GameViewHolder to its fields and later releases them.
 * The constructor looks up each view in the inflated row by id and assigns it to the holder, and
 * unbind clears the same fields and may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TuijianAdapter$GameViewHolder_ViewBinding implements Unbinder {
    public TuijianAdapter.GameViewHolder target;

    public TuijianAdapter$GameViewHolder_ViewBinding(TuijianAdapter.GameViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and it
        // names the field in the message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        // The result is not stored, so this line only makes the row fail at once if the tvFrom
        // view is absent.
        Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
        target.tvAD = Utils.findRequiredViewAsType(source, R.id.tvAD, "field 'tvAD'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TuijianAdapter.GameViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind call throw instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvAD = null;
        target.tvTitle = null;
        target.ivCover = null;
        target.layoutCover = null;
        target.tvSubTitle = null;
    }
}
