package com.a3733.gamebox.adapter;

import android.app.Activity;

import app.common.collect.SelectManager;
import cn.melsavio.libraries.base.HMBaseAdapter;

/**
 * List adapter whose rows can be selected; a row is redrawn when its selection changes.
 */
public abstract class SelectAdapter<T extends SelectManager.Selectable> extends HMBaseAdapter<T>
        implements SelectManager.SelectListener {

    public final SelectManager<T> selectManager = new SelectManager<>();

    public SelectAdapter(Activity activity) {
        super(activity);
        selectManager.addSelectListener(this);
    }

    /**
     * The manager, working on this adapter's current items.
     */
    public SelectManager<T> getSelectManager() {
        selectManager.items = getItems();
        return selectManager;
    }

    public int adapterPosition(int index) {
        return headerViewHolder != null ? index + 1 : index;
    }

    @Override
    public void onSelected(int position, Object item) {
        notifyItemChanged(adapterPosition(position));
    }

    @Override
    public void onNormal(int position, Object item) {
        notifyItemChanged(adapterPosition(position));
    }
}
