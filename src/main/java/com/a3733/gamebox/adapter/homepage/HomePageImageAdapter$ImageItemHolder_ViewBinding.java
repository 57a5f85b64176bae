/*
 * Binds the large picture, small icon, name, info and time views of one image item to
 * HomePageImageAdapter.ImageItemHolder, and nulls them on unbind.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomePageImageAdapter$ImageItemHolder_ViewBinding implements Unbinder {
    public HomePageImageAdapter.ImageItemHolder holder;

    /**
     * Each required lookup throws if its id is missing from source or the view is not the expected
     * type. That leaves a constructed holder with all five fields set.
     */
    public HomePageImageAdapter$ImageItemHolder_ViewBinding(HomePageImageAdapter.ImageItemHolder holder, View source) {
        this.holder = holder;

        holder.ivGameBigIcon = Utils.findRequiredViewAsType(source, R.id.ivGameBigIcon, "field 'ivGameBigIcon'", ImageView.class);
        holder.ivGameSmallIcon = Utils.findRequiredViewAsType(source, R.id.ivGameSmallIcon, "field 'ivGameSmallIcon'", ImageView.class);
        holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        holder.tvGameInfo = Utils.findRequiredViewAsType(source, R.id.tvGameInfo, "field 'tvGameInfo'", TextView.class);
        holder.tvGameTime = Utils.findRequiredViewAsType(source, R.id.tvGameTime, "field 'tvGameTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind is valid only once. The holder is detached first, so a second call throws
        // IllegalStateException.
        HomePageImageAdapter.ImageItemHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivGameBigIcon = null;
        holder.ivGameSmallIcon = null;
        holder.tvGameName = null;
        holder.tvGameInfo = null;
        holder.tvGameTime = null;
    }
}
