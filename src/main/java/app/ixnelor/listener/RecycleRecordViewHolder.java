package app.ixnelor.listener;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleRecordActivity;

/**
 * Holder that binds nothing. The activity argument is not kept, so items show the layout as
 * inflated.
 */
public class RecycleRecordViewHolder extends HMBaseViewHolder {
    public RecycleRecordViewHolder(IxneLorRecycleRecordActivity recordActivity, View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position) {
    }
}
