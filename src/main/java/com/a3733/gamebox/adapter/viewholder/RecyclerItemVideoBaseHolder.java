package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

/**
 * Base holder whose bind does nothing; it only carries an adapter reference, null until
 * setRecyclerBaseAdapter is called.
 */
public class RecyclerItemVideoBaseHolder extends HMBaseViewHolder {

    public RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemVideoBaseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position) {
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }

}
