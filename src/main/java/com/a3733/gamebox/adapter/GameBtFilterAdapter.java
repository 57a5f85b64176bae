/*
 * Shows a list of id-title filter options in which at most one is highlighted, the one whose id
 * equals selectedId. refreshItems and unselectAll change that id and redraw every row, so
 * highlighting is worked out again in bind rather than kept in each view. Row clicks are throttled
 * and sent to the listener, which decides whether to call refreshItems.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameBtFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    public String selectedId;

    public ItemClickListener onItemClickListener;

    public interface ItemClickListener {
        void onItemClick(BeanIdTitle item, int position);
    }

    public GameBtFilterAdapter(Activity activity) {
        super(activity);
        // The list has no footer row, so every position maps to a real item.
        this.enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_filter));
    }

    public void refreshItems(int position) {
        // Selection is stored by id, not position, so it follows the item when rows are bound
        // again.
        selectedId = getItem(position).getId();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void unselectAll() {
        selectedId = null;
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.textView)
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanIdTitle item = getItem(position);
            textView.setText(item.getTitle());
            // When selectedId is null, equals gives false, so no row is highlighted.
            textView.setSelected(item.getId().equals(selectedId));

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (onItemClickListener != null) {
                                // getAdapterPosition is read at click time, so the listener gets
                                // the row's current position even if items moved after this bind.
                                onItemClickListener.onItemClick(item, getAdapterPosition());
                            }
                        }
                    });
        }
    }
}
