/*
 * Shows saved game searches as rows on the choose-game screen. Each row's holder is bound by
 * ButterKnife when it is created and filled in bind. The title shows the saved search text.
 * Tapping the delete icon removes the entry from the local database and asks the activity to
 * reload the history. Tapping the row asks the activity to search that text again. The activity
 * passed to the constructor is kept so these clicks can call back into it.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearch;
import com.a3733.gamebox.tab.activity.TransactionIxneLorChooseGameActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.DaoManager;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TransactionIxneLorGameSearchAdapter extends HMBaseAdapter<LBeanIxneLorGameSearch> {

    public TransactionIxneLorChooseGameActivity chooseGameActivity;

    public TransactionIxneLorGameSearchAdapter(TransactionIxneLorChooseGameActivity activity) {
        super(activity);
        // Turns off the base adapter's footer flag for this list.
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
            LBeanIxneLorGameSearch item = TransactionIxneLorGameSearchAdapter.this.getItem(position);
            if(item == null) {
                return;
            }
            tvTitle.setText(item.getSearchIxneLorGame());
            // Both click streams ignore further taps for 500 ms after the first one, so a quick
            // double tap deletes or searches only once.
            RxView.clicks(ivDelete)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The entry is deleted before the refresh, so the reloaded history no longer
                    // contains it.
                    DaoManager.INSTANCE.daoSession.getLBeanIxneLorGameSearchDao().delete(item);
                    TransactionIxneLorGameSearchAdapter.this.chooseGameActivity.refreshHistoryData();
                }
            });
            RxView.clicks(itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    TransactionIxneLorGameSearchAdapter.this.chooseGameActivity.startSearchByHistory(item.getSearchIxneLorGame());
                }
            });
        }

    }
}
