/*
 * Binds the recommended-follow header row: the constructor finds its single scroll view and stores
 * it in the holder, and unbind clears that field. Unbind can be called only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.AttentionSrcollView;
import com.wxyx.gamebox.R;

public class Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder_ViewBinding implements Unbinder {
    public Dynamic2AttentionHasDataAdapter.HasDataTopViewHolder target;

    public Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder_ViewBinding(Dynamic2AttentionHasDataAdapter.HasDataTopViewHolder target, View source) {
        this.target = target;

        target.attentionView = Utils.findRequiredViewAsType(source, R.id.attentionView, "field 'attentionView'", AttentionSrcollView.class);
    }

    @Override
    public void unbind() {
        Dynamic2AttentionHasDataAdapter.HasDataTopViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attentionView = null;
    }
}
