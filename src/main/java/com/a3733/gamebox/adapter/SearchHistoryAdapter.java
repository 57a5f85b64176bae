/*
 * Shows, in a list, up to ten of the most recently updated search-history records from the local
 * database, with a delete button on each row and a footer button that clears them all. refresh()
 * is the single path that reloads the records from the DAO, sets the footer's visibility and
 * redraws the list; the constructor, each row delete and the confirmed clear-all all call it. A
 * footer only gets its visibility set by refresh calls made after setFooterView.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.DaoManager;

import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.QueryBuilder;

@Deprecated
public class SearchHistoryAdapter extends BaseAdapter {

    public Activity activity;
    public List<LBeanSearchHistory> histories;
    public View footerView;

    /**
     * Taken from the shared DAO session when the adapter is built, so that session must already
     * exist.
     */
    public final LBeanSearchHistoryDao historyDao = DaoManager.INSTANCE.daoSession.getLBeanSearchHistoryDao();

    public SearchHistoryAdapter(Activity activity) {
        this.activity = activity;
        refresh();
    }

    public void refresh() {
        QueryBuilder<LBeanSearchHistory> qb = historyDao.queryBuilder();
        // Newest first by update time and capped at ten, so an eleventh, older record stays in the
        // database but is not listed.
        qb.orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt);
        qb.limit(10);
        histories = qb.list();
        if (footerView != null)
            footerView.setVisibility(getCount() > 0 ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return histories.size();
    }

    @Override
    public LBeanSearchHistory getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id shifts when a row above it is deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused: a new row is inflated only when none is passed in, and its holder is
        // kept on the view's tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_search_key, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LBeanSearchHistory item = getItem(position);
        holder.tvSearchKey.setText(item.getSearchKey());

        // The handler captures this position's record; taps within 500 ms after the first are
        // dropped, so taps at 0 and 300 ms delete once.
        RxView.clicks(holder.btnDel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    historyDao.delete(item);
                    refresh();
                });

        return convertView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        View btnClearHistory = footerView.findViewById(R.id.btnClearHistory);
        RxView.clicks(btnClearHistory)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    ViewUtils.showConfirmDialog(activity, "清空历史搜索", (dialog, which) -> {
                        historyDao.deleteAll();
                        refresh();
                    });
                });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSearchKey)
        public TextView tvSearchKey;
        @BindView(R.id.btnDel)
        public ImageView btnDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
