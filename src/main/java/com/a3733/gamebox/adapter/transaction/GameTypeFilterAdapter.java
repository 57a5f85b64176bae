/*
 * Shows the trade filter's game types as a single-choice list of labels. The choice is held as an
 * id string in selectedId. Each bind marks the label whose item id equals it, and setDefaultStatus
 * or a tap changes it and redraws every row.
 */
package com.a3733.gamebox.adapter.transaction;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.IxneLorGameType;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Game types of the trade filter as labels; one is selected at a time (by id), and a tap selects
 * it and tells the listener.
 */
public class GameTypeFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    public IxneLorGameType.OnGameTypeSelectedListener listener;
    /**
     * Empty until setDefaultStatus or a tap, so no label is selected at first unless an item's id
     * is itself empty.
     */
    public String selectedId = "";

    public GameTypeFilterAdapter(Activity activity, IxneLorGameType.OnGameTypeSelectedListener listener) {
        super(activity);
        // Only type labels are listed, with no load-more footer row.
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameTypeHolder(inflateView(parent, R.layout.item_ixnelor_type));
    }

    /**
     * Selects the type with this id (0 is "all").
     */
    public void setDefaultStatus(int gameType) {
        // The int becomes its decimal string; for example, 0 gives "0", which matches an item only
        // if its id is exactly that string.
        selectedId = String.valueOf(gameType);
        notifyDataSetChanged();
    }

    public class GameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvIxneLorType)
        public TextView tvIxneLorType;

        public GameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanIdTitle item = getItem(position);
            if (item == null) {
                return;
            }
            tvIxneLorType.setText(item.getTitle());
            tvIxneLorType.setSelected(selectedId.equals(item.getId()));

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            selectedId = item.getId();
                            // The whole list is redrawn so the previously selected label loses its
                            // selected state. The listener is told afterwards, and a null listener
                            // is skipped.
                            notifyDataSetChanged();
                            if (listener != null) {
                                listener.onSelected(item);
                            }
                        }
                    });
        }
    }
}
