package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.video.RecommendVideo;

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

    /**
     * The row's player; null for a row without one.
     */
    public RecommendVideo getPlayer() {
        return null;
    }

    /**
     * Binds the row's game; the adapters call this instead of bind.
     */
    public void onBind(int position, BeanGame game) {
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }

}
