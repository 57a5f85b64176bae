/*
 * Attaches the more button and nested list of TuijianAdapter.ZhuantiViewHolder by id when the
 * holder is built, and nulls them again on unbind, which throws if called a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TuijianAdapter$ZhuantiViewHolder_ViewBinding implements Unbinder {
    public TuijianAdapter.ZhuantiViewHolder target;

    public TuijianAdapter$ZhuantiViewHolder_ViewBinding(TuijianAdapter.ZhuantiViewHolder target, View source) {
        this.target = target;

        // btnMore is fetched as a plain View, so any view at that id is accepted. recyclerView
        // must be a RecyclerView or its lookup throws.
        target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TuijianAdapter.ZhuantiViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMore = null;
        target.recyclerView = null;
    }
}
