/*
 * Abstract RecyclerView holder whose constructor fills the icon and text fields of
 * NavAdapterViewHolder from the views with ids iv and tv in the item view; subclasses draw each
 * row in onBind.
 */
package com.a3733.gamebox.widget.action.transformers.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.homepage.NavAdapterViewHolder;
import com.wxyx.gamebox.R;

import java.util.List;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
        // binds the icon and text views of the navigation item
        NavAdapterViewHolder holder = (NavAdapterViewHolder) this;
        holder.icon = itemView.findViewById(R.id.iv);
        holder.text = itemView.findViewById(R.id.tv);
    }

    /**
     * 更新 UI
     */
    public abstract void onBind(Context context, List<T> list, T data, int position);
}
