/*
 * Feeds a RecyclerView from the ListBean entries of a recommend-by-id response. It reuses the
 * item_video_recommend layout with a VideoRecommendByIdRecyclerItemHolder per row, and that holder
 * receives the adapter, the position and the entry. setListData replaces the list and refreshes
 * all rows.
 */
package com.a3733.gamebox.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendByIdRecyclerItemHolder;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendByIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Overwritten by the constructor argument, so callers must pass a non-null list or
     * getItemCount fails.
     */
    public List<JBeanVideoRecommendById.DataBean.ListBean> beans = new ArrayList<>();

    public VideoRecommendByIdAdapter(Context context, List<JBeanVideoRecommendById.DataBean.ListBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type means one holder kind is created for all positions.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder only ever returns this holder class.
        VideoRecommendByIdRecyclerItemHolder videoRecommendByIdRecyclerItemHolder = (VideoRecommendByIdRecyclerItemHolder) holder;
        // Set before onBind so the holder can reach the adapter during binding.
        videoRecommendByIdRecyclerItemHolder.setRecyclerBaseAdapter(this);
        videoRecommendByIdRecyclerItemHolder.onBind(position, beans.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_recommend, parent, false);
        return new VideoRecommendByIdRecyclerItemHolder(context, view);
    }

    public void setListData(List<JBeanVideoRecommendById.DataBean.ListBean> beans) {
        // The new list is stored as given, not copied. notifyDataSetChanged then redraws every row
        // without a per-item diff.
        this.beans = beans;
        notifyDataSetChanged();
    }

}
