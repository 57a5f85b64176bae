/*
 * Shows a list of type titles with the highlight chosen by matching ids against the selected item,
 * so it follows the item even if rows move. A tap only tells the listener which item was tapped.
 * The highlight changes only when the caller passes the new item to setCurrentStatus.
 */
package com.a3733.gamebox.adapter.homepage;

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

public class GameCateTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * While null, the first row is shown as selected.
     */
    public BeanIdTitle selected;
    public OnTypeClickListener listener;

    public GameCateTypeAdapter(Activity activity) {
        super(activity);
    }

    public void setCurrentStatus(BeanIdTitle item) {
        this.selected = item;
        // Rebinds all rows so each one rechecks its id against the new selection.
        notifyDataSetChanged();
    }

    public void setOnGameCate(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCateHolder(inflateView(parent, R.layout.item_game_cate));
    }

    public interface OnTypeClickListener {
        void onTypeClick(BeanIdTitle item);
    }

    public class GameCateHolder extends HMBaseViewHolder {

        @BindView(R.id.tvGameCate)
        public TextView tvGameCate;

        public GameCateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanIdTitle item = getItem(position);
            if (item == null)
                return;

            // Example: with no selection, row 0 is highlighted and rows 1 onward are not.
            if (selected == null) {
                tvGameCate.setSelected(position == 0);
            } else {
                // Compares ids, not object identity, so a selected item from another list still
                // matches its row.
                if (selected.getId().equals(item.getId())) {
                    tvGameCate.setSelected(true);
                } else {
                    tvGameCate.setSelected(false);
                }
            }
            tvGameCate.setText(item.getTitle());
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // No highlight change happens here; the caller decides whether to call
                            // setCurrentStatus.
                            if (listener != null) {
                                listener.onTypeClick(item);
                            }
                        }
                    });
        }
    }
}
