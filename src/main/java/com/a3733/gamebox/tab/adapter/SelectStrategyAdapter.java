/*
 * Lists strategies as items that can be checked, with the select manager in MULTI mode. Each
 * ViewHolder.bind draws the check icon from the item's selected flag, using a blue variant when
 * the stored style data has color 1. It also hooks a throttled click that flips the item's
 * selection through the SelectManager. After each toggle, the registered ClickCallback, if any,
 * receives the manager's selected items.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.SelectAdapter;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanStyleData;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.session.IndexConfigStore;
import app.common.collect.SelectManager;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectStrategyAdapter extends SelectAdapter<BeanStrategy> {

    public SelectStrategyAdapter(Activity context) {
        super(context);
        getSelectManager().setMode(SelectManager.SelectMode.MULTI);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_select_strategy));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.ivCheck)
        public ImageView ivCheck;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        public BeanStyleData styleData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Style data is read once, when the holder is created. A later change in
            // IndexConfigStore only shows in holders created after it.
            styleData = IndexConfigStore.INSTANCE.styleData;
        }

        @Override
        public void bind(int position) {
            BeanStrategy item = getItem(position);

            // Null style data falls back to the default selected icon. An unselected item shows
            // the same normal icon in both branches.
            if(styleData != null && styleData.getColor() == 1) {
                ivCheck.setImageResource(item.isSelected() ?
                        R.mipmap.ic_strategy_check_selected_blue : R.mipmap.ic_strategy_check_normal);
            } else {
                ivCheck.setImageResource(item.isSelected() ?
                        R.mipmap.ic_strategy_check_selected : R.mipmap.ic_strategy_check_normal);
            }

            tvTitle.setText(item.getTitle());
            // An empty or null icon URL skips loading and leaves ivIcon as it is.
            if (!TextUtils.isEmpty(item.getIcon())) {
                ImageLoader.displayRoundedDefault(activity, item.getIcon(), ivIcon, 12f, R.drawable.shape_place_holder);
            }

            // throttleFirst passes the first click and drops further clicks for 500 ms, so a quick
            // double tap toggles only once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The new state is the inverse of the item's current flag. setSelected
                            // receives the item's index in the manager, not the row position.
                            boolean selected = !item.isSelected();
                            SelectManager<BeanStrategy> sm = getSelectManager();
                            sm.setSelected(sm.indexOf(item), selected);
                            if (callback != null) {
                                // The listener gets every currently selected item, not only the
                                // one tapped.
                                callback.onSelected(getSelectManager().getSelectedItems());
                            }
                        }
                    });
        }
    }

    public ClickCallback callback;

    public void setOnClickCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public interface ClickCallback {
        void onSelected(List<BeanStrategy> selectedItems);
    }

}
