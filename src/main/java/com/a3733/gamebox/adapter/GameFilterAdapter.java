/*
 * Shows a list of id-and-title filter options and marks one as selected. selectedId holds the
 * choice: refreshItems sets it from a tapped row and redraws every row, bind highlights the
 * matching row, and getSelectedItem looks the item up again. Taps reach the registered listener,
 * at most one per 500 ms for each row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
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

/**
 * 筛选
 */
public class GameFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    public String selectedId;
    public ItemClickListener itemClickListener;

    public GameFilterAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_filter));
    }

    /**
     * With no selection yet the first item counts as selected, so the list must hold at least one
     * item; otherwise it returns the item whose id equals selectedId, or null if none matches.
     */
    public BeanIdTitle getSelectedItem() {
        if (TextUtils.isEmpty(selectedId)) {
            return items.get(0);
        } else {
            for (BeanIdTitle item : items) {
                if (item.getId().equals(selectedId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Redraws all rows rather than one so the row highlighted before also loses its highlight.
     */
    public void refreshItems(int position) {
        selectedId = getItem(position).getId();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(BeanIdTitle item, int position);
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.textView)
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanIdTitle item = getItem(position);
            textView.setText(item.getTitle());
            // A null selection highlights row 0, the same default that getSelectedItem uses.
            textView.setSelected(selectedId == null && position == 0
                    || item.getId().equals(selectedId));

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The position is read at tap time, because the row may have moved
                            // since it was bound.
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(item, getAdapterPosition());
                        }
                    });
        }
    }

}
