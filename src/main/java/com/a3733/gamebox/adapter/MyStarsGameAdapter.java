/*
 * Lists games, binding each row through ViewHolder. The check state is stored in checkedStates by
 * adapter position. Every change to it (addItems, a check box tap) calls notifyCheckChanged, which
 * tells the listener whether every row is checked. getSelectGameIds turns the stored positions
 * into game ids. setShowCheckBox and setCheckAll change the state and then rebind all rows.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Games in "my favourites" and "my footprints". In edit mode each row shows a check box (kept per
 * adapter position) and a delete button; otherwise a tap opens the game.
 */
public class MyStarsGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Keys are adapter positions, not game ids, so the checks stay with positions if the items
     * move.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    public List<String> selectGameIds = new ArrayList<>();
    public boolean showCheckBox;
    public OnCheckChangeListener onCheckChangeListener;
    public OnDeleteClickListener onDeleteClickListener;

    public MyStarsGameAdapter(Activity activity) {
        super(activity);
    }

    public interface OnCheckChangeListener {
        void onCheckAllChanged(boolean isCheckedAll);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View v, int position);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.onCheckChangeListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    @Override
    public void addItems(List<BeanGame> items, boolean isClearOld) {
        // Replacing the list drops old checks, while appending keeps them. Either way the listener
        // is told again, because new unchecked rows make "all checked" false.
        if (isClearOld) {
            checkedStates.clear();
        }
        super.addItems(items, isClearOld);
        notifyCheckChanged();
    }

    /**
     * Ids of the checked rows; the returned list is the shared field, refilled on every call.
     */
    public List<String> getSelectGameIds() {
        selectGameIds.clear();
        for (int i = 0; i < checkedStates.size(); i++) {
            int index = checkedStates.keyAt(i);
            // The bound check skips positions left over from a shorter list.
            if (checkedStates.valueAt(i) && index < getItems().size()) {
                selectGameIds.add(getItem(index).getId());
            }
        }
        return selectGameIds;
    }

    /**
     * The footer row is not counted; an empty list counts as all checked.
     */
    public boolean isCheckedAll() {
        int size = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < size; i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    public void setCheckAll(boolean checkAll) {
        // Only item positions are set, so the footer never gets an entry.
        for (int i = 0; i < getItems().size(); i++) {
            checkedStates.put(i, checkAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaving edit mode drops every check.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        if (!showCheckBox) {
            checkedStates.clear();
        }
        notifyDataSetChanged();
    }

    public final void notifyCheckChanged() {
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCheckAllChanged(isCheckedAll());
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_stars_game));
    }

    public class ViewHolder extends HMBaseViewHolder {
        public CheckBox cbCheck;
        public ImageView ivGameIcon;
        public TextView tvTitle;
        public TextView tvInfo;
        public TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.cbCheck);
            ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }

        @Override
        public void bind(final int position) {
            final BeanGame game = getItem(position);
            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                // Holders are recycled, so the stored state is put back on every bind.
                cbCheck.setChecked(checkedStates.get(position));
                // Clicking the check box stores its new state under this position and recomputes
                // "all checked" for the listener.
                RxView.clicks(cbCheck).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        checkedStates.put(position, cbCheck.isChecked());
                        notifyCheckChanged();
                    }
                });
            } else {
                cbCheck.setVisibility(View.GONE);
            }

            if (game != null) {
                AppUtils.bindGameItem(activity, game, ivGameIcon, tvTitle, null, null, null, null, null, null, null);
                tvInfo.setText(game.getYxftitle());
            }

            // throttleFirst lets one tap through per 500 ms, so a quick double tap does not open
            // the game twice.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (showCheckBox) {
                        // In edit mode a tap on the row acts like a tap on the check box, toggling
                        // it and running the check box click handler above.
                        cbCheck.performClick();
                    } else if (game != null) {
                        GameDetailActivity.start(activity, game, ivGameIcon);
                    }
                }
            });

            // The tag is updated on every bind, while the listener is attached only once per
            // holder. The listener reads the tag when clicked, so it reports the position the row
            // currently shows.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDeleteClickListener != null) {
                            onDeleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                        }
                    }
                });
            }
        }
    }
}
