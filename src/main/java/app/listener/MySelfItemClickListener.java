/*
 * Handles taps and long presses on the self fragment's function list. A tap runs the tapped
 * function's action unless edit mode is on, and a long press starts a drag through the
 * ItemTouchHelper given to the constructor.
 */
package app.listener;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.myself.OnRecyclerItemClickListener;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.ui.MainMySelfFragment;

import app.session.SettingsStore;

public class MySelfItemClickListener extends OnRecyclerItemClickListener {
    public final MainMySelfFragment fragment;
    public final ItemTouchHelper itemTouchHelper;

    public MySelfItemClickListener(MainMySelfFragment fragment, RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        super(recyclerView);
        this.fragment = fragment;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        if (this.fragment.mIsEdit) return;
        BeanMySelfFunction function;
        try {
            // The holder's layout position indexes the adapter's data list. An out-of-range index
            // or an element of the wrong type throws and lands in the catch below.
            function = (BeanMySelfFunction) this.fragment.mAdapter.getDataList().get(vh.getLayoutPosition());
        } catch (Exception e) {
            // Stored function list is broken: clear it and rebuild the list
            SettingsStore.INSTANCE.clearMySelfFunctionList();
            MainMySelfFragment.initFunctionList(this.fragment);
            return;
        }
        // A null entry is skipped without any action.
        if (function != null) {
            MainMySelfFragment.onFunctionItemClick(this.fragment, function.getAction());
        }
    }

    @Override
    public void onLongClick(RecyclerView.ViewHolder vh) {
        // A long press starts a drag whether or not edit mode is on.
        this.itemTouchHelper.startDrag(vh);
    }
}
