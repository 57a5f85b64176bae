/*
 * Lists game types as tappable labels and marks as selected the label whose title equals the
 * current status string. setDefaultStatus stores the string and rebinds every row, so callers
 * change the highlight through it instead of writing the field. Each tap passes the row's bean to
 * the listener, limited to the first click per 500 ms.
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
import com.a3733.gamebox.widget.IxneLorGameType;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IxneLorGameTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    public IxneLorGameType.OnGameTypeSelectedListener listener;

    /**
     * Starts empty, so no label is selected unless a title is also empty; it must stay non-null
     * because bind calls equals on it.
     */
    public String defaultStatus = "";

    public IxneLorGameTypeAdapter(Activity activity, IxneLorGameType.OnGameTypeSelectedListener listener) {
        super(activity);
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new IxneLorGameTypeHolder(inflateView(parent, R.layout.item_ixnelor_type));
    }

    public void setDefaultStatus(String status) {
        this.defaultStatus = status;
        notifyDataSetChanged();
    }

    public class IxneLorGameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvIxneLorType)
        public TextView tvIxneLorType;

        public IxneLorGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanIdTitle item = getItem(position);
            if (item == null) {
                return;
            }

            String title = item.getTitle();
            tvIxneLorType.setText(title);
            // The comparison is exact and case-sensitive: status "RPG" selects title "RPG" but not
            // "rpg".
            tvIxneLorType.setSelected(defaultStatus.equals(title));

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A null listener makes taps do nothing.
                            if (listener != null) {
                                listener.onSelected(item);
                            }
                        }
                    });
        }
    }
}
