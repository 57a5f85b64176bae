/*
 * Binds the icon and title views of one footer game item to HomePageFootAdapter.GameHolder, and
 * releases them on unbind. A second unbind on the same object throws.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomePageFootAdapter$GameHolder_ViewBinding implements Unbinder {
    public HomePageFootAdapter.GameHolder holder;

    public HomePageFootAdapter$GameHolder_ViewBinding(HomePageFootAdapter.GameHolder holder, View source) {
        this.holder = holder;

        holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        // tvGameRebate must exist as a TextView in the layout, or construction throws. Its result
        // is discarded, so the holder has no field for it.
        Utils.findRequiredViewAsType(source, R.id.tvGameRebate, "field 'tvGameRebate'", TextView.class);
        holder.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.holder before clearing the fields makes any repeated unbind throw "Bindings
        // already cleared."
        HomePageFootAdapter.GameHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivGameIcon = null;
        holder.tvGameTitle = null;
    }
}
