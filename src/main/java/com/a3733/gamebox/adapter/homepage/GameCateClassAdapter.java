/*
 * Shows a list of category titles with one row highlighted by its position. Tapping a row moves
 * the highlight there, redraws the list and then passes the position and item to the listener.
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

public class GameCateClassAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    public int selectedPos;
    public OnCateClickListener listener;

    public GameCateClassAdapter(Activity activity) {
        super(activity);
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setCurrentPos(int pos) {
        this.selectedPos = pos;
        // Rebinds every row so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }
    public void setOnGameCate(OnCateClickListener listener) {
        this.listener = listener;
    }
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCateHolder(inflateView(parent, R.layout.item_game_cate));
    }

    public interface OnCateClickListener {
        void onCateClick(int pos, BeanIdTitle item);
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
            // A null item leaves the row as it was.
            if (item == null) return;

            tvGameCate.setSelected(selectedPos == position);
            tvGameCate.setText(item.getTitle());
            // Taps within 500ms of the first are dropped.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Moved before the callback, so the listener already sees the new
                            // position in getSelectedPos.
                            setCurrentPos(position);
                            if (listener != null) {
                                listener.onCateClick(position, item);
                            }
                        }
                    });
        }
    }
}
