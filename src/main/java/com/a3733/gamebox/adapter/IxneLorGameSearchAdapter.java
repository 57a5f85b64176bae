/*
 * Shows the search-history rows of the game chooser screen, each read from a local bean, and
 * routes row taps back to the owning activity. Tapping the delete icon removes the record through
 * the DAO session and asks the activity to reload history. Tapping elsewhere on the row asks the
 * activity to search again with that row's text. Both taps pass only the first click in each 500
 * ms window.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearch;
import com.a3733.gamebox.ui.ixnelor.IxneLorChooseGameActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.DaoManager;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IxneLorGameSearchAdapter extends HMBaseAdapter<LBeanIxneLorGameSearch> {

    /**
     * Held so the click handlers can call back into the screen that created the adapter.
     */
    public IxneLorChooseGameActivity chooseGameActivity;

    public IxneLorGameSearchAdapter(IxneLorChooseGameActivity activity) {
        super(activity);
        enableFooter = false;
        this.chooseGameActivity = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_search_ixnelor_game_history));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivDelete)
        public ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item leaves the row's views as they are and attaches no click handlers.
            final LBeanIxneLorGameSearch item = getItem(position);
            if (item == null) {
                return;
            }

            tvTitle.setText(item.getSearchIxneLorGame());

            RxView.clicks(ivDelete)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The delete runs before the refresh so the reload no longer sees the
                            // removed row.
                            DaoManager.INSTANCE.daoSession.getLBeanIxneLorGameSearchDao().delete(item);
                            chooseGameActivity.refreshHistoryData();
                        }
                    });

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            chooseGameActivity.startSearchByHistory(item.getSearchIxneLorGame());
                        }
                    });
        }
    }
}
