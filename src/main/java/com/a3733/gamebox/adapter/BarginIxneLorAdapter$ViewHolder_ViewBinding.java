/*
 * Binds the six view fields of the adapter's row holder by looking each one up by resource id in
 * the row view, and clears them again on unbind. The constructor fills the fields and stores the
 * holder. After that, unbind may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BarginIxneLorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BarginIxneLorAdapter.ViewHolder target;

    public BarginIxneLorAdapter$ViewHolder_ViewBinding(BarginIxneLorAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type; the quoted field name is used in that error.
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameServer = Utils.findRequiredViewAsType(source, R.id.tvGameServer, "field 'tvGameServer'", TextView.class);
        target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BarginIxneLorAdapter.ViewHolder target = this.target;
        // The holder is nulled on the first call, so a second unbind fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields drops its references to the row's views.
        target.ivImgPic = null;
        target.tvGameName = null;
        target.tvGameServer = null;
        target.tvPutOnDays = null;
        target.tvPrice = null;
        target.platformContainer = null;
    }
}
