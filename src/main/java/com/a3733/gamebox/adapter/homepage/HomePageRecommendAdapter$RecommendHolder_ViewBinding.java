/*
 * Binds the icon, tag, name and type views of one recommended-game item to
 * HomePageRecommendAdapter.RecommendHolder, and clears them on unbind.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomePageRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
    public HomePageRecommendAdapter.RecommendHolder holder;

    public HomePageRecommendAdapter$RecommendHolder_ViewBinding(HomePageRecommendAdapter.RecommendHolder holder, View source) {
        this.holder = holder;

        holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        holder.tvGameTag = Utils.findRequiredViewAsType(source, R.id.tvGameTag, "field 'tvGameTag'", TextView.class);
        holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        holder.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
        // tvGameFeature is required to exist as a TextView, but the result is not stored. Removing
        // it from the layout still fails construction.
        Utils.findRequiredViewAsType(source, R.id.tvGameFeature, "field 'tvGameFeature'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is detached before its fields are nulled, so only the first unbind succeeds
        // and any later one throws.
        HomePageRecommendAdapter.RecommendHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivGameIcon = null;
        holder.tvGameTag = null;
        holder.tvGameName = null;
        holder.tvGameType = null;
    }
}
