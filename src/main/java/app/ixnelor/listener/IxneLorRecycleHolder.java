/*
 * View holder for IxneLorRecycleActivity rows that only wraps the item view; binding a position
 * changes nothing.
 */
package app.ixnelor.listener;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;

public class IxneLorRecycleHolder extends HMBaseViewHolder {

    /**
     * The activity argument is accepted but not stored.
     */
    public IxneLorRecycleHolder(IxneLorRecycleActivity recycleActivity, View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position) {

    }
}
