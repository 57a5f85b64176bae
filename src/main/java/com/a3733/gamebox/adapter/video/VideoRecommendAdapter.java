/*
 * Feeds a RecyclerView from a list of BeanGame items. Every row inflates item_video_recommend and
 * gets a VideoRecommendRecyclerItemHolder, which receives the adapter, the position and that
 * position's bean. setListData swaps the held list and redraws all rows.
 */
package com.a3733.gamebox.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.bean.BeanGame;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this empty list with its argument, so a null list passed in makes
     * getItemCount throw a NullPointerException.
     */
    public List<BeanGame> beans = new ArrayList<>();

    public VideoRecommendAdapter(Context context, List<BeanGame> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so onCreateViewHolder never needs to look at
        // viewType and one holder class serves all rows.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        VideoRecommendRecyclerItemHolder videoRecommendRecyclerItemHolder = (VideoRecommendRecyclerItemHolder) holder;
        // The adapter is handed over before onBind, so it is already set while the holder binds.
        videoRecommendRecyclerItemHolder.setRecyclerBaseAdapter(this);
        videoRecommendRecyclerItemHolder.onBind(position, beans.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_recommend, parent, false);
        return new VideoRecommendRecyclerItemHolder(context, view);
    }

    public void setListData(List<BeanGame> beans) {
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds every visible
        // row rather than diffing old and new items.
        this.beans = beans;
        notifyDataSetChanged();
    }
}
